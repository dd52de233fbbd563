/*
 * Acts as the mod's entry point and shared static hub: it holds references to every item, block,
 * potion, fluid and damage source, the creative tabs that show them, the network channel, and
 * small helpers used by other classes. Forge calls preInit, init, postInit and onServerLoad in
 * lifecycle order. preInit resolves the version, registers sixteen packet types, enlarges the
 * potion array, hands off to the proxy, registers entities and tile entities, then attaches event
 * and tick handlers. Item and block fields get no value in this class, so the tabs and helpers
 * read them only when called. Ball rotation state lives in two UUID-keyed maps that addBallRot
 * updates and getBallRot reads back with interpolation.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cylatec.armor.MetroidArmorHelper;
import cylatec.commands.Refill;
import cylatec.entity.item.EntityLargeEnergyRefill;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.entity.item.EntityUltraEnergyRefill;
import cylatec.entity.projectile.EntityAnnihilatorBolt;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityChargedIceBolt;
import cylatec.entity.projectile.EntityChargedLightBolt;
import cylatec.entity.projectile.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.EntityChargedPowerBolt;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFlamethrower;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityIceBolt;
import cylatec.entity.projectile.EntityIceSpreader;
import cylatec.entity.projectile.EntityLightBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPhazonBeam;
import cylatec.entity.projectile.EntityPlasmaBolt;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntityPulse;
import cylatec.entity.projectile.EntitySonicBoom;
import cylatec.entity.projectile.EntitySunBurst;
import cylatec.entity.projectile.EntitySuperMissile;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidDataSyncPacket;
import cylatec.networking.MetroidFirePacket;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidIcePacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidMorphPacket;
import cylatec.networking.MetroidPhazonChangePacket;
import cylatec.networking.MetroidPhazonPacket;
import cylatec.networking.MetroidPlasmaPacket;
import cylatec.networking.MetroidPowerBombChangePacket;
import cylatec.networking.MetroidPowerPacket;
import cylatec.networking.MetroidWavePacket;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityInvisiblePlatform;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityPhazonOre;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The MODID and MODNAME constants feed this annotation, so the id here, the instance lookup below
 * and the version search in preInit all use the same string.
 */
@Mod(modid = Main.MODID, name = Main.MODNAME, version = "0.3B PREVIEW 4")
public class Main {

    /**
     * Forge injects the loaded mod object here; registerEntities passes this same object as the
     * owner of every entity it registers.
     */
    @Mod.Instance(Main.MODID)
    public static Main instance;

    public static final String MODID = "mc3";
    /**
     * Holds the version that the loader reports for MODID, or "ERROR" when no loaded mod matches;
     * it stays null until preInit runs.
     */
    public static String version;
    public static final String MODNAME = "Metroid Cubed 3";
    /**
     * Shared logger named after MODNAME; preInit reports the potion array change through it, and
     * validateGameruleInt reports each correction it makes.
     */
    public static Logger logger = LogManager.getLogger(MODNAME);

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server; the
     * preInit, init and postInit phases all forward to it.
     */
    @SidedProxy(clientSide = "cylatec.ClientProxy", serverSide = "cylatec.CommonProxy")
    public static CommonProxy proxy;

            /**
             * Latest accumulated rotation per UUID; a key that is absent reads as 0 in getBallRot.
             */
            private static final Map<UUID, Float> ballrot = new HashMap<UUID, Float>();
            /**
             * Value ballrot held before the most recent addBallRot, used as the starting point for
             * interpolation.
             */
            private static final Map<UUID, Float> ballrotprev = new HashMap<UUID, Float>();
            /**
             * Interpolation fraction read by the one-argument getBallRot; this class never assigns
             * it, so it keeps its default of 0 until another class sets it.
             */
            public static float partial;
            
           	/**
           	 * Each tab below overrides the same two methods to return an item taken from a static
           	 * field at call time, not at construction, so the field only needs a value by the time
           	 * the tab calls them. The stack variant wraps it in a stack of size 1 with damage 0.
           	 */
           	public static CreativeTabs MetroidCubedSuits = new CreativeTabs("mc3suits") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(powerSuitHelmet, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return powerSuitHelmet;
        		}
        	};
        	/**
        	 * The weapons tab reads beam, the same field that isHoldingBeam compares against.
        	 */
        	public static CreativeTabs MetroidCubedWeapons = new CreativeTabs("mc3weapons") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(beam, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return beam;
        		}
        	};

        	public static CreativeTabs MetroidCubedUpgrades = new CreativeTabs("mc3upgrades") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(variaUpgrade, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return variaUpgrade;
        		}
        	};

        	public static CreativeTabs MetroidCubedMaterials = new CreativeTabs("mc3materials") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(chozoCompound, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return chozoCompound;
        		}
        	};

        	/**
        	 * For tabs backed by a block, the Item method converts the block through
        	 * Item.func_150898_a, while the stack method passes the block straight to the
        	 * ItemStack constructor.
        	 */
        	public static CreativeTabs MetroidCubedBlocks = new CreativeTabs("mc3blocks") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(phazon, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return Item.func_150898_a(phazon);
        		}
        	};

        	public static CreativeTabs MetroidCubedDecor = new CreativeTabs("mc3decor") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(ciphertotembase, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return Item.func_150898_a(ciphertotembase);
        		}
        	};

        	public static CreativeTabs MetroidCubedImitation = new CreativeTabs("mc3imitation") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(xray, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return Item.func_150898_a(xray);
        		}
        	};
        	public static CreativeTabs MetroidCubedRefills = new CreativeTabs("mc3refills") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(missile, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return missile;
        		}
        	};
        	public static CreativeTabs MetroidCubedLegacy = new CreativeTabs("mc3legacy") {
        		@SideOnly(Side.CLIENT)
        		@Override
        		public ItemStack func_151244_d() {
        			return new ItemStack(legacyPowerCore, 1, 0);
        		}

        		@SideOnly(Side.CLIENT)
        		@Override
        		public Item func_78016_d() {
        			return legacyPowerCore;
        		}
        	};

            /**
             * None of these fields is assigned in this class; any read that comes before they are
             * assigned elsewhere sees null.
             */
            public static Item powerSuitHelmet;
            public static Item powerSuitChestplate;
            public static Item powerSuitLeggings;
            public static Item powerSuitBoots;
            public static Item variaSuitHelmet;
            public static Item variaSuitChestplate;
            public static Item variaSuitLeggings;
            public static Item variaSuitBoots;
            public static Item gravitySuitHelmet;
            public static Item gravitySuitChestplate;
            public static Item gravitySuitLeggings;
            public static Item gravitySuitBoots;
            public static Item phazonSuitHelmet;
            public static Item phazonSuitChestplate;
            public static Item phazonSuitLeggings;
            public static Item phazonSuitBoots;
            public static Item darkSuitHelmet;
            public static Item darkSuitChestplate;
            public static Item darkSuitLeggings;
            public static Item darkSuitBoots;
            public static Item lightSuitHelmet;
            public static Item lightSuitChestplate;
            public static Item lightSuitLeggings;
            public static Item lightSuitBoots;
            public static Item pedSuitHelmet;
            public static Item pedSuitChestplate;
            public static Item pedSuitLeggings;
            public static Item pedSuitBoots;
            public static Item hazardSuitHelmet;
            public static Item hazardSuitChestplate;
            public static Item hazardSuitLeggings;
            public static Item hazardSuitBoots;
            public static Item chozoCompound;
            public static Item redChozoCompound;
            public static Item orangeChozoCompound;
            public static Item purpleChozoCompound;
            public static Item powerCore;
            public static Item gravitationalAnomaly;
            public static Item laserFocus;
            public static Item darkCrystal;
            public static Item lightCrystal;
            public static Item bendeziumIngot;
            public static Item legacyCircuit;
            public static Item legacyCrystalFocus;
            public static Item legacyFocus;
            public static Item legacyGravityDisruptor;
            public static Item legacyHeatShield;
            public static Item legacyPowerCore;
            public static Item legacyPurifier;
            public static Item legacyRedstoneCapacitor;

            public static Item nightVisionVisor;
            public static Item thermalVisor;
            public static Item xRayVisor;

            public static Item spaceJump;
            public static Item morphBall;
            public static Item screwAttack;
            public static Item variaUpgrade;
            public static Item gravityUpgrade;
            public static Item phazonUpgrade;
            public static Item darkSuitUpgrade;
            public static Item lightSuitUpgrade;
            public static Item pedUpgrade;
            public static Item hazardUpgrade;
            public static Item bombUpgrade;
            public static Item powerBombUpgrade;
            public static Item waveUpgrade;
            public static Item iceUpgrade;
            public static Item plasmaUpgrade;
            public static Item darkUpgrade;
            public static Item lightUpgrade;
            public static Item annihilatorUpgrade;
            public static Item missileUpgrade;
            public static Item superMissileUpgrade;
            public static Item wavebusterUpgrade;
            public static Item iceSpreaderUpgrade;
            public static Item flamethrowerUpgrade;
            public static Item darkBurstUpgrade;
            public static Item sunBurstUpgrade;
            public static Item sonicBoomUpgrade;
            public static Item missileExpansion;
            public static Item powerBombExpansion;
            public static Item energyTank;

            public static Item omniUpgrade;

            public static Item doorshield;
            public static Item chozoartifact;

            public static Item xraymod;


            public static Potion varia;
            public static Potion gravity;
            public static Potion phazonresistance;
            public static Potion hyper;
            public static Potion darkresistance;
            public static Potion corrupthyper;

            public static Item beam;
            public static Item sabre;
            public static Item cmamar;
            public static Item focusbeam;
            public static Item missile;
            public static Item powerBomb;
            public static Item smallEnergy;
            public static Item largeEnergy;
            public static Item ultraEnergy;

            public static Block chozoore;
            public static Block phazon;
            public static Block darkgrass;
            public static Block darktallgrass;
            public static Block darkdirt;
            public static Block darkstone;
            public static Block darksand;
            public static Block darksandstone;
            public static Block darkore;
            public static Block lightore;
            public static Block darkblock;
            public static Block lightblock;
            public static Block darkportal;
            public static Block lightportal;
            public static Block crystalbase;
            public static Block darkCrystalCrystal;
            public static Block lightCrystalCrystal;
            public static Block coolmetal;
            public static Block bendeziumore;
            public static Block deadwood;
            public static Block xray;
            public static Block nonxray;
            public static Block door;
            public static Block metalgrate;
            public static Block reinforcedpane;
            public static Block redphazon;
            public static Block redphazoncrystal;
            public static Block hieroglyphmetal;
            public static Block hieroglyphsandstone;
            public static Block frostsandstone;
            public static Block heattornsandstone;
            public static Block oldsandstone;
            public static Block steelblock;
            public static Block lavastone;
            public static Block redstone;
            public static Block froststone;
            public static Block whitestone;
            public static Block mossystone;
            public static Block greystone;
            public static Block phazonmushroomblock;

            public static Block ciphertotembase;
            public static Block frostsandstonestairs;
            public static Block heattornsandstonestairs;
            public static Block oldsandstonestairs;

            public static Block darksandstonestairs;

            public static Block templecircle;
            public static Block oldsandstoneslab;
            public static Block energytester;

            /**
             * Built during class initialization with density 2000 and viscosity 4000 passed as
             * they are, long before any lifecycle event fires.
             */
            public static Fluid liquidPhazon = new Fluid("purephazon").setBlock(Main.phazonLiquid).setDensity(2000).setViscosity(4000).setUnlocalizedName("purephazon");

            public static Block phazonLiquid;

            public static Item phazonBucket;

            public static Fluid darkWater = new Fluid("darkwater").setBlock(Main.waterDark).setUnlocalizedName("darkwater");

            public static Block waterDark;

            public static Item darkWaterBucket;

            /**
             * These are shared final instances. The first six chain further modifier calls when
             * constructed, while the last three carry only their type string.
             */
            public static final DamageSource phazondamage = (new DamageSource("mc3.phazon")).func_76348_h().func_151518_m();
            public static final DamageSource darkdamage = (new DamageSource("mc3.dark")).func_76348_h().func_151518_m();
            public static final DamageSource darkwaterdamage = (new DamageSource("mc3.darkwater")).func_76348_h().func_151518_m();
            public static final DamageSource overloaddamage = (new DamageSource("mc3.overload")).func_151518_m().func_76348_h();
            public static final DamageSource hyperdamage = (new DamageSource("mc3.hyper")).func_151518_m().func_76348_h();
            public static final DamageSource heatdamage = (new DamageSource("mc3.heat")).func_151518_m().func_76361_j().func_76348_h();
            public static final DamageSource darkburstdamage = new DamageSource("mc3.darkburst");
            public static final DamageSource screwdamage = new DamageSource("mc3.screwattack");
            public static final DamageSource powerbombdamage = new DamageSource("mc3.powerbomb");

            /**
             * Assigned once in preInit; any send made before that would find null.
             */
            public static SimpleNetworkWrapper network;
            
	        @EventHandler
	        public void preInit(FMLPreInitializationEvent event) {
	        	// Starts as "ERROR" so the field still has a value if no loaded mod reports this
	        	// MODID; if several did, the last one in list order would win.
	        	version = "ERROR";
	            for (ModContainer mod : Loader.instance().getModList()) {
	            	if (mod.getModId().equals(MODID))
	            		version = mod.getVersion();
	            }
	            // Each discriminator from 0 to 15 is unique on this channel, and the Side argument
	            // names where the handler runs: SERVER for messages sent by clients, CLIENT for
	            // messages sent by the server. Both ends must register the same class at the same
	            // number, so a new packet should take the next free number rather than shift
	            // existing ones.
	            network = NetworkRegistry.INSTANCE.newSimpleChannel("MC3");
	            network.registerMessage(MetroidPowerPacket.Handler.class, MetroidPowerPacket.class, 0, Side.SERVER);
	            network.registerMessage(MetroidWavePacket.Handler.class,  MetroidWavePacket.class,  1, Side.SERVER);
	            network.registerMessage(MetroidIcePacket.Handler.class,   MetroidIcePacket.class,   2, Side.SERVER);
	            network.registerMessage(MetroidPlasmaPacket.Handler.class,MetroidPlasmaPacket.class,3, Side.SERVER);
	            network.registerMessage(MetroidHyperPacket.Handler.class, MetroidHyperPacket.class, 4, Side.SERVER);
	            //Server to client
	            network.registerMessage(MetroidLogPacket.Handler.class,   MetroidLogPacket.class,   5, Side.CLIENT);
	            network.registerMessage(MetroidPhazonPacket.Handler.class,MetroidPhazonPacket.class,6, Side.CLIENT);
	            network.registerMessage(MetroidFirePacket.Handler.class,  MetroidFirePacket.class,  7, Side.SERVER);
	            network.registerMessage(MetroidMorphPacket.Handler.class, MetroidMorphPacket.class, 8, Side.SERVER);
	            network.registerMessage(MetroidLockPacket.Handler.class,  MetroidLockPacket.class,  9, Side.SERVER);
	            network.registerMessage(MetroidPhazonChangePacket.Handler.class,  MetroidPhazonChangePacket.class,   10, Side.SERVER);
	            network.registerMessage(MetroidMissileChangePacket.Handler.class, MetroidMissileChangePacket.class,  11, Side.SERVER);
	            network.registerMessage(MetroidConfigPacket.Handler.class,  MetroidConfigPacket.class,   12, Side.CLIENT);
	            network.registerMessage(MetroidPowerBombChangePacket.Handler.class,  MetroidPowerBombChangePacket.class,   13, Side.SERVER);
	            network.registerMessage(MetroidDataSyncPacket.Handler.class,  MetroidDataSyncPacket.class,   14, Side.CLIENT);
	            network.registerMessage(MetroidMaxEnergyPacket.Handler.class,  MetroidMaxEnergyPacket.class,   15, Side.CLIENT);
	            
	            // Expand the vanilla potion array to 256 entries by clearing its final modifier
	            Potion[] potionTypes = null;
	            // Every declared field of Potion is made accessible, but only the two names
	            // checked below are changed.
	            for (Field f : Potion.class.getDeclaredFields())
	            {
	            	f.setAccessible(true);
	            	try
	            	{
		                // Either name selects the field. Once it matches, its final flag is
		                // cleared through the modifiers field of java.lang.reflect.Field so that
		                // the set call further down can swap in a new array.
		                if (f.getName().equals("potionTypes") || f.getName().equals("field_76425_a"))
		                {                        
		                    Field modfield = Field.class.getDeclaredField("modifiers");
		                    modfield.setAccessible(true);
		                    modfield.setInt(f, f.getModifiers() & ~Modifier.FINAL);
		                    
		                    
		                    potionTypes = (Potion[])f.get(null);
		                    // An array that already has 256 or more entries is left alone.
		                    // Otherwise the existing entries are copied to the same indices, so
		                    // each registered potion keeps its id.
		                    if (potionTypes.length < 256)
		                    {
		                    	logger.info("Potion array expanded to 256!");
		                        final Potion[] newPotionTypes = new Potion[256];
		                        System.arraycopy(potionTypes, 0, newPotionTypes, 0, potionTypes.length);
		                        // Setting with a null target replaces the static field, so later
		                        // reads of Potion's array see the larger copy; any reference to
		                        // the old array taken earlier still points at the old one.
		                        f.set(null, newPotionTypes);
		                    }
		                }
	            	}
	            	catch (Exception e)
	            	{
		                logger.error("Java Reflect Error, please send a copy of this log to DevNorthwind:");
		                // Failures are logged per field and the loop moves on, so preInit
		                // continues even if the array was not changed.
		                logger.error(e.getLocalizedMessage());
	            	}
	            }
	            // The proxy's preInit runs before entity registration and before the handler
	            // registration that follows.
	            proxy.preInit(event);
				registerEntities();
	            // Two handlers go on the Forge event bus, while the tick handler goes on the
	            // separate FML bus returned by FMLCommonHandler.
	            MinecraftForge.EVENT_BUS.register(new MetroidEventHandler());
				MinecraftForge.EVENT_BUS.register(new MainEventHandler());
				// The same tick handler object is put on the bus and, on the client, also receives
				// init, so both uses share its state.
				MetroidTickHandler tick = new MetroidTickHandler();
				FMLCommonHandler.instance().bus().register(tick);
				
	            // The client event handler and tick.init are set up only when preInit runs with
	            // the client as the effective side.
	            if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
	            {
	            	MinecraftForge.EVENT_BUS.register(new MetroidClientEventHandler());
	            	tick.init();
	            }
	        }

	        @EventHandler
	        public void init(FMLInitializationEvent event)
	        {
	            // This phase and postInit only forward to the proxy, so side-specific work lives
	            // there.
	            proxy.init(event);
	        }

	        @EventHandler
			public void postInit(FMLPostInitializationEvent event)
	        {
	            proxy.postInit(event);
			}

	        @EventHandler
			public void onServerLoad(FMLServerStartingEvent event)
	        {
				// A new Refill command object is registered each time a server starts.
				event.registerServerCommand(new Refill());
			}

	        /**
	         * Registers 32 entities with mod-local ids 0 to 31, then six tile entities. Every
	         * entity uses tracking range 64 and update frequency 1. The last flag turns on
	         * velocity updates for all of them except the bomb and the power bomb, which pass
	         * false. The ids and names must stay unique and unchanged, because spawns and saved
	         * data refer to them.
	         */
	        public void registerEntities()
	        {
	            EntityRegistry.registerModEntity(EntityPowerBolt.class, "powerbolt", 0, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityChargedPowerBolt.class, "chargedpowerbolt", 1, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityWaveBolt.class, "wavebolt", 2, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityChargedWaveBolt.class, "chargedwavebolt", 3, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityIceBolt.class, "icebolt", 4, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityChargedIceBolt.class, "chargedicebolt", 5, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityPlasmaBolt.class, "plasmabolt", 6, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityChargedPlasmaBolt.class, "chargedplasmabolt", 7, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityDarkBolt.class, "darkbolt", 8, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityChargedDarkBolt.class, "chargeddarkbolt", 9, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityLightBolt.class, "lightbolt", 10, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityChargedLightBolt.class, "chargedlightbolt", 11, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityAnnihilatorBolt.class, "annihilatorbolt", 12, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityChargedAnnihilatorBolt.class, "chargedannihilatorbolt", 13, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityMissile.class, "missile", 14, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntitySuperMissile.class, "supermissile", 15, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityWavebuster.class, "wavebuster", 16, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityIceSpreader.class, "icespreader", 17, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityFlamethrower.class, "flamethrower", 18, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityDarkBurst.class, "darkburst", 19, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntitySunBurst.class, "sunburst", 20, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntitySonicBoom.class, "sonicboom", 21, this, 64, 1, true);
				EntityRegistry.registerModEntity(EntityPhazonBeam.class, "phazonbeam", 22, this, 64, 1, true);
				EntityRegistry.registerModEntity(EntityMissileRefill.class, "missilerefill", 23, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntitySmallEnergyRefill.class, "smallenergyrefill", 24, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityLargeEnergyRefill.class, "largeenergyrefill", 25, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityUltraEnergyRefill.class, "ultraenergyrefill", 26, this, 64, 1, true);
	            // Passes false, so this entity gets no velocity updates, unlike the projectiles
	            // around it.
	            EntityRegistry.registerModEntity(EntityBomb.class, "bomb", 27, this, 64, 1, false);
	            EntityRegistry.registerModEntity(EntityPulse.class, "pulse", 28, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityFireBolt.class, "firebolt", 29, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityFocusBolt.class, "focusbolt", 30, this, 64, 1, true);
	            EntityRegistry.registerModEntity(EntityPowerBomb.class, "powerbomb", 31, this, 64, 1, false);
	    		// These string ids are what saved tile entity data records, so renaming one stops
	    		// existing saved data from matching this class.
	    		GameRegistry.registerTileEntity(TileEntityLightAura.class, "mc3lightaura");
	    		GameRegistry.registerTileEntity(TileEntityInvisiblePlatform.class, "xray");
	    		GameRegistry.registerTileEntity(TileEntityHiddenPassage.class, "nonxray");
	    		GameRegistry.registerTileEntity(TileEntityDoor.class, "door");
	    		GameRegistry.registerTileEntity(TileEntityEnergyTester.class, "energytester");
	    		GameRegistry.registerTileEntity(TileEntityPhazonOre.class, "phazonore");
	        }

	        //--Utility code--//
	        public static void addHealth(EntityPlayer player, float health)
	        {
	            // Headroom is func_110138_aP minus func_110143_aJ, floored at 0 so a negative gap
	            // cannot inflate the leftover. If the requested amount fits, all of it goes to
	            // func_70691_i. Otherwise the headroom is applied and the rest, times 5, goes to
	            // the energy of the slot-2 armor piece, but only when all four slots hold Metroid
	            // armor; if not, the rest is dropped. Example: an amount of 6 with headroom 4
	            // calls func_70691_i(4) and then changeEnergy(chestplate, 10).
	            float heal = player.func_110138_aP() - player.func_110143_aJ();
	            if (heal < 0) heal = 0;
	            if (health <= heal)
	            {
	                player.func_70691_i(health);
	            }
	            else
	            {
	                health -= heal;
	                player.func_70691_i(heal);
	                ItemStack boots = player.func_82169_q(0);
	                ItemStack leggings = player.func_82169_q(1);
	                ItemStack chestplate = player.func_82169_q(2);
	                ItemStack helmet = player.func_82169_q(3);
	                if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.isMetroidArmor(helmet))
	                {
	                	MetroidArmorHelper.changeEnergy(chestplate, health * 5.0F);
	                }
	            }
	        }
	        
	        /**
	         * Interpolates linearly from the previous rotation to the current one: previous 10,
	         * current 30 and partial 0.25 give 10 + 20 * 0.25 = 15. An unknown id returns 0 and
	         * stores nothing. A known id that lacks a previous value gets 0 stored first, so a
	         * read can add a map entry.
	         */
	        public static float getBallRot(UUID id, float partial)
	        {
	            if (ballrot.containsKey(id))
	            {
	                if (!ballrotprev.containsKey(id)) ballrotprev.put(id, 0F);
	                return ballrotprev.get(id) + (ballrot.get(id) - ballrotprev.get(id))*partial;
	            }
	            else return 0F;
	        }

	        /**
	         * Same as the two-argument form, but it uses whatever value the static partial field
	         * holds.
	         */
	        public static float getBallRot(UUID id)
	        {
	            if (ballrot.containsKey(id))
	            {
	                if (!ballrotprev.containsKey(id)) ballrotprev.put(id, 0F);
	                return ballrotprev.get(id) + (ballrot.get(id) - ballrotprev.get(id))*partial;
	            }
	            else return 0F;
	        }

	        /**
	         * The first call for an id sets the previous value to 0 and the current value to the
	         * amount; later calls shift current into previous and then add. Adding 5 and then 3
	         * leaves previous at 5 and current at 8, so the next interpolated read moves from 5
	         * toward 8. No wrap-around is applied, so the total keeps accumulating.
	         */
	        public static void addBallRot(UUID id, float amnt)
	        {
	            if (!ballrot.containsKey(id))
	            {
	                ballrotprev.put(id, 0F);
	                ballrot.put(id, amnt);
	            }
	            else
	            {
	                ballrotprev.put(id, ballrot.get(id));
	                ballrot.put(id, ballrot.get(id)+amnt);
	            }
	        }
	        
	        /**
	         * Builds an indirect damage source of the given type with the projectile as the direct
	         * entity. The indirect entity is the thrower from func_85052_h, or the projectile
	         * itself when that is null. func_76349_b is applied in both branches.
	         */
	        public static DamageSource causeProjectileDamage(EntityThrowable source, String type)
	        {
	        	Entity thrower = source.func_85052_h();
	        	if (thrower == null)
	        		return (new EntityDamageSourceIndirect(type, source, source)).func_76349_b();
	        	else
	        		return (new EntityDamageSourceIndirect(type, source, thrower)).func_76349_b();
	        }
	        
	        /**
	         * The null check guards the second call, which reads func_70694_bm again; the result
	         * is true only when that item is the same object as beam.
	         */
	        public static boolean isHoldingBeam(EntityLivingBase player)
	        {
	            return player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == beam;
	        }
	        
	        /**
	         * Passing the full int range as bounds means nothing is clamped, so this returns the
	         * stored value, or def when the rule is missing or cannot be parsed.
	         */
	        public static int getGameruleInt(GameRules rules, String rule, int def)
	    	{
	    		return getGameruleIntBounded(rules, rule, def, Integer.MIN_VALUE, Integer.MAX_VALUE);
	    	}
	    	
	    	public static int getGameruleIntBounded(GameRules rules, String rule, int def, int min, int max)
	    	{
	    		// A missing rule is created with def, and def is returned without a bounds check.
	    		// An existing value is parsed and clamped for the return only; nothing is written
	    		// back. With min 1 and max 10, a stored 15 returns 10 while the rule still reads
	    		// 15.
	    		try
				{
					if (!rules.func_82765_e(rule))
					{
						rules.func_82769_a(rule, Integer.toString(def));
						return def;
					}
					else
					{
						int val = Integer.parseInt(rules.func_82767_a(rule));
						if (val < min)
							return min;
						else if (val > max)
							return max;
						else
							return val;
					}
				}
				catch (Exception e)
				{
					// Any exception, such as a non-numeric value, is printed to standard error and
					// def is returned; the stored rule is left as it was.
					System.err.println("Error reading gamerule " + rule + " as integer.");
					e.printStackTrace();
					return def;
				}
	    	}
	    	
	    	/**
	    	 * Unlike getGameruleIntBounded, this repairs the stored rule. It returns true only
	    	 * when the rule exists and parses within min to max; otherwise it writes def, min or
	    	 * max back and returns false. Example: with min 0 and max 5, a stored 9 logs a
	    	 * message, stores 5 and returns false.
	    	 */
	    	public static boolean validateGameruleInt(GameRules rules, String rule, int def, int min, int max)
	    	{
	    		try
				{
					if (!rules.func_82765_e(rule))
					{
						logger.info("Integer gamerule " + rule + " did not exist. Creating with previous or default value " + Integer.toString(def));
						// A missing rule is added through func_82769_a, while existing rules are
						// rewritten below with func_82764_b.
						rules.func_82769_a(rule, Integer.toString(def));
						return false;
					}
					else
					{
						int val = Integer.parseInt(rules.func_82767_a(rule));
						if (val < min)
						{
							logger.info("Integer gamerule " + rule + " was below minimum. Setting to minimum value " + Integer.toString(min));
							rules.func_82764_b(rule, Integer.toString(min));
							return false;
						}
						else if (val > max)
						{
							logger.info("Integer gamerule " + rule + " was above maximum. Setting to maximum value " + Integer.toString(max));
							rules.func_82764_b(rule, Integer.toString(max));
							return false;
						}
						else
							return true;
					}
				}
				catch (Exception e)
				{
					// A value that fails to parse is overwritten with def, and the method reports
					// false just as it does for the other corrections.
					logger.info("Integer gamerule " + rule + " was invalid. setting to previous or default value " + Integer.toString(def));
					rules.func_82764_b(rule, Integer.toString(def));
					return false;
				}
	    	}
}
