package cylatec;

import cylatec.api.event.LogBookInitEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;

/**
 * Lists the log-book entries the player has unlocked; other mods add theirs through LogBookInitEvent.
 */
public class GuiLogBook extends GuiScreen {

	// Entry key to the text shown.
	private final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

	/**
	 * Keys are collected once, when the screen opens. An entry unlocked while the book is open
	 * appears only after it is reopened.
	 */
	public GuiLogBook() {
		// The entries the upgrade items have recorded with MC3Data.setEntry.
		for (Object entry : MC3Data.get(Minecraft.func_71410_x().field_71439_g).properties.func_150296_c()) {
			map.put((String) entry, StatCollector.func_74838_a((String) entry));
		}
		// Handlers receive the same map, already filled with the player's own keys.
		MinecraftForge.EVENT_BUS.post(new LogBookInitEvent(map));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partial) {
		func_146276_q_();
		MC3Data data = MC3Data.get(field_146297_k.field_71439_g);
		// Rows start at 20 and sit 10 apart. Only entries set to true take a row, so locked
		// entries leave no gaps.
		int y = 20;
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (data.getEntry(entry.getKey())) {
				func_73731_b(field_146289_q, entry.getValue(), 20, y, 0xFFFFFF);
				y += 10;
			}
		}
		super.func_73863_a(mouseX, mouseY, partial);
	}
}
