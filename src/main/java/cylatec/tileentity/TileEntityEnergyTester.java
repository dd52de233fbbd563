/*
 * An energy receiver that accepts from every side. It keeps its total in one field, saved under
 * "energy", and reports Integer.MAX_VALUE as its capacity.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyReceiver;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Keeps all the energy it receives, so it can be locked on and fed.
 */
public class TileEntityEnergyTester extends TileEntity implements IEnergyReceiver {

	public int energy;

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Takes everything offered up to the room left below Integer.MAX_VALUE, so the total never
		// overflows. For example, with energy at MAX_VALUE minus 10 and an offer of 50, only 10 is
		// taken.
		int received = Math.min(maxReceive, Integer.MAX_VALUE - energy);
		// A simulated call reports the same amount but changes nothing.
		if (!simulate) {
			energy += received;
			this.func_70296_d();
		}
		return received;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		return energy;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("energy", energy);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		energy = tag.func_74762_e("energy");
	}

}
