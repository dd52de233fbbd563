/*
 * Tests the per-player MC3 data: attaching it on join, sending it to the client, saving it, and
 * the suit effects that depend on it, such as energy absorbing damage, hyper mode, the morph ball
 * and the maxenergy game rule. Most tests drive a started game and read the props, player, held or
 * armor lines of the status output. The last test round-trips MC3Data through NBT directly, with
 * no game running.
 */
package cylatec;

import static org.junit.Assert.*;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class PlayerDataTest {

	/**
	 * The suit name is spliced into each item id; power gives mc3:powersuitboots and so on.
	 */
	private static Launch suited(String suit) throws Exception {
		Launch game = Launch.start();
		game.run("armor 0 mc3:" + suit + "suitboots", "armor 1 mc3:" + suit + "suitleggings", "armor 2 mc3:" + suit + "suitchestplate", "armor 3 mc3:" + suit + "suithelmet");
		return game;
	}

	private static String line(String out, String start) {
		for (String l : out.split("\n")) if (l.startsWith(start)) return l;
		return "";
	}

	@Test
	public void joinAttachesDataAndSendsLog() throws Exception {
		Launch game = Launch.start();
		// The log packet shows up in the output from start alone, before any command runs.
		assertTrue(game.output().contains("[net] server->client MetroidLogPacket"));
		assertTrue(game.run("status").contains("props MC3 {MC3:{"));
	}

	@Test
	public void logBookEntryIsSentAndSaved() throws Exception {
		Launch game = suited("power");
		// Using the morph ball unlocks its log entry, which is both sent to the client and kept in
		// props.
		String out = game.run("/give mc3:morphball", "use", "tick", "status");
		assertTrue(out.contains("[net] server->client MetroidLogPacket"));
		assertTrue(line(out, "props MC3").contains("inventory.morphball.morphball:1b"));
	}

	@Test
	public void suitStopsFallDamage() throws Exception {
		// A 20-block fall with 60 ticks to land; no damage line may appear and the player must end
		// on the ground.
		String out = suited("power").run("tp 0.5 24 0.5", "tick 60", "status");
		assertFalse(out.contains("[damage] Player"));
		assertTrue(line(out, "player").contains("ground true"));
	}

	@Test
	public void energyTakesDamageFirst() throws Exception {
		// The power suit is not phazon immune: the ore's 1 damage costs 5 energy, no health.
		String out = suited("power").run("/give mc3:energytank", "use", "/setblock 0 4 0 mc3:phazon", "tick 3", "status");
		assertTrue(line(out, "player").contains("health 20.0/20.0"));
		assertTrue(line(out, "armor 2").contains("energy:95.0f"));
	}

	@Test
	public void hyperModeOnAndOff() throws Exception {
		Launch game = suited("ped");
		// Hyper mode is switched on while wearing the ped suit, with one energy tank and a beam
		// given.
		String out = game.run("/give mc3:energytank", "use", "/give mc3:beam", "key key.hypermode", "tick", "status");
		assertTrue(out.contains("[net] server->client MetroidPhazonPacket"));
		// Hyper mode sets phazon to 1 and the beam's mode to 8.
		assertTrue(line(out, "props MC3").contains("phazon:1.0f"));
		assertTrue(line(out, "held").contains("mode:8b"));
		// Health stays full throughout.
		assertTrue(line(out, "player").contains("health 20.0/20.0"));
		// A second press turns hyper mode off and puts the beam back to mode 0.
		out = game.run("key key.hypermode", "tick", "status");
		assertFalse(out.contains("potion.hyper"));
		assertTrue(line(out, "held").contains("mode:0b"));
		// Phazon 1 heals 20, which a full health bar turns into 100 energy.
		assertTrue(line(out, "armor 2").contains("energy:100.0f"));
	}

	@Test
	public void phazonSuitSparesOre() throws Exception {
		// Five ticks on the ore in the phazon suit bring no damage line at all.
		String out = suited("phazon").run("/setblock 0 4 0 mc3:phazon", "tick 5", "status");
		assertFalse(out.contains("[damage] Player"));
	}

	@Test
	public void morphBallDropsBombs() throws Exception {
		Launch game = suited("power");
		String out = game.run("/give mc3:beam", "/give mc3:omniupgrade", "slot 1", "use", "slot 0", "key key.morphball", "tick");
		assertTrue(out.contains("[net] server->client MetroidDataSyncPacket"));
		// Use held for two ticks while morphed spawns a bomb.
		out = game.run("hold key.use", "tick 2", "let key.use", "status");
		assertTrue(out.contains("[spawn] mc3.bomb"));
		assertTrue(line(out, "props MC3").contains("morph:1b"));
		out = game.run("key key.morphball", "tick", "status");
		assertTrue(line(out, "props MC3").contains("morph:0b"));
	}

	@Test
	public void maxEnergyRuleReachesClientsOnce() throws Exception {
		Launch game = Launch.start();
		// Two parts after the split means the packet appeared exactly once in ten ticks, not once
		// per tick.
		assertEquals(2, game.run("/gamerule maxenergy 5", "tick 10").split("MetroidMaxEnergyPacket", -1).length);
		assertEquals(5, game.get("cylatec.ClientProxy.maxenergy"));
		// A negative value reaches the client as 0.
		assertEquals(2, game.run("/gamerule maxenergy -3", "tick 2").split("MetroidMaxEnergyPacket", -1).length);
		assertEquals(0, game.get("cylatec.ClientProxy.maxenergy"));
		// A non-number sends no packet, and the rule query then reports 0.
		String out = game.run("/gamerule maxenergy abc", "tick 2", "/gamerule maxenergy");
		assertTrue(out.contains("[chat] maxenergy = 0"));
		assertFalse(out.contains("MetroidMaxEnergyPacket"));
	}

	@Test
	public void dataSurvivesSaveAndLoad() throws Exception {
		// MC3Data is built and saved by hand, without a game.
		MC3Data data = new MC3Data();
		data.setEntry("inventory.suits.varia", true);
		data.phazon = 0.5F;
		data.morph = true;
		NBTTagCompound tag = new NBTTagCompound();
		data.saveNBTData(tag);
		MC3Data loaded = new MC3Data();
		loaded.loadNBTData(tag);
		assertTrue(loaded.getEntry("inventory.suits.varia"));
		// A delta of 0 demands the exact float back.
		assertEquals(0.5F, loaded.phazon, 0);
		assertTrue(loaded.morph);
	}
}
