/*
 * A 20-damage shot. On impact it first runs the parent's hit, then, on the server only, clears a
 * full 16 by 16 column of blocks.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The focus beam's shot: where it hits, every block of that chunk, top to bottom, is removed.
 */
public class EntityFocusBolt extends EntityMetroidBolt {

	public EntityFocusBolt(World par1World) {
		super(par1World);
	}

	public EntityFocusBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	@Override
	protected float getDamage() {
		return 20F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		super.func_70184_a(par1MovingObjectPosition);
		if (!field_70170_p.field_72995_K) {
			// Flooring and then clearing the low four bits snaps the coordinate to the chunk's
			// corner. For example, 37.6 floors to 37, and 37 & ~15 is 32, so x runs from 32 to 47;
			// -5.2 floors to -6, which gives -16.
			int cx = MathHelper.func_76128_c(par1MovingObjectPosition.field_72307_f.field_72450_a) & ~15;
			int cz = MathHelper.func_76128_c(par1MovingObjectPosition.field_72307_f.field_72449_c) & ~15;
			for (int x = cx; x < cx + 16; x++) {
				for (int z = cz; z < cz + 16; z++) {
					// Every height from 0 to 255 is cleared, so one impact makes 65,536 block
					// calls in a single tick.
					for (int y = 0; y < 256; y++) {
						field_70170_p.func_147468_f(x, y, z);
					}
				}
			}
		}
	}
}
