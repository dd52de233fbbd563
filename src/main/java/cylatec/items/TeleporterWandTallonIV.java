/*
 * A reusable wand that moves the player between dimension 0 and the dimension held in
 * CommonProxy.tallonivdim, in either direction. The move runs only for a server-side player
 * instance. Each trip builds a BasicTeleporter on the destination world taken from the server.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.CommonProxy;
import cylatec.dimensions.BasicTeleporter;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

public class TeleporterWandTallonIV extends Item {
	public TeleporterWandTallonIV() {
		field_77777_bU = 1;
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:teleporter");
    }

	@Override
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer par3EntityPlayer) {
		// On the client the player is not an EntityPlayerMP, so nothing happens there and only the
		// server performs the transfer.
		if(par3EntityPlayer instanceof EntityPlayerMP) {
			MinecraftServer server = ((EntityPlayerMP)par3EntityPlayer).field_71133_b;
			ServerConfigurationManager manager = server.func_71203_ab();
			// From any dimension other than 0 or the Tallon IV one, the wand does nothing. The
			// stack is never consumed.
			if(par3EntityPlayer.field_71093_bK == 0) {
				manager.transferPlayerToDimension((EntityPlayerMP)par3EntityPlayer, CommonProxy.tallonivdim, new BasicTeleporter(server.func_71218_a(CommonProxy.tallonivdim)));
			} else if(par3EntityPlayer.field_71093_bK == CommonProxy.tallonivdim) {
				manager.transferPlayerToDimension((EntityPlayerMP)par3EntityPlayer, 0, new BasicTeleporter(server.func_71218_a(0)));
			}
		}
		return stack;
	}
}
