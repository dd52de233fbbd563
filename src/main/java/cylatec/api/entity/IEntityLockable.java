package cylatec.api.entity;

import net.minecraft.entity.player.EntityPlayer;

public interface IEntityLockable {

	/**
	 * Entity counterpart of IBlockLockable. It receives only the player and the current visor mode.
	 */
	public boolean onLock(EntityPlayer player, int visorMode);
	
}
