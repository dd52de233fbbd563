/*
 * Drives a started game through text commands and checks beam and suit upgrades by reading the
 * lines its status command prints. missileBeam installs the missile upgrade on a beam and leaves
 * the beam held, and powerSuit equips all four power suit pieces, so tests can stack these
 * starting states, as refillAfterFiring does. line picks the first output line with a given
 * prefix, so each assertion targets one report: the held item, one armor slot or the player's
 * properties.
 */
package cylatec;

import static org.junit.Assert.*;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class BeamTest {

	/**
	 * Returns an empty string when no line matches, so a missing report fails the assertion
	 * instead of throwing.
	 */
	private static String line(String out, String start) {
		for (String l : out.split("\n")) if (l.startsWith(start)) return l;
		return "";
	}

	/** A beam in slot 0 with the missile upgrade (5 of 5), held. */
	private static Launch missileBeam(Launch game) throws Exception {
		// The upgrade is given into slot 1 and used from there, then slot 0 is selected again so
		// the beam is held for the commands that follow.
		game.run("/give mc3:beam", "/give mc3:missileupgrade", "slot 1", "use", "slot 0");
		return game;
	}

	private static Launch powerSuit() throws Exception {
		Launch game = Launch.start();
		game.run("armor 0 mc3:powersuitboots", "armor 1 mc3:powersuitleggings", "armor 2 mc3:powersuitchestplate", "armor 3 mc3:powersuithelmet");
		return game;
	}

	@Test
	public void missileUpgradeAndExpansions() throws Exception {
		// Two expansions used on top of the upgrade raise the maximum from 5 to 15, and the held
		// line must show the count filled to match.
		String out = missileBeam(Launch.start()).run("/give mc3:missileexpansion 2", "slot 1", "use", "use", "slot 0", "status");
		assertTrue(line(out, "held").matches("held mc3:beam .*\\{missile:1b,maxmissiles:15,missiles:15\\}"));
		assertTrue(line(out, "props").contains("inventory.upgrades.missile:1b"));
	}

	@Test
	public void beamSwitchNeedsUpgrade() throws Exception {
		Launch game = Launch.start();
		String out = game.run("/give mc3:beam", "/give mc3:waveupgrade", "slot 1", "use", "slot 0", "key key.wavebeam");
		assertTrue(out.contains("[sound] mc3:switchbeam"));
		out = game.run("key key.icebeam", "status");
		// After switching to the wave beam, the ice key must play no sound because the ice upgrade
		// was never installed, and mode 1 stays.
		assertFalse(out.contains("[sound]"));
		assertTrue(line(out, "held").contains("{wavebeam:1b,mode:1b}"));
	}

	@Test
	public void variaUpgradeSwapsSuitKeepingTags() throws Exception {
		// The energy tank is used first so the chestplate already carries tags that the varia swap
		// has to carry over.
		String out = powerSuit().run("/give mc3:energytank", "use", "/give mc3:variaupgrade", "use", "status");
		for (String piece : new String[] {"0 mc3:variasuitboots", "1 mc3:variasuitleggings", "2 mc3:variasuitchestplate", "3 mc3:variasuithelmet"})
			assertTrue(out.contains("armor " + piece + " "));
		assertTrue(line(out, "armor 2").contains("{tanks:1,energy:100.0f}"));
		// The upgrade item is used up, leaving the hand empty.
		assertEquals("held none", line(out, "held"));
		assertTrue(line(out, "props").contains("inventory.suits.varia:1b"));
	}

	@Test
	public void energyTankUntilGamerule() throws Exception {
		Launch game = powerSuit();
		// With the rule at 2, the third tank is refused: two tanks give 200 energy and one tank
		// stays in hand.
		String out = game.run("/gamerule maxenergy 2", "/give mc3:energytank 3", "use", "use", "use", "status");
		assertTrue(line(out, "armor 2").contains("{tanks:2,energy:200.0f}"));
		assertTrue(line(out, "held").startsWith("held mc3:energytank x1 "));
	}

	@Test
	public void screwAttackRecordsItsOwnEntry() throws Exception {
		String out = powerSuit().run("/give mc3:screwattack", "use", "status");
		assertTrue(line(out, "armor 2").contains("screwattack:1b"));
		assertTrue(line(out, "props").contains("inventory.upgrades.screwattack:1b"));
		assertFalse(out.contains("inventory.upgrades.spacejump"));
	}

	@Test
	public void refillAfterFiring() throws Exception {
		Launch game = missileBeam(powerSuit());
		// Phazon ore under the player drains suit energy while the missile is fired.
		game.run("/give mc3:energytank", "slot 1", "use", "slot 0", "/setblock 0 4 0 mc3:phazon");
		String out = game.run("key key.missile", "tick 3", "status");
		// One missile of five is spent.
		assertTrue(line(out, "held").contains("missiles:4"));
		assertFalse(line(out, "armor 2").contains("energy:100.0f"));
		// The ore is removed first so nothing drains the suit again before /refill restores both
		// missiles and energy.
		out = game.run("/setblock 0 4 0 minecraft:air", "/refill", "status");
		assertTrue(line(out, "held").contains("missiles:5"));
		assertTrue(line(out, "armor 2").contains("energy:100.0f"));
	}
}
