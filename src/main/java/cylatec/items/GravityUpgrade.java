/*
 * An item that turns a full Varia suit into a gravity suit. When func_82169_q returns a VariaSuit
 * piece for each of the indices 0 to 3, each piece is replaced by its gravity-suit counterpart,
 * and the old piece's NBT tag is carried over. The player's MC3Data then gets
 * "inventory.suits.gravity" set, and one item is used up. If any index is empty or holds something
 * else, nothing changes.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.armor.VariaSuit;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class GravityUpgrade extends Item {
    public GravityUpgrade() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(Main.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister par1IconRegister) {
        this.field_77791_bV = par1IconRegister.func_94245_a("mc3:gravity_suit_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // The null checks must come first because the next condition calls func_77973_b on every
        // one of the four stacks.
        if (player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null) {
            if (player.func_82169_q(0).func_77973_b() instanceof VariaSuit && player.func_82169_q(1).func_77973_b() instanceof VariaSuit && player.func_82169_q(2).func_77973_b() instanceof VariaSuit && player.func_82169_q(3).func_77973_b() instanceof VariaSuit) {
                // Index 0 maps to boots, 1 to leggings, 2 to chestplate and 3 to helmet. Each new
                // stack copies the tag read from its index before func_70062_b writes that index.
                ItemStack tmp = new ItemStack(Main.gravitySuitBoots);
                tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
                player.func_70062_b(0, tmp);

                tmp = new ItemStack(Main.gravitySuitLeggings);
                tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
                player.func_70062_b(1, tmp);

                tmp = new ItemStack(Main.gravitySuitChestplate);
                tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
                player.func_70062_b(2, tmp);

                tmp = new ItemStack(Main.gravitySuitHelmet);
                tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
                player.func_70062_b(3, tmp);

                // The unlock entry is set and the item consumed only after all four replacements.
                // A partial suit never reaches this point.
                MC3Data.get(player).setEntry("inventory.suits.gravity", true);
                stack.field_77994_a--;
            }
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW+"Use to apply.");
        list.add(EnumChatFormatting.YELLOW+"Upgrades your suit to the gravity suit.");
        list.add(EnumChatFormatting.GOLD+"Requires:");
        list.add(EnumChatFormatting.YELLOW+"Full Metroid Cubed 3 varia suit armor");
    }

}
