/*
 * Turns client key presses into Metroid-suit actions: visor switching, beam and hyper packets,
 * missiles, the log book, the HUD toggle, a mid-air space jump, morph-ball toggling and lock-on.
 * onKeyInput reads the static bindings from KeyBindingsMetroid and writes shared client state
 * (MetroidClientEventHandler.visormode, ClientProxy.renderHUD). Server-side effects go out through
 * packets on Main.network. For lock-on it calls getMouseOver, which ray-traces from the view
 * entity and prefers a nearer living entity over the block hit. The visor mode also feeds back
 * into that trace and into block or tile lock checks.
 */
package cylatec.keybinding;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.ClientProxy;
import cylatec.GuiLogBook;
import cylatec.MC3Data;
import cylatec.Main;
import cylatec.MetroidClientEventHandler;
import cylatec.MetroidTickHandler;
import cylatec.api.block.IBlockLockable;
import cylatec.api.entity.IEntityLockable;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidIcePacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMorphPacket;
import cylatec.networking.MetroidPlasmaPacket;
import cylatec.networking.MetroidPowerPacket;
import cylatec.networking.MetroidWavePacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.ForgeHooks;

public class KeyBindingHandlerMetroid
{

    /**
     * Runs on each key event and checks every binding in a fixed order, so one event can trigger
     * several actions when several presses are pending.
     */
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        
        // Holding the visor-switch key makes the four beam keys pick visor modes instead of
        // sending beam packets.
        if (KeyBindingsMetroid.visorswitch.func_151470_d())
        {
        	// Armor slot 3 is the helmet; the visor choices need a Metroid helmet and its
        	// upgrades.
        	ItemStack stack = player.func_82169_q(3);        	
        	if (MetroidArmorHelper.isMetroidArmor(stack))
        	{
        		IMetroidArmor item = (IMetroidArmor)stack.func_77973_b();
        		// Each press is taken before the upgrade and mode checks, because it comes first
        		// in the condition. So a press without the upgrade, or for the mode already
        		// active, is used up silently; the mode check only stops the sound from replaying.
        		if (KeyBindingsMetroid.powerbeam.func_151468_f() && MetroidClientEventHandler.visormode != 0)
            	{
            		MetroidClientEventHandler.visormode = 0;
            		// Returning to mode 0 plays a different sound from modes 1 to 3, which share
            		// one.
            		Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor2", 1.0F, 1.0F, false);
            	}
            	if (KeyBindingsMetroid.plasmabeam.func_151468_f() && item.hasUpgrade(stack, "nightvision") && MetroidClientEventHandler.visormode != 1)
            	{
            		MetroidClientEventHandler.visormode = 1;
            		Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);
            	}
            	if (KeyBindingsMetroid.icebeam.func_151468_f() && item.hasUpgrade(stack, "thermal") && MetroidClientEventHandler.visormode != 2)
            	{
            		MetroidClientEventHandler.visormode = 2;
            		Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);            		
            	}
            	if (KeyBindingsMetroid.wavebeam.func_151468_f() && item.hasUpgrade(stack, "xray") && MetroidClientEventHandler.visormode != 3)
            	{
            		MetroidClientEventHandler.visormode = 3;
            		Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);            		
            	}        	
        	}
        	else
        	{
        		// Without the helmet the beam presses are still taken here, so none reaches the beam
        		// branch on a later key event.
        		KeyBindingsMetroid.powerbeam.func_151468_f();
        		KeyBindingsMetroid.plasmabeam.func_151468_f();
        		KeyBindingsMetroid.icebeam.func_151468_f();
        		KeyBindingsMetroid.wavebeam.func_151468_f();
        	}
        }        
        else
        {
        	// Without the modifier, each pending beam press sends its own packet; no client state
        	// changes here.
        	if (KeyBindingsMetroid.powerbeam.func_151468_f())
            {
                Main.network.sendToServer(new MetroidPowerPacket());
            }

            if (KeyBindingsMetroid.wavebeam.func_151468_f())
            {
                Main.network.sendToServer(new MetroidWavePacket());
            }

            if (KeyBindingsMetroid.icebeam.func_151468_f())
            {
            	Main.network.sendToServer(new MetroidIcePacket());
            }

            if (KeyBindingsMetroid.plasmabeam.func_151468_f())
            {
            	Main.network.sendToServer(new MetroidPlasmaPacket());
            }
        }

        // These keys are handled whether or not the visor modifier is held.
        if (KeyBindingsMetroid.hypermode.func_151468_f())
        {
        	Main.network.sendToServer(new MetroidHyperPacket());
        }

        if (KeyBindingsMetroid.missile.func_151468_f())
        {
            // The missile goes through the tick handler's static method rather than a packet sent
            // from here.
            MetroidTickHandler.fireMissile();
        }

        if (KeyBindingsMetroid.logBook.func_151468_f())
        {
            Minecraft.func_71410_x().func_147108_a(new GuiLogBook());
        }

        if (KeyBindingsMetroid.visorhud.func_151468_f())
        {
            // Each press flips the flag, so two presses restore the original HUD state.
            ClientProxy.renderHUD = !ClientProxy.renderHUD;
        }
        
        // Space jump: a jump press while off the ground and not morphed, checked against the boots
        // in armor slot 0 for the upgrade.
        if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && !player.field_70122_E && !MC3Data.get(player).morph)
        {
        	ItemStack boots = player.func_82169_q(0);
            if (MetroidArmorHelper.isMetroidArmor(boots) && ((IMetroidArmor)boots.func_77973_b()).hasUpgrade(boots, "spacejump") && !MC3Data.get(player).morph)
            {
                // This overwrites the vertical velocity rather than adding to it, so a press while
                // falling fast still restarts a full upward boost.
                player.field_70181_x = 0.41999998688697815D;

                // Yaw in degrees times 0.017453292 (pi/180) gives radians. At yaw 0, sin is 0 and
                // cos is 1, so only the second horizontal component gains 0.2; at yaw 90 the first
                // loses 0.2.
                if (player.func_70051_ag())
                {
                    float yaw = player.field_70177_z * 0.017453292F;
                    player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2F;
                    player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2F;
                }

                // Posts the Forge living-jump event so listeners see the mid-air jump like a
                // ground jump.
                ForgeHooks.onLivingJump(player);
            }            
        }
        
        if (KeyBindingsMetroid.morphball.func_151468_f())
        {
           // Requests the opposite of the current morph flag; the client does not change the flag
           // itself.
           Main.network.sendToServer(new MetroidMorphPacket(!MC3Data.get(Minecraft.func_71410_x().field_71439_g).morph));
        }
        
        if (KeyBindingsMetroid.lockon.func_151468_f())
        {
        	MC3Data data = MC3Data.get(player);
        	// A press while any entity or block lock is held sends a null lock, releasing it
        	// instead of picking a new target.
        	if(data.lock != null || data.lockblock)
        		Main.network.sendToServer(new MetroidLockPacket(null));
        	else
        	{
        		MovingObjectPosition objectMouseOver = getMouseOver(); 
                // Nothing within 30 blocks: the press ends here with no packet.
                if(objectMouseOver == null)
                    return;
                if(objectMouseOver.field_72308_g != null)
                {
                    Entity target = objectMouseOver.field_72308_g;    
                    // Non-living entities under the crosshair are ignored and no packet is sent.
                    if(target instanceof EntityLivingBase)
                    	Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase)target));
                }
                else
                { 
                	TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d);
                	Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d);
                	
                	Boolean lockable = false;
                	
                	// The block's own onLock takes precedence, then the tile's, and any
                	// energy-receiver tile is lockable outright. The current visor mode is passed
                	// so a target can accept or refuse per visor.
                	if (block instanceof IBlockLockable)
                		lockable = ((IBlockLockable)block).onLock(player, objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d, MetroidClientEventHandler.visormode);
                	else if(tile instanceof IEntityLockable)                		
                		lockable = ((IEntityLockable)tile).onLock(player, MetroidClientEventHandler.visormode);
                	else if(tile instanceof IEnergyReceiver)                		
						lockable = true;                	
                	
              		// Only a lockable result sends the coordinate lock; otherwise the press has no
              		// effect.
              		if(lockable)                		
                		Main.network.sendToServer(new MetroidLockPacket(objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d));
                }
        	}
        }    
    }  

    // Ray-traces 30 blocks from the view entity; invisible entities are only picked with the thermal visor
    @SideOnly(Side.CLIENT)
    public static MovingObjectPosition getMouseOver()
    {
    	MovingObjectPosition objectMouseOver = null;
        Minecraft mc = Minecraft.func_71410_x();
        // Without a view entity or a world, the method returns null.
        if (mc.field_71451_h != null)
        {
            if (mc.field_71441_e != null)
            {
                Entity pointedEntity = null;
                double reach = 30.0D;
                // The block trace runs first over the full 30 blocks at partial tick 0.
                objectMouseOver = mc.field_71451_h.func_70614_a(reach, 0.0F);
                double blockDistance = reach;
                Vec3 eyePos = mc.field_71451_h.func_70666_h(0.0F);
                if (objectMouseOver != null)
                {
                    // blockDistance is the distance to the hit block; an entity has to be nearer than this to
                    // win.
                    blockDistance = objectMouseOver.field_72307_f.func_72438_d(eyePos);
                }

                Vec3 look = mc.field_71451_h.func_70676_i(0.0F);
                // reachEnd is the eye position plus the look vector scaled by 30, the far end of
                // the entity ray.
                Vec3 reachEnd = eyePos.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
                Vec3 hitVec = null;
                float grow = 1.0F;
                // Candidates come from the view entity's box stretched 30 blocks along the look
                // vector and grown by 1 on every side. The viewer and the player are removed so
                // the ray cannot pick them.
                List<EntityLivingBase> list = mc.field_71441_e.func_72872_a(EntityLivingBase.class, mc.field_71451_h.field_70121_D.func_72321_a(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach).func_72314_b(grow, grow, grow));
                list.remove(mc.field_71451_h);
                list.remove(mc.field_71439_g);
                // Starting at the block distance, or 30 with no block hit, means only entities
                // nearer than the block can be chosen.
                double nearestDistance = blockDistance;

                for (EntityLivingBase entity : list)
                {        
                	if(entity.func_82165_m(Potion.field_76441_p.field_76415_H) && MetroidClientEventHandler.visormode != 2)
                		continue;

                	// Each hitbox is grown by the entity's collision border before intersecting,
                	// which makes thin entities easier to hit.
                	float border = entity.func_70111_Y();
                    AxisAlignedBB axisalignedbb = entity.field_70121_D.func_72314_b(border, border, border);
                    MovingObjectPosition movingobjectposition = axisalignedbb.func_72327_a(eyePos, reachEnd);

                    // An eye inside the box counts as distance 0; with no ray intercept, the eye
                    // position becomes the hit point.
                    if (axisalignedbb.func_72318_a(eyePos))
                    {
                        if (0.0D < nearestDistance || nearestDistance == 0.0D)
                        {
                            pointedEntity = entity;
                            hitVec = movingobjectposition == null ? eyePos : movingobjectposition.field_72307_f;
                            nearestDistance = 0.0D;
                        }
                    }
                    else if (movingobjectposition != null)
                    {
                        double distance = eyePos.func_72438_d(movingobjectposition.field_72307_f);

                        // A hit replaces the pick when it is nearer than the current best, or when
                        // the best so far is 0.
                        if (distance < nearestDistance || nearestDistance == 0.0D)
                        {
                            // A ridden entity that refuses rider interaction is picked only while
                            // the best distance is 0, and it leaves that distance unchanged so any
                            // later hit can still replace it.
                            if (entity == mc.field_71451_h.field_70154_o && !entity.canRiderInteract())
                            {
                                if (nearestDistance == 0.0D)
                                {
                                    pointedEntity = entity;
                                    hitVec = movingobjectposition.field_72307_f;
                                }
                            }
                            else
                            {
                                pointedEntity = entity;
                                hitVec = movingobjectposition.field_72307_f;
                                nearestDistance = distance;
                            }
                        }
                    }
                }

                // Example: a block at 12 and an entity at 8 gives the entity; an entity at 15 was
                // never kept, since the best distance started at 12.
                if (pointedEntity != null && (nearestDistance < blockDistance || objectMouseOver == null))
                {
                    objectMouseOver = new MovingObjectPosition(pointedEntity, hitVec);
                }
            }
        }
        return objectMouseOver;
    }
}
