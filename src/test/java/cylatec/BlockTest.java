/*
 * Checks the mod's blocks in a started game by reaching into the client world and its tile
 * entities through reflection. call invokes a public method by name and argument count, and world
 * fetches the client world from the Minecraft instance, so each test places or uses a block by
 * command and then asks the world directly what block, metadata or tile entity stands at that
 * position. The imitation test also follows the tile through its bypass view and through an NBT
 * save and load.
 */
package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class BlockTest {

	// Calls a public method of a game object by name and argument count.
	private static Object call(Object o, String name, Object... args) throws Exception {
		// The first match wins; argument types are not compared, so overloads with the same count
		// resolve to whichever getMethods lists first.
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) return m.invoke(o, args);
		throw new NoSuchMethodException(name);
	}

	private static Object world(Launch game) throws Exception {
		Object mc = game.get("net.minecraft.client.Minecraft.theMinecraft");
		return mc.getClass().getField("field_71441_e").get(mc);
	}

	@Test
	public void phazonOreHurtsAndSickens() throws Exception {
		Launch game = Launch.start();
		// One tick lets the ore act on the player standing on it.
		String out = game.run("/setblock 0 4 0 mc3:phazon", "tick", "status");
		// The ore keeps the tile entity its renderer draws.
		assertEquals("TileEntityPhazonOre", call(world(game), "func_147438_o", 0, 4, 0).getClass().getSimpleName());
		// Health drops from 20 to 19 from 1 damage of the mc3.phazon source.
		assertTrue(out, out.contains("[damage] Player #1 1.0 mc3.phazon health 19.0"));
		assertTrue(out, out.contains("effect 9 potion.confusion amp 0 dur 100"));
		assertTrue(out, out.contains("effect 2 potion.moveSlowdown amp 0 dur 100"));
	}

	@Test
	public void imitationBlockTakesBlockAndModifierStepsMeta() throws Exception {
		Launch game = Launch.start();
		// Stone used on the block sets what it imitates; the modifier is then used twice plainly
		// and once while sneaking.
		game.run("/setblock 0 4 2 mc3:xray", "/give minecraft:stone", "useon 0 4 2", "/give mc3:xraymod", "slot 1",
				"useon 0 4 2", "useon 0 4 2", "hold key.sneak", "useon 0 4 2");
		Object world = world(game);
		// The block's own metadata is the imitated block's metadata, so this reads the value the
		// modifier left.
		assertEquals(1, call(world, "func_72805_g", 0, 4, 2));
		Object tile = call(world, "func_147438_o", 0, 4, 2);
		Object stone = game.get("net.minecraft.init.Blocks.field_150348_b");
		assertSame(stone, call(tile, "getBlock"));
		// The bypass view reads the imitated block at the tile, the real world elsewhere.
		Object view = call(tile, "getBypass");
		assertSame(stone, call(view, "func_147439_a", 0, 4, 2));
		// One block below the tile, the view falls through to the real world, expected to hold
		// field_150349_c.
		assertSame(game.get("net.minecraft.init.Blocks.field_150349_c"), call(view, "func_147439_a", 0, 3, 2));
		// Saved with the world: a tile read back from its NBT imitates the same block.
		Object tag = Class.forName("net.minecraft.nbt.NBTTagCompound", true, tile.getClass().getClassLoader()).newInstance();
		call(tile, "func_145841_b", tag);
		// A fresh tile with no world, so the imitated block it reports can only come from the tag.
		Object loaded = tile.getClass().newInstance();
		call(loaded, "func_145839_a", tag);
		assertSame(stone, call(loaded, "getBlock"));
	}

	@Test
	public void doorOpensAndCloses() throws Exception {
		Launch game = Launch.start();
		// The door replaces the ground under the player: open, the player falls into it; closed, it holds him.
		String out = game.run("/setblock 2 3 0 mc3:door", "useon 2 3 0", "tp 2.5 4 0.5", "tick 10", "status");
		// Open, the player drops to y 3, inside the door's own block.
		assertTrue(out, out.contains("pos 2.50 3.00 0.50"));
		out = game.run("useon 2 3 0", "tp 2.5 5 0.5", "tick 20", "status");
		// Closed, the player lands on top of it at y 4.
		assertTrue(out, out.contains("pos 2.50 4.00 0.50"));
	}

	@Test
	public void energyTesterKeepsReceivedEnergy() throws Exception {
		Launch game = Launch.start();
		game.run("/setblock 0 4 2 mc3:energytester");
		Object tile = call(world(game), "func_147438_o", 0, 4, 2);
		// With true, 40 is reported as accepted yet nothing is stored; with false, all 250 are
		// kept.
		assertEquals(40, call(tile, "receiveEnergy", null, 40, true));
		assertEquals(0, call(tile, "getEnergyStored", (Object) null));
		assertEquals(250, call(tile, "receiveEnergy", null, 250, false));
		assertEquals(250, call(tile, "getEnergyStored", (Object) null));
	}

	@Test
	public void templeCircleTakesItemDamage() throws Exception {
		Launch game = Launch.start();
		// The stack's item damage of 5 becomes the placed block's metadata; using it on 0 3 2 puts
		// the block one higher, at y 4.
		game.run("/give mc3:templecircle 1 5", "useon 0 3 2 1");
		Object world = world(game);
		assertSame(game.get("cylatec.Main.templecircle"), call(world, "func_147439_a", 0, 4, 2));
		assertEquals(5, call(world, "func_72805_g", 0, 4, 2));
	}
}
