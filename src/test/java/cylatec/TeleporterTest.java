/*
 * Checks the two teleporter wands: each moves the player between dim 0 and its own dimension,
 * whose id is read from CommonProxy, keeping the same coordinates.
 */
package cylatec;

import static org.junit.Assert.*;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class TeleporterTest {

	private static String player(String out) {
		// Cuts the dimension and position out of the status output, e.g. "dim 0 pos 5.50 4.00
		// -3.50".
		return out.split("player Player #1 ")[1].split(" yaw")[0];
	}

	@Test
	public void wandsTravelThereAndBack() throws Exception {
		Launch game = Launch.start();
		int darkaether = (Integer) game.get("cylatec.CommonProxy.darkaetherdim"), tallon = (Integer) game.get("cylatec.CommonProxy.tallonivdim");
		// The wands are given in this order, so slot 0 holds the Dark Aether wand and slot 1 the
		// Tallon IV wand.
		game.run("/give mc3:teleporterwanddarkaether", "/give mc3:teleporterwandtalloniv", "tp 5.5 4 -3.5");
		assertEquals("dim " + darkaether + " pos 5.50 4.00 -3.50", player(game.run("use", "status")));
		// The Tallon IV wand does nothing in the Dark Aether.
		assertEquals("dim " + darkaether + " pos 5.50 4.00 -3.50", player(game.run("slot 1", "use", "status")));
		assertEquals("dim 0 pos 5.50 4.00 -3.50", player(game.run("slot 0", "use", "status")));
		assertEquals("dim " + tallon + " pos 5.50 4.00 -3.50", player(game.run("slot 1", "use", "status")));
		// Slot 1 is still selected, so the Tallon IV wand brings the player back to dim 0.
		assertEquals("dim 0 pos 5.50 4.00 -3.50", player(game.run("use", "status")));
	}
}
