/*
 * Exercises client-side keys in a started game: visor switching, the log book screen, the HUD
 * toggle, space jump, lock-on and the charge sound. Assertions read static fields of the client
 * classes through game.get and scan the run output for tagged lines such as [sound], [screen],
 * [draw] and [net]. y parses the player's height out of the status line for the jump test.
 */
package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class ClientTest {

	/**
	 * Read back as a byte: 0 before the thermal visor is installed, 2 after.
	 */
	private static final String VISOR = "cylatec.MetroidClientEventHandler.visormode";

	@Test
	public void visorSwitchNeedsHelmetUpgrade() throws Exception {
		Launch game = Launch.start();
		// Holding the visor switch key turns the ice beam key into a visor request; with no visor
		// upgrade in the helmet nothing may happen, neither a sound nor an ice packet.
		String out = game.run("armor 3 mc3:powersuithelmet", "hold key.visorswitch", "key key.icebeam", "tick 1");
		assertFalse(out, out.contains("[sound]") || out.contains("MetroidIcePacket"));
		assertEquals((byte) 0, game.get(VISOR));
		// Once the thermal visor is installed, the same key combination selects visor 2.
		out = game.run("/give mc3:thermalvisor", "use", "key key.icebeam", "tick 1");
		assertTrue(out, out.contains("[sound] mc3:switchvisor\n"));
		assertFalse(out, out.contains("MetroidIcePacket"));
		assertEquals((byte) 2, game.get(VISOR));
		// The previous mode is updated along with the current one.
		assertEquals((byte) 2, game.get("cylatec.MetroidClientEventHandler.prevvisormode"));
	}

	@Test
	public void logBookListsUnlockedEntries() throws Exception {
		Launch game = Launch.start();
		String out = game.run("key key.logbook");
		// With nothing unlocked the log book opens but draws no entries.
		assertTrue(out, out.contains("[screen] GuiLogBook") && !out.contains("[draw]"));
		out = game.run("/give mc3:beam", "/give mc3:waveupgrade", "slot 1", "use", "key key.logbook");
		// The wave upgrade unlocks one entry, drawn right after the screen opens.
		assertTrue(out, out.contains("[screen] GuiLogBook\n[draw] inventory.beams.wave\n"));
	}

	@Test
	public void visorHudKeyToggles() throws Exception {
		Launch game = Launch.start();
		game.run("key key.visorhud");
		assertEquals(false, game.get("cylatec.ClientProxy.renderHUD"));
		game.run("key key.visorhud");
		assertEquals(true, game.get("cylatec.ClientProxy.renderHUD"));
	}

	@Test
	public void spaceJumpJumpsAgainInAir() throws Exception {
		Launch game = Launch.start();
		// Three ticks after use the player is on the ground; the second jump press, one tick after
		// the first, comes in mid-air.
		game.run("armor 0 mc3:powersuitboots", "/give mc3:spacejump", "use", "tick 3", "key key.jump", "tick 1", "key key.jump", "tick 8");
		// One jump from the ground peaks at y 5.25.
		assertTrue(y(game) > 5.3);
	}

	@Test
	public void lockOnTracksPigUntilReleased() throws Exception {
		Launch game = Launch.start();
		// Locked on, the player is moved to the pig's east side and the view stays turned toward
		// it, which status reports as yaw 90.
		String out = game.run("/summon Pig 0.5 4 5", "look 0 14", "key key.lockon", "tp 5.5 4 5", "tick 1", "status");
		assertTrue(out, out.contains(" yaw 90.0 "));
		out = game.run("key key.lockon", "tp 0.5 4 0.5", "tick 1", "status");
		// A second press releases the lock, so after moving away the yaw is left where it was.
		assertTrue(out, out.contains(" yaw 90.0 "));
	}

	@Test
	public void lockOnEnergyTesterReachesServer() throws Exception {
		Launch game = Launch.start();
		String out = game.run("/setblock 0 5 3 mc3:energytester", "key key.lockon");
		// A lock on a block is sent to the server as a packet.
		assertTrue(out, out.contains("[net] client->server MetroidLockPacket"));
		// Client and server share the player's MC3Data here, so the server's write is what stays.
		Object mc = game.get("net.minecraft.client.Minecraft.theMinecraft");
		Object player = mc.getClass().getField("field_71439_g").get(mc);
		Object data = player.getClass().getMethod("getExtendedProperties", String.class).invoke(player, "MC3");
		Class<?> c = data.getClass();
		// The server recorded a block lock at the tester's coordinates.
		assertEquals("true 0 5 3", c.getField("lockblock").get(data) + " " + c.getField("lockx").get(data) + " " + c.getField("locky").get(data) + " " + c.getField("lockz").get(data));
	}

	@Test
	public void chargeSoundStopsOnRelease() throws Exception {
		Launch game = Launch.start();
		assertTrue(game.run("/give mc3:beam", "hold key.use", "tick 3").contains("[sound] mc3:powercharge"));
		// Releasing use stops the charge sound within one tick.
		assertTrue(game.run("let key.use", "tick 1").contains("[sound stop] mc3:powercharge"));
	}

	private static double y(Launch game) throws Exception {
		// The group takes the second number after pos, the y coordinate.
		Matcher m = Pattern.compile("player .* pos \\S+ (\\S+) ").matcher(game.run("status"));
		assertTrue(m.find());
		return Double.parseDouble(m.group(1));
	}
}
