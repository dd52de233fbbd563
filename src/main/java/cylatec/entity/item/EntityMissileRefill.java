package cylatec.entity.item;

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A player holding the beam who touches it gets 5 missiles back, up to the beam's maximum, and
 * the refill is gone.
 */
public class EntityMissileRefill extends Entity {

	public EntityMissileRefill(World par1World) {
		super(par1World);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		// Nothing happens on the client copy, and without the beam in hand the refill stays. At
		// the maximum it is still used up, since changeMissiles caps the count.
		if (!field_70170_p.field_72995_K && Main.isHoldingBeam(par1EntityPlayer)) {
			Beam.changeMissiles(par1EntityPlayer.func_70694_bm(), 5);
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
