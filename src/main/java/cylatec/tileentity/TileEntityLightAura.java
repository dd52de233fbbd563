package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * A plain tile entity whose only state is the aura size below.
 */
public class TileEntityLightAura extends TileEntity {

	// Scale of the aura sphere TileEntityLightAuraRenderer draws.
	public float size = 1.0F;

}
