/*
 * An item that, when used, adds one energy tank to the Metroid chestplate the player wears, tops
 * up its energy by 100 and uses up one item. It only acts when world.field_72995_K is false, which
 * is the server side by this package's own FocusBeam comments. The tank count is capped by the
 * "maxenergy" game rule, which is read through Main.getGameruleIntBounded.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EnergyTank extends Item {

    public EnergyTank(){
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(
                Main.MetroidCubedUpgrades);
	}
	@SideOnly(Side.CLIENT)

	public void func_94581_a(IIconRegister par1IconRegister)
	{
		this.field_77791_bV = par1IconRegister.func_94245_a("mc3:energy_tank");
	}

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
        if(!world.field_72995_K){
            // Armor index 2 is the chestplate slot checked here; if
            // MetroidArmorHelper.isMetroidArmor rejects it, the use does nothing and keeps the
            // item.
            ItemStack chest = player.func_82169_q(2);
            if(MetroidArmorHelper.isMetroidArmor(chest)){
                // The rule is read with the arguments 14, 0 and 2000000. With a limit of 14, a
                // chestplate holding 13 tanks gets a fourteenth, and one already holding 14 gets
                // nothing.
                if(MetroidArmorHelper.getEnergyTanks(chest) < Main.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, 2000000)){
                    MetroidArmorHelper.changeEnergyTanks(chest, 1);
                    MetroidArmorHelper.changeEnergy(chest, 100.0F);

                    // The item is consumed only on this success path, so a refused use costs
                    // nothing; the same stack object is returned either way.
                    --stack.field_77994_a;
                }
            }
        }
        return stack;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4){
        list.add(EnumChatFormatting.YELLOW + "Use to apply.");
        list.add(EnumChatFormatting.YELLOW + "Increases maximum energy by 100.");
        list.add(EnumChatFormatting.GOLD + "Requires:");
        list.add(EnumChatFormatting.YELLOW + "A Metroid Cubed 3 chestplate.");
    }
}
