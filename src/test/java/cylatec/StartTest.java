/*
 * Starts the game and checks the startup log for the login, the welcome line with version 0.3B
 * PREVIEW 4 and the entity listing, then the player's position after 20 ticks.
 */
package cylatec;

import static org.junit.Assert.assertTrue;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class StartTest {

	@Test
	public void modLoadsAndPlayerLogsIn() throws Exception {
		Launch game = Launch.start();
		String start = game.output();
		assertTrue(start, start.contains("[start] Player logged in"));
		// (?s) lets .* cross newlines, so the welcome line may sit anywhere in the log but must
		// end its line.
		assertTrue(start, start.matches("(?s).*\\[chat\\] Thank you for downloading .* version 0.3B PREVIEW 4\n.*"));
		assertTrue(start, start.contains("Listing all living entities currently registered."));
		assertTrue(start, start.contains("\nPig:Pig"));
		String status = game.run("tick 20", "status");
		assertTrue(status, status.contains("player Player #"));
		assertTrue(status, status.contains("pos 0.50 4.00 0.50"));
	}
}
