/*
 * Checks the beam's shots, missiles, bombs, refills and special projectiles in a started game,
 * mostly through tagged output lines such as [spawn], [sound], [damage] and [explosion] and
 * through the health figures they report. armed gives a beam, installs one upgrade from slot 1 and
 * selects the beam again; line and count read the output, and field reads a public field by
 * reflection. One test also saves a missile to NBT and loads it into a fresh entity to check that
 * its lock target is kept.
 */
package cylatec;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class ProjectileTest {

	private static Launch armed(String upgrade) throws Exception {
		Launch game = Launch.start();
		game.run("/give mc3:beam", "/give mc3:" + upgrade, "slot 1", "use", "slot 0");
		return game;
	}

	private static String line(String out, String start) {
		for (String l : out.split("\n")) if (l.startsWith(start)) return l;
		return "";
	}

	private static int count(String out, String text) {
		// The text is a regex, so brackets must be escaped, as in the wavebuster test.
		return out.split(text, -1).length - 1;
	}

	@Test
	public void shotHurtsPig() throws Exception {
		// Shots leave from eye height and fly straight, so the player aims down at the pig.
		String out = Launch.start().run("/give mc3:beam", "/summon Pig 0.5 4 5.5", "look 0 12", "hold key.use", "tick 5", "let key.use", "tick 10");
		assertTrue(out.contains("[sound] mc3:powerbeam"));
		assertTrue(out.contains("[spawn] mc3.powerbolt"));
		// A pig starts with 10 health, so 7 left means the plain bolt did 3.
		assertTrue(out.contains("mc3.powerbolt health 7.0"));
	}

	@Test
	public void chargedShotHitsHarder() throws Exception {
		// Holding use for 35 ticks instead of 5 charges the shot.
		String out = Launch.start().run("/give mc3:beam", "/summon Pig 0.5 4 5.5", "look 0 12", "hold key.use", "tick 35", "let key.use", "tick 10");
		assertTrue(out.contains("[sound] mc3:power-chargeshot"));
		// The charged bolt's 10 damage leaves the pig at 0.
		assertTrue(out.contains("10.0 mc3.chargedpowerbolt health 0.0"));
	}

	@Test
	public void missileHomesToLock() throws Exception {
		// The pig is 3 blocks off the line of fire: locked on, then the player looks straight ahead.
		Launch game = armed("missileupgrade");
		// Locked on while the pig is in view, then looking straight ahead, so only homing can
		// bring the missile to it.
		game.run("/summon Pig 3.5 4 5.5", "look -31 11", "key key.lockon", "look 0 0", "key key.missile");
		// The lock the missile took is saved with it and found again on loading.
		Object missile = null;
		// The missile is found in the client world's entity list; if there are several, the last
		// one is used.
		for (Object e : (List<?>)field(field(game.get("net.minecraft.client.Minecraft.theMinecraft"), "field_71441_e"), "field_72996_f")) {
			if (e.getClass().getSimpleName().equals("EntityMissile")) missile = e;
		}
		ClassLoader loader = missile.getClass().getClassLoader();
		Class<?> nbt = loader.loadClass("net.minecraft.nbt.NBTTagCompound");
		Object tag = nbt.newInstance();
		missile.getClass().getMethod("func_70109_d", nbt).invoke(missile, tag);
		// The copy is built in the missile's own world so loading can find the locked pig there.
		Object copy = missile.getClass().getConstructor(loader.loadClass("net.minecraft.world.World")).newInstance(field(missile, "field_70170_p"));
		copy.getClass().getMethod("func_70020_e", nbt).invoke(copy, tag);
		// getLock on the loaded copy returns the pig.
		assertEquals("EntityPig", copy.getClass().getMethod("getLock").invoke(copy).getClass().getSimpleName());

		String out = game.run("tick 10", "status");
		// The missile explodes at the pig, and one of the five missiles is spent.
		assertTrue(out.contains("mc3.missile health 2.0"));
		assertTrue(out.contains("[explosion]"));
		assertTrue(line(out, "held").contains("missiles:4"));
	}

	private static Object field(Object o, String name) throws Exception {
		return o.getClass().getField(name).get(o);
	}

	@Test
	public void wavebusterStreamsWhileHeld() throws Exception {
		Launch game = armed("omniupgrade");
		// The wave beam is charged with use held before the missile key starts the stream, which
		// ends when use is let go.
		String out = game.run("key key.wavebeam", "hold key.use", "tick 31", "key key.missile", "tick 10", "let key.use", "tick 5", "status");
		assertEquals(10, count(out, "\\[spawn\\] mc3.wavebuster"));
		// 10 to start the stream, then one per 5 ticks.
		assertTrue(line(out, "held").contains("missiles:238"));
	}

	@Test
	public void bombSparesOwner() throws Exception {
		Launch game = Launch.start();
		game.run("armor 0 mc3:powersuitboots", "armor 1 mc3:powersuitleggings", "armor 2 mc3:powersuitchestplate", "armor 3 mc3:powersuithelmet");
		game.run("/give mc3:beam", "/give mc3:omniupgrade", "slot 1", "use", "slot 0", "key key.morphball", "/summon Pig 0.5 4 1.5");
		// The bomb spawns, yet 18 ticks later nothing has been hurt.
		String out = game.run("hold key.use", "tick", "let key.use", "tick 18");
		assertTrue(out.contains("[spawn] mc3.bomb"));
		assertFalse(out.contains("[damage]"));
		out = game.run("tick 2");
		// Two ticks more and the blast hurts the pig but not the player who dropped it.
		assertTrue(out.contains("[damage] Pig"));
		assertFalse(out.contains("[damage] Player"));
	}

	@Test
	public void missileRefillWithinMaximum() throws Exception {
		Launch game = armed("missileupgrade");
		// Two missiles are fired 21 ticks apart, leaving 3 of 5.
		game.run("key key.missile", "tick 21", "key key.missile", "tick");
		String out = game.run("/summon mc3.missilerefill 0.5 4 0.5", "tick", "status");
		// The refill fills up to the maximum and no further, and the refill entity is gone after
		// pickup.
		assertTrue(line(out, "held").contains("maxmissiles:5,missiles:5"));
		assertFalse(out.contains("entity mc3.missilerefill"));
	}

	@Test
	public void energyRefillsHealInGrowingAmounts() throws Exception {
		Launch game = Launch.start();
		// A fall from y 14 leaves 13 of 20 health; the small refill then adds 2 and the large one
		// 4.
		assertTrue(game.run("tp 0.5 14 0.5", "tick 40", "status").contains("health 13.0/20.0"));
		assertTrue(game.run("/summon mc3.smallenergyrefill 0.5 4 0.5", "tick", "status").contains("health 15.0/20.0"));
		assertTrue(game.run("/summon mc3.largeenergyrefill 0.5 4 0.5", "tick", "status").contains("health 19.0/20.0"));
	}

	@Test
	public void pulseExplodesWhereItHitsPig() throws Exception {
		String out = Launch.start().run("/summon Pig 20.5 4 20.5", "/summon mc3.pulse 20.5 7 20.5", "tick 20");
		// The pulse dropped from y 7 explodes at the pig's position, y 4.
		assertTrue(out, out.contains("[explosion] 20.50 4.00 20.50 strength 1500.0"));
	}

	@Test
	public void focusBeamNeedsRuleThenClearsChunk() throws Exception {
		Launch game = Launch.start();
		// Looking straight down, a charged release without the game rule gives only a chat message
		// and no bolt.
		String out = game.run("/give mc3:focusbeam", "look 0 90", "hold key.use", "tick 50", "let key.use", "tick 5");
		assertTrue(out.contains("[chat] Focus Beam is not enabled!"));
		assertFalse(out.contains("[spawn] mc3.focusbolt"));
		// With useFocus on, the same charge fires the bolt.
		out = game.run("/gamerule useFocus true", "hold key.use", "tick 50", "let key.use", "tick 5", "status");
		assertTrue(out.contains("[spawn] mc3.focusbolt"));
		// The chunk under the player is gone down to the bedrock, so the player falls.
		assertTrue(line(out, "player").contains("ground false"));
	}
}
