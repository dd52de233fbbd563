/*
 * A tool that cycles the meta value stored in a TileEntityXRay when used on its block. A normal
 * use moves the value forward by one, and a use while func_70093_af is true moves it back by one,
 * wrapping within 0 to 15. Any other tile entity, or none, gives false and changes nothing.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.tileentity.TileEntityXRay;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ImitationBlockModifier extends Item {
    public ImitationBlockModifier() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(Main.MetroidCubedImitation);
    }

    @SideOnly(Side.CLIENT)

    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:xraymod");
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
        TileEntity tile = world.func_147438_o(x, y, z);
        // A null tile fails instanceof, so empty positions fall through to the false branch.
        if(tile instanceof TileEntityXRay){
            TileEntityXRay xray = (TileEntityXRay)tile;
            // Sneaking steps the meta backwards, otherwise forwards, wrapping within 0-15
            if(player.func_70093_af()){
                // Adding 255 and masking with 15 is the same as subtracting one mod 16, because
                // 255 is 15 more than a multiple of 16. Meta 0 becomes 255&15 = 15, and meta 5
                // becomes 260&15 = 4.
                xray.setMeta((xray.getMeta()+255)&15);
            }else{
                // The mask wraps the top value around: meta 15 becomes 16&15 = 0.
                xray.setMeta((xray.getMeta()+1)&15);
            }
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced){
        list.add(EnumChatFormatting.YELLOW+"Right-click an XRay-based block");
        list.add(EnumChatFormatting.YELLOW+"to shift the MetaData.");
    }
}
