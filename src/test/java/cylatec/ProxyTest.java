/*
 * Starts the game through Launch and checks what the proxies set up: creative tab icons, a /give
 * for each item and block field of Main that holds a value, item icons, the config the server
 * sends at login, and the liquid the phazon bucket places. Each test starts its own game and reads
 * either the printed output or static fields looked up by name.
 */
package cylatec;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class ProxyTest {

	/** Registry names of the Main item (or block) fields the proxy fills: "mc3:" + field name in lower case. */
	private static List<String> names(Launch game, Class<?> type) throws Exception {
		List<String> names = new ArrayList<String>();
		// A field is kept only when its type is the given class or a subclass of it and its value
		// in the running game is not null, so a field that stays null is never checked.
		for (Field f : Main.class.getFields())
			if (type.isAssignableFrom(f.getType()) && game.get("cylatec.Main." + f.getName()) != null) names.add("mc3:" + f.getName().toLowerCase());
		return names;
	}

	@Test
	public void everyTabShowsItsIcon() throws Exception {
		String out = Launch.start().output();
		// Each entry is a tab label and its icon's name; only the space gains the "mc3:" prefix,
		// so "suits powersuithelmet" must show up as the line "[tab] mc3suits
		// mc3:powersuithelmet".
		for (String tab : "suits powersuithelmet,weapons beam,upgrades variaupgrade,materials chozocompound,blocks phazon,decor ciphertotembase,imitation xray,refills missile,legacy legacypowercore".split(","))
			assertTrue(tab, out.contains("[tab] mc3" + tab.replace(" ", " mc3:") + "\n"));
	}

	@Test
	public void giveWorksForEveryItem() throws Exception {
		Launch game = Launch.start();
		List<String> names = names(game, Item.class);
		names.addAll(names(game, Block.class));
		names.add("mc3:teleporterwanddarkaether");
		names.add("mc3:teleporterwandtalloniv");
		// Guards against a vacuous pass: if reflection found few or no fields, the loop below
		// would check almost nothing.
		assertTrue(names.size() > 70);
		// Each give must echo the success key with the name, a count of 1 and the player, e.g.
		// "[chat] commands.give.success [mc3:teleporterwanddarkaether, 1, Player]".
		for (String name : names)
			assertTrue(name, game.run("/give " + name).contains("[chat] commands.give.success [" + name + ", 1, Player]"));
	}

	@Test
	public void everyItemHasItsIcon() throws Exception {
		Launch game = Launch.start();
		for (String name : names(game, Item.class)) {
			// Keeps the text after the first "armor 0 " in the output, up to the end of that line.
			String armor = game.run("armor 0 " + name, "status").split("armor 0 ")[1].split("\n")[0];
			// An icon counts as missing either way: none at all, or a fallback name containing
			// MISSING_ICON.
			assertFalse(name + ": " + armor, armor.contains("icon none") || armor.contains("MISSING_ICON"));
			// Each suit piece picks its icon by comparing itself with its own Main field.
			if (name.contains("suit") && !name.contains("upgrade")) assertTrue(armor, armor.contains("icon " + name + " "));
		}
	}

	@Test
	public void clientReceivesServerConfigAtLogin() throws Exception {
		Launch game = Launch.start();
		assertTrue(game.output().contains("[net] server->client MetroidConfigPacket"));
		// The client's energy maximum must be 14 after login; the three pairs below compare each
		// server setting with its client copy, so they hold whatever the config says.
		assertEquals(14, game.get("cylatec.ClientProxy.maxenergy"));
		assertEquals(game.get("cylatec.CommonProxy.radarR"), game.get("cylatec.ClientProxy.radarRconf"));
		assertEquals(game.get("cylatec.CommonProxy.radarD"), game.get("cylatec.ClientProxy.radarDconf"));
		assertEquals(game.get("cylatec.CommonProxy.xrayblocks"), game.get("cylatec.ClientProxy.xrayblocksconf"));
	}

	@Test
	public void bucketPlacesLiquidPhazon() throws Exception {
		Launch game = Launch.start();
		// Looking straight down from (0.5, 4, 0.5): the liquid goes on top of the grass at y 3.
		assertTrue(game.run("/give mc3:phazonbucket", "look 0 90", "use", "status").contains("held minecraft:bucket x1"));
		Object mc = game.get("net.minecraft.client.Minecraft.theMinecraft");
		Object world = mc.getClass().getField("field_71441_e").get(mc);
		// The cell (0, 4, 0) holds the player's position (0.5, 4, 0.5), just above the grass at y
		// 3.
		Object block = world.getClass().getMethod("func_147439_a", int.class, int.class, int.class).invoke(world, 0, 4, 0);
		// assertSame: it must be the very block object stored in Main.phazonLiquid, not merely an
		// equal one.
		assertSame(game.get("cylatec.Main.phazonLiquid"), block);
	}
}
