// Stand-in: Minecraft's key binding: held state and queued presses (isPressed takes one).
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	public static final List field_74516_a = new ArrayList();
	private final String field_74515_c;
	private final String field_151471_f;
	private int field_74512_d;
	private boolean field_74513_e;
	private int field_151474_i;

	public KeyBinding(String description, int keyCode, String category) {
		field_74515_c = description;
		field_74512_d = keyCode;
		field_151471_f = category;
		field_74516_a.add(this);
	}

	public boolean func_151468_f() {
		if (field_151474_i == 0) return false;
		--field_151474_i;
		return true;
	}

	public boolean func_151470_d() { return field_74513_e; }
	public String func_151464_g() { return field_74515_c; }

	/** The start's key press: held, and one more queued press. */
	public void press() {
		field_74513_e = true;
		++field_151474_i;
	}

	public void release() {
		field_74513_e = false;
	}
}
