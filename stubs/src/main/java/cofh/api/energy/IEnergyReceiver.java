// Stand-in: CoFH energy API: a tile that receives energy.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyReceiver extends IEnergyConnection {
	int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);
	int getEnergyStored(ForgeDirection from);
	int getMaxEnergyStored(ForgeDirection from);
}
