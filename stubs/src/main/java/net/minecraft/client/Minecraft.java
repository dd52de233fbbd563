// Stand-in: Minecraft's client: its player and world (shared with the integrated server here), settings, screens,
// sounds and textures. Nothing is drawn; an opened screen is initialised and drawn once, its strings printed.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
	private static Minecraft theMinecraft;
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public EntityLivingBase field_71451_h;
	public GuiScreen field_71462_r;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	private final TextureManager textureManager = new TextureManager();
	private final SoundHandler soundHandler = new SoundHandler();
	private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient(this);
	public FontRenderer field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), textureManager, false);

	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() { return theMinecraft; }

	/**
	 * Unlike the game, this posts no GuiOpenEvent, keeps a null screen instead of picking a menu,
	 * halves the display size rather than using the scaled resolution, and draws the new screen
	 * once straight away.
	 */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
		if (screen != null) {
			screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
			screen.func_73863_a(0, 0, 0.0F);
		}
	}

	public NetHandlerPlayClient func_147114_u() { return netHandler; }
	public SoundHandler func_147118_V() { return soundHandler; }
	public TextureManager func_110434_K() { return textureManager; }
}
