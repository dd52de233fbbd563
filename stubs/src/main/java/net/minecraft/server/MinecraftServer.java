// Stand-in: Minecraft's (integrated) server: one world per registered dimension, the players, the commands, the tick.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer implements ICommandSender {
	private static MinecraftServer mcServer;
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final ServerCommandManager commandManager = new ServerCommandManager();
	private final ServerConfigurationManager configManager;
	private int tickCounter;

	public MinecraftServer() {
		mcServer = this;
		configManager = new ServerConfigurationManager(this);
	}

	public static MinecraftServer func_71276_C() { return mcServer; }

	/** Makes a world for each dimension registered with DimensionManager; all share the overworld's game rules. */
	public void func_71247_a() {
		Integer[] dims = DimensionManager.getStaticDimensionIDs();
		field_71305_c = new WorldServer[dims.length];
		for (int i = 0; i < dims.length; i++) field_71305_c[i] = new WorldClient(this, DimensionManager.createProviderFor(dims[i]));
		for (WorldServer world : field_71305_c) world.gameRules = func_71218_a(0).gameRules;
	}

	public WorldServer func_71218_a(int dim) {
		for (WorldServer world : field_71305_c) if (world.field_73011_w.field_76574_g == dim) return world;
		// Null here for a dimension without a world; Forge's version initialises that dimension
		// and returns its world.
		return null;
	}

	public ServerConfigurationManager func_71203_ab() { return configManager; }
	public ICommandManager func_71187_D() { return commandManager; }

	/** One server tick: the tick events around every world's update. */
	public void func_71217_p() {
		++tickCounter;
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (WorldServer world : field_71305_c) world.func_72939_s();
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public String func_70005_c_() { return "Server"; }
	/**
	 * Printed to standard output with a prefix here; Minecraft logs the unformatted text.
	 */
	public void func_145747_a(IChatComponent message) { System.out.println("[console] " + message.func_150260_c()); }
	public boolean func_70003_b(int level, String command) { return true; }
	public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(0, 0, 0); }
	public World func_130014_f_() { return field_71305_c[0]; }
}
