/*
 * An item that upgrades a plasma beam with the flamethrower. When used, it looks through the
 * player's inventory for a Beam that has "plasmabeam" but not yet "flamethrower", sets that flag
 * on it, records the unlock under "inventory.chargecombos.flamethrower" in the player's MC3Data
 * and uses up one item. If no slot qualifies, nothing changes and the item is kept.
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

public class FlamethrowerUpgrade extends Item {
    public FlamethrowerUpgrade(){
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(
                Main.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister par1IconRegister)
    {
        this.field_77791_bV = par1IconRegister.func_94245_a("mc3:flamethrower_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        ItemStack beam = null;
        // Slots are scanned in index order and the first match wins, so with two eligible beams
        // only the one in the lower slot is upgraded.
        for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++){
            ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
            if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam){
                if(Beam.hasUpgrade(tmpstack, "plasmabeam") && !Beam.hasUpgrade(tmpstack, "flamethrower")){
                    beam = tmpstack;
                    // Setting i to the inventory size ends the loop after this pass, so it acts as
                    // a break.
                    i = player.field_71071_by.func_70302_i_();
                }
            }
        }
        if(beam != null){
            Beam.setUpgrade(beam, true, "flamethrower");
            MC3Data.get(player).setEntry("inventory.chargecombos.flamethrower", true);
            // The item is consumed only when a beam was actually changed.
            stack.field_77994_a--;
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW+"Use to apply.");
        list.add(EnumChatFormatting.YELLOW + "Adds flamethrower functionality.");
        list.add(EnumChatFormatting.GOLD + "Requires:");
        list.add(EnumChatFormatting.YELLOW + "Plasma beam");
    }

}
