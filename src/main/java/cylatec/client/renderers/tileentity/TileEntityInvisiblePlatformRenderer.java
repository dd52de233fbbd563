/*
 * Leaves invisible-platform tile entities out of the shared x-ray drawing unless x-ray is active,
 * so they appear only then.
 */
package cylatec.client.renderers.tileentity;

import cylatec.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.tileentity.TileEntity;

public class TileEntityInvisiblePlatformRenderer extends TileEntityXRayRenderer {

	@Override
	public boolean skiprender(TileEntity tile) {
		if (tile instanceof TileEntityInvisiblePlatform) return !MetroidClientEventHandler.isXRayActive();
		return false;
	}

}
