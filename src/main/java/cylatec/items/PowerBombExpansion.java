/*
 * Stackable item that raises a Beam's power bomb capacity by one per use. It works only while
 * world.field_72995_K is false. It picks the first inventory Beam that has "powerbomb" and is
 * below the gamerule-based limit, then adds 1 to both its maximum and its current count. Only in
 * that case does it decrement stack.field_77994_a.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PowerBombExpansion extends Item {

	public PowerBombExpansion() {
		super();
		field_77777_bU = 64;
		func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:powerbomb_expansion");
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// When world.field_72995_K is true the whole body is skipped and the stack comes back
		// unchanged.
		if (!world.field_72995_K) {
			ItemStack beam = null;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
				// If the limit from "maxpowerbombs" is 10, a beam at 9 qualifies and goes to 10. A
				// further expansion then skips it, and is not used up if no other beam is below
				// the limit.
				if (tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "powerbomb") && Beam.getMaxPowerBombs(tmpstack) < Main.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE)) {
					beam = tmpstack;
					i = player.field_71071_by.func_70302_i_();
				}
			}
			
			if (beam != null) {
				Beam.changeMaxPowerBombs(beam, 1);
				// Current rises by the same 1 as the maximum, so the gap between them stays what
				// it was.
				Beam.changePowerBombs(beam, 1);
				--stack.field_77994_a;
			}
		}
		
		return stack;
	}
	
	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Increases maximum Power Bombs by 1.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Power beam");
		list.add(EnumChatFormatting.YELLOW + "Power Bombs");
	}
	
}
