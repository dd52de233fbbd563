package cylatec.entity.item;

import cylatec.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A player who touches it is healed by getHealth() through Main.addHealth, which puts what does
 * not fit into suit energy, and the refill is gone.
 */
public class EntitySmallEnergyRefill extends Entity {

	public EntitySmallEnergyRefill(World par1World) {
		super(par1World);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Amount healed; subclasses raise it, large to 4 and ultra to 20.
	 */
	protected float getHealth() {
		return 2F;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		// Healing and removal happen only on the server copy, and always together.
		if (!field_70170_p.field_72995_K) {
			Main.addHealth(par1EntityPlayer, getHealth());
			func_70106_y();
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound par1NBTTagCompound) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound) {
	}
}
