/*
 * An item that adds the ice spreader to an ice beam. When used, it scans the player's inventory
 * for a Beam that has "icebeam" but not "icespreader", sets "icespreader" on it, records
 * "inventory.chargecombos.icespreader" in MC3Data and uses up one item. If no beam qualifies,
 * nothing happens.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IceSpreaderUpgrade extends Item {

    public IceSpreaderUpgrade(){
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(Main.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister){
        this.field_77791_bV = iconRegister.func_94245_a("mc3:ice_spreader_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        ItemStack beam = null;
        // The scan goes in slot order and takes the first match, so only one beam is upgraded per
        // use even if several qualify.
        for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++){
            ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
            if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam){
                if(Beam.hasUpgrade(tmpstack, "icebeam") && !Beam.hasUpgrade(tmpstack, "icespreader")){
                    beam = tmpstack;
                    // Assigning the inventory size to i ends the loop, acting as a break.
                    i = player.field_71071_by.func_70302_i_();
                }
            }
        }
        if(beam != null){
            Beam.setUpgrade(beam, true, "icespreader");
            MC3Data.get(player).setEntry("inventory.chargecombos.icespreader", true);
            // The item is consumed only when a beam was upgraded.
            stack.field_77994_a--;
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW+"Use to apply.");
        list.add(EnumChatFormatting.YELLOW+"Adds ice spreader functionality.");
        list.add(EnumChatFormatting.GOLD+"Requires:");
        list.add(EnumChatFormatting.YELLOW+"Ice beam");
    }
}
