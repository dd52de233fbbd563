// Stand-in: Minecraft's client-side play connection.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.network.play.server.S29PacketSoundEffect;

public class NetHandlerPlayClient implements INetHandler {
	private final Minecraft gameController;

	public NetHandlerPlayClient(Minecraft mc) {
		gameController = mc;
	}

	public void func_147255_a(S29PacketSoundEffect packet) {
		gameController.field_71441_e.func_72980_b(packet.func_149207_d(), packet.func_149211_e(), packet.func_149210_f(), packet.func_149212_c(), packet.func_149208_g(), packet.func_149209_h(), false);
	}
}
