// Stand-in: FML's common handler: the FML event bus and the side the running code is on.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	private Side effectiveSide = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	/**
	 * FML derives this from the current thread instead.
	 */
	public Side getEffectiveSide() {
		return effectiveSide;
	}

	/** The start switches sides as the client thread and the server thread would; returns the side before. */
	public Side setEffectiveSide(Side side) {
		Side before = effectiveSide;
		effectiveSide = side;
		return before;
	}
}
