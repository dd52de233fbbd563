// Stand-in: the start of the game: plays FML (the @Mod class, its instance and client proxy, the mod list, the
// lifecycle events), the client (icons, creative tabs, key bindings, ticks) and its integrated server (worlds, one
// player logged in), then runs player actions given one a line (see README). Launch builds it in the game's loader.
package net.minecraft.client.main;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLModContainer;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IIcon;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.IExtendedEntityProperties;

public class Main {
	private final List<ModContainer> mods = new ArrayList<ModContainer>();
	private final List<KeyBinding> tapped = new ArrayList<KeyBinding>();
	private final Minecraft mc;
	private final MinecraftServer server;
	private final EntityClientPlayerMP player;

	public Main(String[] modPaths) throws Exception {
		side(Side.CLIENT);
		Item.func_150900_l();
		mc = new Minecraft();
		for (String path : modPaths) for (String name : modClasses(new File(path))) {
			Class<?> c = Class.forName(name, true, getClass().getClassLoader());
			if (c.isAnnotationPresent(Mod.class)) mods.add(load(c));
		}
		// Only preinit, init and postinit reach mods here; FML also sends IMC and load-complete
		// events, and the server about-to-start and started events, which mods never see here.
		lifecycle(new FMLPreInitializationEvent());
		lifecycle(new FMLInitializationEvent());
		lifecycle(new FMLPostInitializationEvent());
		TextureMap blocks = new TextureMap(0, "textures/blocks"), items = new TextureMap(1, "textures/items");
		for (Object block : Block.field_149771_c) ((Block) block).func_149651_a(blocks);
		for (Object item : Item.field_150901_e) ((Item) item).func_94581_a(items);
		for (CreativeTabs tab : CreativeTabs.field_78032_a) {
			ItemStack icon = tab.func_151244_d();
			System.out.println("[tab] " + tab.func_78013_b() + " " + (icon == null || icon.func_77973_b() == null ? "none" : name(icon.func_77973_b())));
		}
		side(Side.SERVER);
		server = new MinecraftServer();
		server.func_71247_a();
		lifecycle(new FMLServerStartingEvent(server));
		WorldServer world = server.func_71218_a(0);
		player = new EntityClientPlayerMP(server, world, "Player");
		new NetHandlerPlayServer(server, player);
		player.func_70012_b(0.5D, 4.0D, 0.5D, 0.0F, 0.0F);
		mc.field_71439_g = player;
		mc.field_71441_e = (WorldClient) world;
		mc.field_71451_h = player;
		server.func_71203_ab().func_72377_c(player);
		side(Side.CLIENT);
		player.syncClientHeldItem();
		System.out.println("[start] Player logged in");
	}

	private static Side side(Side side) {
		return FMLCommonHandler.instance().setEffectiveSide(side);
	}

	/** FML: builds the @Mod class, injects @Mod.Instance and the client side of each @SidedProxy. */
	private ModContainer load(Class<?> c) throws Exception {
		Object mod = c.newInstance();
		for (Field f : c.getDeclaredFields()) {
			f.setAccessible(true);
			if (f.isAnnotationPresent(Mod.Instance.class)) f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			// Unlike FML, which injects only static @SidedProxy fields and picks the class by
			// physical side, this also sets instance fields and always loads the client class.
			if (proxy != null) f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, Class.forName(proxy.clientSide(), true, c.getClassLoader()).newInstance());
		}
		ModContainer container = new FMLModContainer(mod);
		Loader.instance().getModList().add(container);
		return container;
	}

	private void lifecycle(Object event) throws Exception {
		for (ModContainer container : mods) {
			Loader.instance().setActiveModContainer(container);
			// Only public methods, inherited ones included, are scanned here; FML scans the
			// methods the mod class itself declares, non-public ones too.
			for (Method m : container.getMod().getClass().getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == event.getClass()) m.invoke(container.getMod(), event);
		}
		Loader.instance().setActiveModContainer(null);
	}

	/** The classes of a mod folder or jar that name FML's @Mod annotation; as FML, none where the manifest names a coremod without FMLCorePluginContainsFMLMod. */
	private static List<String> modClasses(File path) throws Exception {
		List<String> found = new ArrayList<String>();
		Manifest manifest = Launch.manifest(path);
		if (manifest != null && manifest.getMainAttributes().getValue("FMLCorePlugin") != null && manifest.getMainAttributes().getValue("FMLCorePluginContainsFMLMod") == null) return found;
		// A class counts when its bytes hold the @Mod type descriptor anywhere, where FML reads
		// annotations with ASM; the constructor then keeps only classes that really carry the
		// annotation.
		byte[] marker = "Lcpw/mods/fml/common/Mod;".getBytes(Charset.forName("UTF-8"));
		if (path.isDirectory()) {
			List<File> files = new ArrayList<File>();
			collect(path, files);
			for (File f : files)
				if (contains(Files.readAllBytes(f.toPath()), marker)) found.add(f.getPath().substring(path.getPath().length() + 1).replace(File.separatorChar, '.').replaceAll("\\.class$", ""));
		} else {
			JarFile jar = new JarFile(path);
			for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
				JarEntry entry = e.nextElement();
				if (!entry.getName().endsWith(".class")) continue;
				java.io.InputStream in = jar.getInputStream(entry);
				java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) bytes.write(buf, 0, n);
				if (contains(bytes.toByteArray(), marker)) found.add(entry.getName().replace('/', '.').replaceAll("\\.class$", ""));
			}
			jar.close();
		}
		return found;
	}

	private static void collect(File dir, List<File> files) {
		for (File f : dir.listFiles()) {
			if (f.isDirectory()) collect(f, files);
			else if (f.getName().endsWith(".class")) files.add(f);
		}
	}

	private static boolean contains(byte[] data, byte[] marker) {
		outer: for (int i = 0; i + marker.length <= data.length; i++) {
			for (int j = 0; j < marker.length; j++) if (data[i + j] != marker[j]) continue outer;
			return true;
		}
		return false;
	}

	private static String name(Item item) {
		return Item.field_150901_e.func_148750_c(item);
	}

	private KeyBinding binding(String name) {
		for (Object o : KeyBinding.field_74516_a) if (((KeyBinding) o).func_151464_g().equals(name)) return (KeyBinding) o;
		throw new IllegalArgumentException("no key binding " + name);
	}

	private void keyEvent(KeyBinding key, boolean down) {
		player.syncClientHeldItem();
		if (down) key.press();
		else key.release();
		if (key == mc.field_71474_y.field_74311_E) player.func_70095_a(down);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}

	/** Runs one console action; the server's actions (commands, right-clicks) run on the server side. */
	public void command(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if (w[0].length() == 0) return;
		Side before = side(w[0].startsWith("/") || w[0].matches("use|stop|useon") ? Side.SERVER : Side.CLIENT);
		try {
			action(w, line.trim());
		} finally {
			side(before);
		}
	}

	private void action(String[] w, String line) throws Exception {
		if (w[0].startsWith("/")) {
			server.func_71187_D().func_71556_a(player, line);
		} else if (w[0].equals("key")) {
			KeyBinding key = binding(w[1]);
			keyEvent(key, true);
			tapped.add(key);
		} else if (w[0].equals("hold")) {
			keyEvent(binding(w[1]), true);
			if (w[1].equals("key.use")) command("use");
		} else if (w[0].equals("let")) {
			keyEvent(binding(w[1]), false);
			if (w[1].equals("key.use")) command("stop");
		} else if (w[0].equals("use")) {
			ItemStack stack = player.field_71071_by.func_70448_g();
			if (stack != null) {
				ItemStack result = stack.func_77957_a(player.field_70170_p, player);
				// When the stack runs out the slot is simply cleared; the game's server also posts
				// Forge's PlayerDestroyItemEvent.
				player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a <= 0 ? null : result;
			}
		} else if (w[0].equals("stop")) {
			player.func_71034_by();
		} else if (w[0].equals("useon")) {
			int x = Integer.parseInt(w[1]), y = Integer.parseInt(w[2]), z = Integer.parseInt(w[3]), face = w.length > 4 ? Integer.parseInt(w[4]) : 1;
			ItemStack stack = player.field_71071_by.func_70448_g();
			// Unlike the game's server, no Forge interact event is posted and onItemUseFirst is
			// not tried; the hit point is fixed at 0.5 on each axis and the face defaults to 1.
			boolean done = (!player.func_70093_af() || stack == null) && player.field_70170_p.func_147439_a(x, y, z).func_149727_a(player.field_70170_p, x, y, z, player, face, 0.5F, 0.5F, 0.5F);
			if (!done && stack != null) {
				stack.func_77943_a(player, player.field_70170_p, x, y, z, face, 0.5F, 0.5F, 0.5F);
				if (stack.field_77994_a <= 0) player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
			}
		} else if (w[0].equals("slot")) {
			player.field_71071_by.field_70461_c = Integer.parseInt(w[1]);
			player.syncClientHeldItem();
		} else if (w[0].equals("armor")) {
			Item item = w[2].equals("none") ? null : (Item) Item.field_150901_e.func_82594_a(w[2]);
			if (item == null && !w[2].equals("none")) throw new IllegalArgumentException("no item " + w[2]);
			player.field_71071_by.field_70460_b[Integer.parseInt(w[1])] = item == null ? null : new ItemStack(item, 1, w.length > 3 ? Integer.parseInt(w[3]) : 0);
		} else if (w[0].equals("look")) {
			player.field_70126_B = player.field_70177_z = Float.parseFloat(w[1]);
			player.field_70127_C = player.field_70125_A = Float.parseFloat(w[2]);
		} else if (w[0].equals("tp")) {
			player.func_70012_b(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), player.field_70177_z, player.field_70125_A);
			player.field_70159_w = player.field_70181_x = player.field_70179_y = 0.0D;
		} else if (w[0].equals("tick")) {
			for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick();
		} else if (w[0].equals("status")) {
			status();
		} else {
			throw new IllegalArgumentException("unknown action: " + line);
		}
	}

	/** Client tick START, the server tick, client tick END, render tick START and END. */
	private void tick() {
		// The integrated server ticks in line here, between client START and END, not on its own
		// thread as in the game, and render ticks use partial ticks fixed at 1.
		player.syncClientHeldItem();
		player.func_70637_d(mc.field_71474_y.field_74314_A.func_151470_d());
		player.func_70095_a(mc.field_71474_y.field_74311_E.func_151470_d());
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		side(Side.SERVER);
		try {
			server.func_71217_p();
		} finally {
			side(Side.CLIENT);
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 1.0F));
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 1.0F));
		for (KeyBinding key : tapped) key.release();
		tapped.clear();
	}

	private void status() {
		String f = "%.2f";
		System.out.println(String.format("player %s #%d dim %d pos " + f + " " + f + " " + f + " yaw %s pitch %s health %s/%s air %d ground %s sneaking %s", player.func_70005_c_(), player.func_145782_y(), player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A, player.func_110143_aJ(), player.func_110138_aP(), player.func_70086_ai(), player.field_70122_E, player.func_70093_af()));
		for (Object o : player.func_70651_bq()) {
			PotionEffect e = (PotionEffect) o;
			System.out.println("effect " + e.func_76456_a() + " " + e.func_76453_d() + " amp " + e.func_76458_c() + " dur " + e.func_76459_b());
		}
		ItemStack held = player.field_71071_by.func_70448_g();
		System.out.println("held " + (held == null ? "none" : stack(held)));
		for (int i = 0; i < 4; i++) {
			ItemStack s = player.func_82169_q(i);
			if (s == null) continue;
			IIcon icon = s.func_77954_c();
			Object model = s.func_77973_b().getArmorModel(player, s, 3 - i);
			System.out.println("armor " + i + " " + stack(s) + " icon " + (icon == null ? "none" : icon.func_94215_i()) + " model " + (model == null ? "null" : model.getClass().getSimpleName()));
		}
		for (Map.Entry<String, IExtendedEntityProperties> e : player.extendedPropertiesView().entrySet()) {
			NBTTagCompound tag = new NBTTagCompound();
			e.getValue().saveNBTData(tag);
			System.out.println("props " + e.getKey() + " " + tag);
		}
		for (Object o : player.field_70170_p.field_72996_f) {
			Entity e = (Entity) o;
			if (e == player) continue;
			String name = EntityList.func_75621_b(e);
			System.out.println(String.format("entity %s #%d pos " + f + " " + f + " " + f + "%s", name == null ? e.func_70005_c_() : name, e.func_145782_y(), e.field_70165_t, e.field_70163_u, e.field_70161_v, e instanceof EntityLivingBase ? " health " + ((EntityLivingBase) e).func_110143_aJ() : ""));
		}
	}

	private static String stack(ItemStack s) {
		return name(s.func_77973_b()) + " x" + s.field_77994_a + " meta " + s.func_77960_j() + " " + (s.func_77978_p() == null ? "{}" : s.func_77978_p());
	}
}
