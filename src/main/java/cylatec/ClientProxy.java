/*
 * Adds the client-only setup on top of CommonProxy and resolves message senders to the local
 * player. preInit runs the common registration first, then creates the key bindings and their
 * handler, then binds renderers for five tile entities, six projectile entities and the phazon ore
 * block. The static fields are read by renderers and other client code. They hold one shared
 * instance of each armour model, a GLU sphere, the light aura texture and the settings fields.
 */
package cylatec;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.Map;

import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.client.models.armor.ModelDarkSuit;
import cylatec.client.models.armor.ModelPowerSuit;
import cylatec.client.models.armor.ModelVariaSuit;
import cylatec.client.models.armor.ModelVariaSuitMH;
import cylatec.client.renderers.block.RenderPhazonOre;
import cylatec.client.renderers.entity.projectile.*;
import cylatec.client.renderers.tileentity.*;
import cylatec.entity.projectile.*;
import cylatec.keybinding.KeyBindingHandlerMetroid;
import cylatec.keybinding.KeyBindingsMetroid;
import cylatec.tileentity.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.util.glu.Sphere;

/**
 * Client proxy: key bindings, renderers, the shared armour models and the settings the server
 * sends at login.
 */
public class ClientProxy extends CommonProxy {

	public static ModelPowerSuit power = new ModelPowerSuit();
	public static ModelDarkSuit dark = new ModelDarkSuit();
	/**
	 * Chooses which varia model getVariaModel returns: false gives ModelVariaSuit, true gives
	 * ModelVariaSuitMH.
	 */
	public static boolean useVariaModelMH = false;
	/**
	 * Private, so callers reach the two varia models only through getVariaModel and the flag.
	 */
	private static ModelVariaSuit varia = new ModelVariaSuit();
	private static ModelVariaSuitMH variaMH = new ModelVariaSuitMH();
	public static ModelNoArmor noarmor = new ModelNoArmor();
	/**
	 * One sphere is shared by every caller, and preInit switches its texture coordinates on before
	 * any renderer runs.
	 */
	public static Sphere sphere = new Sphere();
	public static ResourceLocation lightAuraTexture = new ResourceLocation("mc3", "textures/blocks/lightaura.png");
	public static boolean renderHUD = true;

	/**
	 * These stay 0, and xrayblocksconf stays null, until something assigns them, so readers must
	 * cope with the unset state.
	 */
	public static int radarRconf, radarDconf, maxenergy;
	public static Map<Block, Integer> xrayblocksconf;

	/**
	 * Both models are built once at class load, so flipping useVariaModelMH switches models
	 * without creating new ones.
	 */
	public static ModelBiped getVariaModel() {
		return useVariaModelMH ? variaMH : varia;
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The common items, blocks and potions are registered before any client registration here.
		super.preInit(event);
		KeyBindingsMetroid.init();
		// The handler is registered after KeyBindingsMetroid.init, so the bindings exist before it
		// can receive an event.
		FMLCommonHandler.instance().bus().register(new KeyBindingHandlerMetroid());

		// The renderers bind textures onto the sphere, so it needs texture coordinates.
		sphere.setTextureFlag(true);
		// Door and ImitationBlock return render type -1, so these special renderers are what draw
		// those blocks.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityInvisiblePlatform.class, new TileEntityInvisiblePlatformRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHiddenPassage.class, new TileEntityHiddenPassageRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDoor.class, new TileEntityDoorRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLightAura.class, new TileEntityLightAuraRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPhazonOre.class, new TileEntityPhazonOreRenderer());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedPlasmaBolt.class, new RenderChargedPlasmaBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityDarkBurst.class, new RenderDarkBurst());
		RenderingRegistry.registerEntityRenderingHandler(EntityFocusBolt.class, new RenderFocusBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityMissile.class, new RenderMissile());
		RenderingRegistry.registerEntityRenderingHandler(EntityPowerBomb.class, new RenderPowerBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntitySunBurst.class, new RenderSunBurst());
		// registerBlockHandler files the handler under the id it reports, so modelID is set from a
		// fresh id before the handler is registered.
		RenderPhazonOre.modelID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderPhazonOre());
	}

	@Override
	public EntityPlayer getPlayerFromContext(MessageContext ctx) {
		// The context is ignored: on the client every received message is attributed to the player
		// held by the Minecraft client instance.
		return Minecraft.func_71410_x().field_71439_g;
	}
}
