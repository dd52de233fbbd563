/*
 * Leaves hidden-passage tile entities out of the shared x-ray drawing while x-ray is active; any
 * other tile is not skipped here.
 */
package cylatec.client.renderers.tileentity;

import cylatec.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityHiddenPassage;

import net.minecraft.tileentity.TileEntity;

public class TileEntityHiddenPassageRenderer extends TileEntityXRayRenderer {

	@Override
	public boolean skiprender(TileEntity tile) {
		if (tile instanceof TileEntityHiddenPassage) return MetroidClientEventHandler.isXRayActive();
		return false;
	}

}
