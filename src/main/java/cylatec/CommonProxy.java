/*
 * Builds the mod's potions, items, blocks and phazon fluid block in preInit, stores each in a
 * static field of Main, and registers the two dimensions in init. Items pass through item(), which
 * registers and returns the same instance, so registering and assigning fit on one line. preInit
 * reads the creative tabs and Main.liquidPhazon, so those must be set before it runs. ClientProxy
 * calls this preInit before its own setup. getPlayerFromContext is the server-side answer and is
 * overridden by the client proxy.
 */
package cylatec;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import cylatec.armor.*;
import cylatec.blocks.*;
import cylatec.items.*;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.potion.Potion;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fluids.BlockFluidClassic;

/**
 * Server proxy: builds and registers the mod's content and holds the server settings. Each item
 * and block is registered as "mc3:" plus its Main field name in lower case.
 */
public class CommonProxy {

	/**
	 * Defaults 64 and 16 stand until something overwrites them. The two dimension ids are used by
	 * init both as dimension id and as provider type id.
	 */
	public static int radarR = 64, radarD = 16;
	/**
	 * Starts empty. Keys are Block instances, so entries must use the registered block objects.
	 */
	public static Map<Block, Integer> xrayblocks = new HashMap<Block, Integer>();
	/**
	 * init fails if another mod has already registered either id, because registerDimension
	 * refuses a taken id.
	 */
	public static int darkaetherdim = 20, tallonivdim = 21;

	/**
	 * Order matters: the fluid block is created after its fluid and before the bucket that holds
	 * it.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		// Ids 24 and up are free in the vanilla array of 32.
		Main.hyper = new Potion(24, false, 0x33CCFF) {}.func_76390_b("potion.hyper");
		// The empty {} makes an anonymous subclass, which lets the protected Potion constructor be
		// called here. corrupthyper is the only one of the three passed true, marking it a bad
		// effect.
		Main.corrupthyper = new Potion(25, true, 0x660000) {}.func_76390_b("potion.corrupthyper");
		// MetroidEventHandler reapplies this effect for 20 ticks at amplifier 0 to wearers of a
		// phazon-immune suit.
		Main.phazonresistance = new Potion(26, false, 0x0033FF) {}.func_76390_b("potion.phazonresistance");

		// One item per suit piece: armorType 0 helmet, 1 chestplate, 2 leggings, 3 boots.
		ArmorMaterial m = ArmorMaterial.DIAMOND;
		// Every suit piece gets the same ArmorMaterial values. The last argument picks the slot
		// from 0 to 3 as the comment above lists. The name strings are the registry keys saved
		// worlds map to, so renaming one orphans existing stacks.
		Main.powerSuitHelmet = item(new PowerSuit(m, 0, 0), "powersuithelmet");
		Main.powerSuitChestplate = item(new PowerSuit(m, 0, 1), "powersuitchestplate");
		Main.powerSuitLeggings = item(new PowerSuit(m, 0, 2), "powersuitleggings");
		Main.powerSuitBoots = item(new PowerSuit(m, 0, 3), "powersuitboots");
		Main.variaSuitHelmet = item(new VariaSuit(m, 0, 0), "variasuithelmet");
		Main.variaSuitChestplate = item(new VariaSuit(m, 0, 1), "variasuitchestplate");
		Main.variaSuitLeggings = item(new VariaSuit(m, 0, 2), "variasuitleggings");
		Main.variaSuitBoots = item(new VariaSuit(m, 0, 3), "variasuitboots");
		Main.gravitySuitHelmet = item(new GravitySuit(m, 0, 0), "gravitysuithelmet");
		Main.gravitySuitChestplate = item(new GravitySuit(m, 0, 1), "gravitysuitchestplate");
		Main.gravitySuitLeggings = item(new GravitySuit(m, 0, 2), "gravitysuitleggings");
		Main.gravitySuitBoots = item(new GravitySuit(m, 0, 3), "gravitysuitboots");
		Main.phazonSuitHelmet = item(new PhazonSuit(m, 0, 0), "phazonsuithelmet");
		Main.phazonSuitChestplate = item(new PhazonSuit(m, 0, 1), "phazonsuitchestplate");
		Main.phazonSuitLeggings = item(new PhazonSuit(m, 0, 2), "phazonsuitleggings");
		Main.phazonSuitBoots = item(new PhazonSuit(m, 0, 3), "phazonsuitboots");
		Main.darkSuitHelmet = item(new DarkSuit(m, 0, 0), "darksuithelmet");
		Main.darkSuitChestplate = item(new DarkSuit(m, 0, 1), "darksuitchestplate");
		Main.darkSuitLeggings = item(new DarkSuit(m, 0, 2), "darksuitleggings");
		Main.darkSuitBoots = item(new DarkSuit(m, 0, 3), "darksuitboots");
		Main.lightSuitHelmet = item(new LightSuit(m, 0, 0), "lightsuithelmet");
		Main.lightSuitChestplate = item(new LightSuit(m, 0, 1), "lightsuitchestplate");
		Main.lightSuitLeggings = item(new LightSuit(m, 0, 2), "lightsuitleggings");
		Main.lightSuitBoots = item(new LightSuit(m, 0, 3), "lightsuitboots");
		Main.pedSuitHelmet = item(new PEDSuit(m, 0, 0), "pedsuithelmet");
		Main.pedSuitChestplate = item(new PEDSuit(m, 0, 1), "pedsuitchestplate");
		Main.pedSuitLeggings = item(new PEDSuit(m, 0, 2), "pedsuitleggings");
		Main.pedSuitBoots = item(new PEDSuit(m, 0, 3), "pedsuitboots");
		Main.hazardSuitHelmet = item(new HazardSuit(m, 0, 0), "hazardsuithelmet");
		Main.hazardSuitChestplate = item(new HazardSuit(m, 0, 1), "hazardsuitchestplate");
		Main.hazardSuitLeggings = item(new HazardSuit(m, 0, 2), "hazardsuitleggings");
		Main.hazardSuitBoots = item(new HazardSuit(m, 0, 3), "hazardsuitboots");

		// chozoCompound and missile have no class of their own; they are the icons of their tabs.
		Main.chozoCompound = item(new Item().func_77637_a(Main.MetroidCubedMaterials).func_111206_d("mc3:chozo_compound"), "chozocompound");
		// From here each item's class sets its own tab and texture.
		Main.redChozoCompound = item(new RedChozoCompound(), "redchozocompound");
		Main.orangeChozoCompound = item(new OrangeChozoCompound(), "orangechozocompound");
		Main.purpleChozoCompound = item(new PurpleChozoCompound(), "purplechozocompound");
		Main.powerCore = item(new PowerCore(), "powercore");
		Main.gravitationalAnomaly = item(new GravitationalAnomaly(), "gravitationalanomaly");
		Main.laserFocus = item(new LaserFocus(), "laserfocus");
		Main.lightCrystal = item(new LightCrystal(), "lightcrystal");
		Main.legacyCircuit = item(new LegacyCircuit(), "legacycircuit");
		Main.legacyCrystalFocus = item(new LegacyCrystalFocus(), "legacycrystalfocus");
		Main.legacyFocus = item(new LegacyFocus(), "legacyfocus");
		Main.legacyGravityDisruptor = item(new LegacyGravityDisruptor(), "legacygravitydisruptor");
		Main.legacyHeatShield = item(new LegacyHeatShield(), "legacyheatshield");
		Main.legacyPowerCore = item(new LegacyPowerCore(), "legacypowercore");
		Main.legacyPurifier = item(new LegacyPurifier(), "legacypurifier");
		Main.legacyRedstoneCapacitor = item(new LegacyRedstoneCapacitor(), "legacyredstonecapacitor");
		Main.nightVisionVisor = item(new NightVisionVisor(), "nightvisionvisor");
		Main.thermalVisor = item(new ThermalVisor(), "thermalvisor");
		Main.xRayVisor = item(new XRayVisor(), "xrayvisor");
		Main.spaceJump = item(new SpaceJump(), "spacejump");
		Main.morphBall = item(new MorphBall(), "morphball");
		Main.screwAttack = item(new ScrewAttack(), "screwattack");
		Main.variaUpgrade = item(new VariaUpgrade(), "variaupgrade");
		Main.gravityUpgrade = item(new GravityUpgrade(), "gravityupgrade");
		Main.phazonUpgrade = item(new PhazonUpgrade(), "phazonupgrade");
		Main.lightSuitUpgrade = item(new LightSuitUpgrade(), "lightsuitupgrade");
		Main.pedUpgrade = item(new PEDUpgrade(), "pedupgrade");
		Main.hazardUpgrade = item(new HazardUpgrade(), "hazardupgrade");
		Main.powerBombUpgrade = item(new PowerBombUpgrade(), "powerbombupgrade");
		Main.waveUpgrade = item(new WaveUpgrade(), "waveupgrade");
		Main.iceUpgrade = item(new IceUpgrade(), "iceupgrade");
		Main.plasmaUpgrade = item(new PlasmaUpgrade(), "plasmaupgrade");
		Main.lightUpgrade = item(new LightUpgrade(), "lightupgrade");
		Main.missileUpgrade = item(new MissileUpgrade(), "missileupgrade");
		Main.superMissileUpgrade = item(new SuperMissileUpgrade(), "supermissileupgrade");
		Main.wavebusterUpgrade = item(new WavebusterUpgrade(), "wavebusterupgrade");
		Main.iceSpreaderUpgrade = item(new IceSpreaderUpgrade(), "icespreaderupgrade");
		Main.flamethrowerUpgrade = item(new FlamethrowerUpgrade(), "flamethrowerupgrade");
		Main.sunBurstUpgrade = item(new SunBurstUpgrade(), "sunburstupgrade");
		Main.sonicBoomUpgrade = item(new SonicBoomUpgrade(), "sonicboomupgrade");
		Main.missileExpansion = item(new MissileExpansion(), "missileexpansion");
		Main.powerBombExpansion = item(new PowerBombExpansion(), "powerbombexpansion");
		Main.energyTank = item(new EnergyTank(), "energytank");
		Main.omniUpgrade = item(new OmniUpgrade(), "omniupgrade");
		// Registered under "xraymod" and kept in Main.xraymod, though its class is
		// ImitationBlockModifier.
		Main.xraymod = item(new ImitationBlockModifier(), "xraymod");
		Main.beam = item(new Beam(), "beam");
		Main.focusbeam = item(new FocusBeam(), "focusbeam");
		Main.missile = item(new Item().func_77637_a(Main.MetroidCubedRefills).func_111206_d("mc3:missile"), "missile");
		// The two teleporter wands are kept in no Main field, so other code can reach them only
		// through the item registry.
		item(new TeleporterWandDarkAether(), "teleporterwanddarkaether");
		item(new TeleporterWandTallonIV(), "teleporterwandtalloniv");

		// registerBlock also registers a plain ItemBlock for the block and returns the block
		// itself.
		Main.phazon = GameRegistry.registerBlock(new PhazonOre(), "phazon");
		// Per ImitationBlock, false makes the solid invisible platform and true makes the
		// walk-through hidden passage.
		Main.xray = GameRegistry.registerBlock(new ImitationBlock(false), "xray");
		Main.nonxray = GameRegistry.registerBlock(new ImitationBlock(true), "nonxray");
		Main.door = GameRegistry.registerBlock(new Door(), "door");
		Main.redphazon = GameRegistry.registerBlock(new RedPhazon(), "redphazon");
		Main.redphazoncrystal = GameRegistry.registerBlock(new RedPhazonCrystal(), "redphazoncrystal");
		Main.steelblock = GameRegistry.registerBlock(new SteelBlock(), "steelblock");
		Main.redstone = GameRegistry.registerBlock(new RedStone(), "redstone");
		Main.whitestone = GameRegistry.registerBlock(new WhiteStone(), "whitestone");
		Main.phazonmushroomblock = GameRegistry.registerBlock(new PhazonMushroomBlock(), "phazonmushroomblock");
		// An anonymous Block subclass for the same reason as the potions: it is a plain block that
		// only sets its texture and tab.
		Main.ciphertotembase = GameRegistry.registerBlock(new Block(Material.field_151576_e) {}.func_149658_d("mc3:ciphertotembase").func_149647_a(Main.MetroidCubedDecor), "ciphertotembase");
		Main.templecircle = GameRegistry.registerBlock(new TempleCircle(), "templecircle");
		// The slab uses MC3SandstoneSlabItem in place of the default ItemBlock.
		Main.oldsandstoneslab = GameRegistry.registerBlock(new MC3SandstoneSlab(), MC3SandstoneSlabItem.class, "oldsandstoneslab");
		Main.energytester = GameRegistry.registerBlock(new EnergyTester(), "energytester");
		// The fluid block is made from Main.liquidPhazon, so that fluid must already exist.
		Main.phazonLiquid = GameRegistry.registerBlock(new BlockFluidClassic(Main.liquidPhazon, Material.field_151586_h), "phazonliquid");
		// Links the fluid back to its block once the block is registered.
		Main.liquidPhazon.setBlock(Main.phazonLiquid);
		// The bucket is built with the registered fluid block, so this must come after the two
		// lines above.
		Main.phazonBucket = item(new PhazonBucket(Main.phazonLiquid), "phazonbucket");
	}

	/**
	 * false asks Forge not to keep these worlds loaded when no player is in them.
	 */
	public void init(FMLInitializationEvent event) {
		// The surface provider: both dimensions are plain worlds with no generation of their own.
		DimensionManager.registerProviderType(darkaetherdim, WorldProviderSurface.class, false);
		// The same number serves as dimension id and provider type id.
		DimensionManager.registerDimension(darkaetherdim, darkaetherdim);
		DimensionManager.registerProviderType(tallonivdim, WorldProviderSurface.class, false);
		DimensionManager.registerDimension(tallonivdim, tallonivdim);
	}

	/**
	 * Left empty so subclasses can override it.
	 */
	public void postInit(FMLPostInitializationEvent event) {
	}

	public EntityPlayer getPlayerFromContext(MessageContext ctx) {
		// Resolves the sender through the server-side network handler, so this only serves
		// messages received on the server.
		return ctx.getServerHandler().field_147369_b;
	}

	/**
	 * Returns its argument so the caller can assign it to a Main field in the same expression.
	 */
	private static Item item(Item item, String name) {
		GameRegistry.registerItem(item, name);
		return item;
	}
}
