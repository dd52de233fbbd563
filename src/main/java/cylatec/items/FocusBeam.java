package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.entity.projectile.EntityFocusBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Unlike the upgrades, this item is not given a creative tab.
 */
public class FocusBeam extends Item {

    public FocusBeam()
    {
        super();
        this.field_77777_bU = 1;
    }

    @Override
    public void func_77615_a(ItemStack item, World world, EntityPlayer player, int timeLeft){
        // timeLeft counts down from 72000, so the difference is how long it was held. At timeLeft
        // 71950, 50 have passed and a bolt spawns; 40 or less does nothing.
        if(!world.field_72995_K && this.func_77626_a(item)-timeLeft > 40){
            world.func_72838_d(new EntityFocusBolt(world, player));
        }
    }

    @Override
    public int func_77626_a(ItemStack par1ItemStack){
        // The threshold above is measured against this value, so changing it shifts the charge
        // time.
        return 72000;
    }

    @Override
    public EnumAction func_77661_b(ItemStack par1ItemStack) {
        return EnumAction.bow;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
        if(!world.field_72995_K){
            // The server charges only when the "useFocus" game rule is on. Otherwise the player
            // gets a message and nothing charges.
            if(world.func_82736_K().func_82766_b("useFocus")){
                player.func_71008_a(stack, this.func_77626_a(stack));
            }else{
                player.func_145747_a(new ChatComponentText("Focus Beam is not enabled!"));
            }
        }else{
            // The client charges as well: only a client that is using the item sends its release
            // to the server. The bolt itself is spawned by the server alone.
            player.func_71008_a(stack, this.func_77626_a(stack));
        }
        return stack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister par1IconRegister)
    {
        this.field_77791_bV = par1IconRegister.func_94245_a("mc3:focusbeam");
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced){
        list.add(EnumChatFormatting.BLACK + "Deletes a chunk");
    }
}
