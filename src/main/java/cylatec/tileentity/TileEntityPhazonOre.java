package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks each phazon ore block so TileEntityPhazonOreRenderer draws it.
 */
public class TileEntityPhazonOre extends TileEntity {

}
