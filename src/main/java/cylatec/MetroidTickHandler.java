/*
 * Runs the mod's per-tick game logic on both sides. On login it sends the player a config packet
 * and a chat line, then logs the living entities. On the client it moves the morphed player during
 * rendering, handles the beam's use key (charging, firing, bombs and held combos), turns night
 * vision on and off, and aims the camera at a locked entity or block. fireMissile shares the
 * static beamUse, cooldown, held and usemissile fields with the client tick: it can set held, and
 * onClientTick then drains missiles while held stays true. On the server, each tick reads the
 * game-rule limits and broadcasts maxenergy when it changes.
 */
package cylatec;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.block.IBlockLockable;
import cylatec.api.entity.IEntityLockable;
import cylatec.api.event.VisorChangedEvent;
import cylatec.items.Beam;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidFirePacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidPhazonChangePacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;

public class MetroidTickHandler {

	/**
	 * Records whether the brightness table was overwritten, so disableNightVision runs once, on
	 * the tick night vision turns off, not on every tick.
	 */
	@SideOnly(Side.CLIENT)
	private static boolean night;
	/**
	 * Counts the ticks the use key has been held while charging, stopping at 30; a value of 30 is
	 * a full charge and selects the charged fire IDs here and the combo branch in fireMissile.
	 */
	public static byte beamUse;
	/**
	 * Client ticks left before the next shot. It drops by one each client tick, and any value
	 * above zero blocks firing, bombs and missiles.
	 */
	public static byte cooldown;
	/**
	 * True while a continuous combo runs. fireMissile sets it; it is cleared on key release, when
	 * missiles run out or when the beam is not held.
	 */
	public static boolean held;
	@SideOnly(Side.CLIENT)
	public static byte usemissile;
	/**
	 * The last game-rule limits seen by onServerTick, kept so a change can be detected; the
	 * starting values equal the fallbacks used in that method.
	 */
	private static int maxenergy = 14;
	private static int maxmissiles = 250;
	private static int maxpowerbombs = 10;
	/**
	 * Eye height saved at the start of a render tick and put back at its end.
	 */
	private float eyeHeight;

	@SideOnly(Side.CLIENT)
	public void init() {

		night = false;
		beamUse = 0;
		cooldown = 0;
		held = false;
		usemissile = 0;

	}

	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// The login packet clamps maxenergy to 0..2000000 with a default of 14, as the server tick does.
		Main.network.sendTo(new MetroidConfigPacket(Main.getGameruleIntBounded(event.player.field_70170_p.func_82736_K(),"maxenergy",14,0,2000000)),(EntityPlayerMP)event.player);
		event.player.func_146105_b(new ChatComponentText("Thank you for downloading Orbitfern's Metroid Cubed 3 mod, version "+Main.version));
		// Lines of the log message are separated by a line feed.
		String nl = Character.toString('\n');
		String message = nl+"Listing all living entities currently registered."+nl+"The format is '[Internal name]:[Display name]'"+nl+"Use the 'Internal name' in the config.";
		String ent = "";
		String err = "";
		// Each registered entity class is built through its World constructor only to read its
		// name; classes that are not living are skipped, and any class with no such constructor,
		// or whose constructor throws, is listed under err instead.
		for (Object key : EntityList.field_75625_b.keySet()) {
			try {
				Entity entity = ((Class<Entity>)EntityList.field_75625_b.get(key)).getConstructor(World.class).newInstance(event.player.field_70170_p);
				if (entity instanceof EntityLivingBase) {
					ent += nl+key+":"+entity.func_70005_c_();
				}
			} catch (Exception e) {
				err += nl+key;
			}
		}
		if (ent.length() > 0) message += ent;
		if (err.length() > 0) message += nl+"The following entities threw an error:"+err;
		System.out.println(message);
	}

	/**
	 * Vertical distance the morphed player is lowered while a frame is drawn.
	 */
	private float ySize = 1.125F;
	
	// Lowers the morphed player by ySize while rendering and restores the position afterwards
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void renderTick(TickEvent.RenderTickEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		if (mc.field_71441_e == null || !MC3Data.get(player).morph) return;
		// START subtracts ySize from three position fields and END adds the same amount back, so
		// the shift affects only the frame drawn between them; a skipped END would leave the
		// player sunk by 1.125.
		if (event.phase == Phase.START) {
			eyeHeight = player.eyeHeight;
			player.field_70137_T -= ySize;
			player.field_70167_r -= ySize;
			player.field_70163_u -= ySize;
			// Default eye height is used while drawing; the saved value is restored at END.
			player.eyeHeight = player.getDefaultEyeHeight();
		} else {
			player.field_70137_T += ySize;
			player.field_70167_r += ySize;
			player.field_70163_u += ySize;
			player.eyeHeight = eyeHeight;
		}
	}
	
	@SuppressWarnings("unchecked")
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == Phase.START) {
			
			// A visor change is posted as a VisorChangedEvent. If a listener cancels it (post
			// returns true), visormode goes back to prevvisormode; otherwise the new mode becomes
			// the previous one, so each change is posted once.
			if (MetroidClientEventHandler.prevvisormode != MetroidClientEventHandler.visormode) {
				if (MinecraftForge.EVENT_BUS.post(new VisorChangedEvent(MetroidClientEventHandler.visormode, MetroidClientEventHandler.prevvisormode))) {
					MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode;
				} else {
					MetroidClientEventHandler.prevvisormode = MetroidClientEventHandler.visormode;
				}
			}
			
		} else if (event.phase == Phase.END) {
			
			// The screw attack rotation advances 30 each client tick.
			MetroidClientEventHandler.screwAttackRot += 30;
			
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			
			if (player != null) {
				ItemStack item = player.func_70694_bm();
				
				// The decrement comes before input handling, so a cooldown of 5 set on one tick
				// allows the next shot five ticks later.
				if (cooldown > 0) {
					cooldown--;
				}
				
				if (item != null && item.func_77973_b() == Main.beam) {
					byte mode = Beam.getMode(item);
					
					// Everything below runs only while this key binding is held down.
					if (Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d()) {
						// In morph form charging and combos are cancelled; with the "bombs"
						// upgrade, holding the key sends bomb packet 24 every 5 ticks.
						if (MC3Data.get(player).morph) {
							held = false;
							usemissile = 0;
							beamUse = 0;
							if (cooldown <= 0) {
								if (Beam.hasUpgrade(item, "bombs")) {
									Main.network.sendToServer(new MetroidFirePacket((byte)24));
									cooldown = 5;
								}
							}
						} else {
							// Mode 8 skips charging: it fires packet 23 every 4 ticks and sends a
							// phazon change of -0.05 with each shot.
							if (mode == 8 && cooldown <= 0) { //Phazon Beam
								Main.network.sendToServer(new MetroidFirePacket((byte)23));
								cooldown = 4;
								Main.network.sendToServer(new MetroidPhazonChangePacket(-0.05F));
							} else if (held) {
								// While a combo is held, modes 1 and 3 send their stream packet
								// every tick; other modes send none but still drain missiles.
								if (mode == 1) Main.network.sendToServer(new MetroidFirePacket((byte)17)); //Wavebuster
								if (mode == 3) Main.network.sendToServer(new MetroidFirePacket((byte)19)); //Plasma Beam
								
								if (usemissile++ > 3) { //uses up a missile every 5 ticks of holding
									
									usemissile = 0;
									if (!player.field_71075_bZ.field_75098_d) {
										Main.network.sendToServer(new MetroidMissileChangePacket(-1));
									}
									// The combo ends when the stack shows no missiles
									// (non-creative only) and sets a 60-tick cooldown.
									if (Beam.getMissiles(item) <= 0 && !player.field_71075_bZ.field_75098_d) {
										held = false;
										cooldown = 60;
									}
								}
							} else {
								
								// Charging raises beamUse by one per tick up to 30, only while
								// cooldown is zero. On the first tick a charge sound for the mode
								// is handed to the client's own network handler, so it plays only
								// on this client.
								if (beamUse<30&&cooldown<=0) {
									if (beamUse==0) {
										
										if (mode==0||mode==4) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:powercharge",player.field_70165_t,player.field_70163_u,player.field_70161_v,1.0F,1.0F));
										if (mode==1) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:wavecharge",player.field_70165_t,player.field_70163_u,player.field_70161_v,1.0F,1.0F));
										if (mode==2) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:icecharge",player.field_70165_t,player.field_70163_u,player.field_70161_v,1.0F,1.0F));
										if (mode==3) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:plasmacharge",player.field_70165_t,player.field_70163_u,player.field_70161_v,1.0F,1.0F));
										if (mode==5) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:darkcharge",player.field_70165_t,player.field_70163_u,player.field_70161_v,1.0F,1.0F));
										if (mode==6) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:lightcharge",player.field_70165_t,player.field_70163_u,player.field_70161_v,1.0F,1.0F));
										if (mode==7) Minecraft.func_71410_x().func_147114_u().func_147255_a(new S29PacketSoundEffect("mc3:annihilatorcharge",player.field_70165_t,player.field_70163_u,player.field_70161_v,1.0F,1.0F));
									}
									
									beamUse++;
								}
							}
						}
					} else {
						// Releasing the key during a combo ends it with a 30-tick cooldown instead
						// of firing.
						if (held) {
							held = false;
							cooldown = 30;
						} else if (beamUse > 0 && !MC3Data.get(player).morph) {
							if (MetroidClientEventHandler.sound != null) Minecraft.func_71410_x().func_147118_V().func_147683_b(MetroidClientEventHandler.sound);
							if (beamUse < 30) {
								if (mode == 0 || mode == 4) Main.network.sendToServer(new MetroidFirePacket((byte)1));
								if (mode == 1) {
									Main.network.sendToServer(new MetroidFirePacket((byte)2));
									cooldown = 10;
								}
								if (mode == 2) {
									Main.network.sendToServer(new MetroidFirePacket((byte)3));
									cooldown = 20;
								}
								if (mode == 3) {
									Main.network.sendToServer(new MetroidFirePacket((byte)4));
									cooldown = 5;
								}
								if (mode == 5) {
									Main.network.sendToServer(new MetroidFirePacket((byte)5));
									cooldown = 10;
								}
								if (mode == 6) {
									Main.network.sendToServer(new MetroidFirePacket((byte)6));
									cooldown = 20;
								}
								if (mode == 7) {
									Main.network.sendToServer(new MetroidFirePacket((byte)7));
									cooldown = 5;
								}
							} else {
								if (mode == 0 || mode == 4) Main.network.sendToServer(new MetroidFirePacket((byte)8));
								if (mode == 1) {
									Main.network.sendToServer(new MetroidFirePacket((byte)9));
									cooldown = 10;
								}
								if (mode == 2) {
									Main.network.sendToServer(new MetroidFirePacket((byte)10));
									cooldown = 20;
								}
								if (mode == 3) {
									Main.network.sendToServer(new MetroidFirePacket((byte)11));
									cooldown = 5;
								}
								if (mode == 5) {
									Main.network.sendToServer(new MetroidFirePacket((byte)12));
									cooldown = 10;
								}
								if (mode == 6) {
									Main.network.sendToServer(new MetroidFirePacket((byte)13));
									cooldown = 20;
								}
								if (mode == 7) {
									Main.network.sendToServer(new MetroidFirePacket((byte)14));
									cooldown = 5;
								}
							}
							// Cleared after any release shot, so the next press starts a fresh
							// charge.
							beamUse = 0;
						}
					}
				} else {
					// Switching away from the beam drops any charge or combo in progress.
					beamUse = 0;
					held = false;
					usemissile = 0;
				}
				
				// Morph form forces visor mode 0 every tick.
				if (MC3Data.get(player).morph) {
					MetroidClientEventHandler.visormode = 0;
				}
				
				if (MetroidClientEventHandler.isNightVisionActive()) {
					enableNightVision();
					night = true;
				} else if (night) {
					disableNightVision();
					night = false;
				}

				// An entity lock holds only while the entity is not dead, is not under the checked
				// potion effect and can be seen; thermal visor overrides both of the last two
				// checks.
				MC3Data data = MC3Data.get(player);
				EntityLivingBase entity = data.lock;
				boolean locked = false;
				double toX = 0, toY = 0, toZ = 0;
				if (entity != null) {
					if (!entity.field_70128_L && (!entity.func_82165_m(Potion.field_76441_p.field_76415_H) || MetroidClientEventHandler.isThermalActive()) && (player.func_70685_l(entity) || MetroidClientEventHandler.isThermalActive())) {
						
						toX=entity.field_70165_t-player.field_70165_t;
						// The vector runs from the player's eyes to the target's eyes.
						toY=(entity.field_70163_u+entity.func_70047_e())-player.field_70163_u-player.func_70047_e();
						toZ=entity.field_70161_v-player.field_70161_v;
						
						locked = true;
					
					}
				} else if (data.lockblock) {
					TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(data.lockx,data.locky,data.lockz);
					Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(data.lockx,data.locky,data.lockz);
					if (block instanceof IBlockLockable) {
						locked = ((IBlockLockable)block).onLock(player,data.lockx,data.locky,data.lockz,MetroidClientEventHandler.visormode);
					} else if (tile instanceof IEntityLockable) {
						locked = ((IEntityLockable)tile).onLock(player,MetroidClientEventHandler.visormode);
					} else if (tile instanceof IEnergyReceiver) {
						locked = true;
					}
					if (locked) {
						toX=data.lockx+0.5-player.field_70165_t;
						toY=data.locky+0.5-player.field_70163_u-player.func_70047_e();
						toZ=data.lockz+0.5-player.field_70161_v;
					}
				}
				if (locked && (toX*toX + toY*toY + toZ*toZ > 2500)) locked = false; // 50^2=2500
				if (locked) {
					// Yaw is atan2(-dx, dz) and pitch is atan2(-dy, horizontal distance), both in
					// degrees. A target 10 east (dx=10, dz=0) gives yaw -90; a target 5 above at 5
					// horizontal gives pitch -45, which looks up.
					player.field_70177_z   = (float) Math.toDegrees(Math.atan2(-toX, toZ));
					player.field_70125_A =(float)Math.toDegrees(Math.atan2(-toY, Math.sqrt(toX*toX + toZ*toZ)));
				} else {
					// A lost or out-of-range lock sends a null lock packet, but only while a lock
					// is still recorded.
					if (data.lock != null || data.lockblock) Main.network.sendToServer(new MetroidLockPacket(null));
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public static void fireMissile() {
		if (cooldown > 0) return;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3Data data = MC3Data.get(player);
		ItemStack stack = player.func_70694_bm();
		if (stack == null || stack.func_77973_b() != Main.beam) return;

		// Nothing fires while a combo is held.
		if (cooldown <= 0 && !held) {
			MetroidFirePacket packet = null;
			if (data.morph) {
				if (Beam.hasUpgrade(stack,"powerbomb") && (Beam.getPowerBombs(stack) >= 1 || player.field_71075_bZ.field_75098_d)) {
					Main.network.sendToServer(new MetroidFirePacket((byte)25));
					if (!player.field_71075_bZ.field_75098_d) {
						Beam.changePowerBombs(stack, -1);
					}
					cooldown = 60;
				}
			} else if (beamUse < 30) {
				if (Beam.hasUpgrade(stack,"missile") && (Beam.getMissiles(stack) >= 1 || player.field_71075_bZ.field_75098_d)) {
					packet = new MetroidFirePacket((byte)15);
					if (!player.field_71075_bZ.field_75098_d) {
						Beam.changeMissiles(stack, -1);
					}
					cooldown = 20;
					beamUse = 0;
				}
			} else {
				byte mode = Beam.getMode(stack);
				// The mode tests are exclusive, so at most one combo runs. Example: mode 2 at full
				// charge with 12 missiles sends 18, leaves 2 missiles locally and sets cooldown
				// 30.
				if ((mode == 0 || mode == 4) && Beam.hasUpgrade(stack, "supermissile") && (Beam.getMissiles(stack) >= 5 || player.field_71075_bZ.field_75098_d)) {
					packet = new MetroidFirePacket((byte)16);
					if (!player.field_71075_bZ.field_75098_d) {
						Beam.changeMissiles(stack, -5);
					}
					cooldown = 30;
					beamUse = 0;
				}
				if (mode == 1 && Beam.hasUpgrade(stack,"wavebuster") && (Beam.getMissiles(stack) >= 10 || player.field_71075_bZ.field_75098_d)) {
					// Wavebuster and flamethrower send no fire packet; they set held and take 10
					// missiles through a change packet, and onClientTick then streams the combo.
					held = true;
					if (!player.field_71075_bZ.field_75098_d) {
						Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					}
					cooldown = 0;
					beamUse = 0;
				}
				if (mode == 2 && Beam.hasUpgrade(stack,"icespreader") && (Beam.getMissiles(stack) >= 10 || player.field_71075_bZ.field_75098_d)) {
					packet = new MetroidFirePacket((byte)18);
					if (!player.field_71075_bZ.field_75098_d) {
						Beam.changeMissiles(stack, -10);
					}
					cooldown = 30;
					beamUse = 0;
				}
				if (mode == 3 && Beam.hasUpgrade(stack,"flamethrower") && (Beam.getMissiles(stack) >= 10 || player.field_71075_bZ.field_75098_d)) {
					held = true;
					if (!player.field_71075_bZ.field_75098_d) {
						Main.network.sendToServer(new MetroidMissileChangePacket(-10));
					}
					cooldown = 0;
					beamUse = 0;
				}
				if (mode == 5 && Beam.hasUpgrade(stack, "darkburst") && (Beam.getMissiles(stack) >= 5 || player.field_71075_bZ.field_75098_d)) {
					packet = new MetroidFirePacket((byte)20);
					if (!player.field_71075_bZ.field_75098_d) {
						Beam.changeMissiles(stack, -5);
					}
					cooldown = 30;
					beamUse = 0;
				}
				if (mode == 6 && Beam.hasUpgrade(stack, "sunburst") && (Beam.getMissiles(stack) >= 5 || player.field_71075_bZ.field_75098_d)) {
					packet = new MetroidFirePacket((byte)21);
					if (!player.field_71075_bZ.field_75098_d) {
						Beam.changeMissiles(stack, -5);
					}
					cooldown = 30;
					beamUse = 0;
				}
				if (mode == 7 && Beam.hasUpgrade(stack, "sonicboom") && (Beam.getMissiles(stack) >= 5 || player.field_71075_bZ.field_75098_d)) {
					packet = new MetroidFirePacket((byte)22);
					if (!player.field_71075_bZ.field_75098_d) {
						Beam.changeMissiles(stack, -5);
					}
					cooldown = 30;
					beamUse = 0;
				}
			}
			// The server takes the missiles or power bomb when the fire packet arrives; the changes
			// above show them on this client at once.
			if (packet != null) Main.network.sendToServer(packet);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void enableNightVision() {

		// Each entry of the world provider's brightness table is set to 1.0, so every light level
		// draws at full brightness.
		float brightness[] = Minecraft.func_71410_x().field_71441_e.field_73011_w.field_76573_f;
		for (int i = 0; i < brightness.length; i++) {
			brightness[i] = 1.0F;
		}

	}

	@SideOnly(Side.CLIENT)
	public void disableNightVision() {

		// The world is passed to the provider's func_76558_a to undo the overwrite; the null
		// checks cover ticks when no world or provider exists.
		if(Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.field_73011_w != null) {
			Minecraft.func_71410_x().field_71441_e.field_73011_w.func_76558_a(Minecraft.func_71410_x().field_71441_e);
		}

	}
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		
		// The limits are refreshed once per server tick, in the END phase.
		if (event.phase != Phase.END) return;

		MC3WorldBypass.removeinvalid();
		
		// The locals start from the last stored limits. Each world whose rule
		// Main.validateGameruleInt accepts replaces them with its bounded value, so when there are
		// several worlds the last accepted one wins.
		int maxenergy = MetroidTickHandler.maxenergy, maxmissiles = MetroidTickHandler.maxmissiles, maxpowerbombs = MetroidTickHandler.maxpowerbombs;
		for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
			GameRules rules = world.func_82736_K();
			if (Main.validateGameruleInt(rules,"maxenergy",MetroidTickHandler.maxenergy,0,2000000)) maxenergy = Main.getGameruleIntBounded(rules,"maxenergy",14,0,2000000);
			if (Main.validateGameruleInt(rules,"maxmissiles",MetroidTickHandler.maxmissiles,0,Integer.MAX_VALUE)) maxmissiles = Main.getGameruleIntBounded(rules,"maxmissiles",250,0,Integer.MAX_VALUE);
			if (Main.validateGameruleInt(rules,"maxpowerbombs",MetroidTickHandler.maxpowerbombs,0,Integer.MAX_VALUE)) maxpowerbombs = Main.getGameruleIntBounded(rules,"maxpowerbombs",10,0,Integer.MAX_VALUE);
			// If the useFocus rule check fails, the rule is created with "false".
			if (!rules.func_82765_e("useFocus")) rules.func_82769_a("useFocus", "false");
		}
		// The max-energy packet goes out to every player once, only on a change, not every tick.
		if (maxenergy != MetroidTickHandler.maxenergy) Main.network.sendToAll(new MetroidMaxEnergyPacket(maxenergy));
		// These are stored for comparison on the next tick.
		MetroidTickHandler.maxenergy = maxenergy;
		MetroidTickHandler.maxmissiles = maxmissiles;
		MetroidTickHandler.maxpowerbombs = maxpowerbombs;

	}
	
}
