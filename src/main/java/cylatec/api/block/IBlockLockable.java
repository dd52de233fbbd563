package cylatec.api.block;

import net.minecraft.entity.player.EntityPlayer;

public interface IBlockLockable {

	/**
	 * Called with the player, the block's x, y and z, and the current visor mode.
	 */
	public boolean onLock(EntityPlayer player, int x, int y, int z, int visorMode);
	
}
