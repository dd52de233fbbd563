// Stand-in: CoFH energy API: a tile that energy can connect to.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
	boolean canConnectEnergy(ForgeDirection from);
}
