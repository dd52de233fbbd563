package cylatec.dimensions;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Moves an entity to the same coordinates in the target world, without looking for or building a
 * portal.
 */
public class BasicTeleporter extends Teleporter {

	public BasicTeleporter(WorldServer world) {
		super(world);
	}

	/**
	 * Left empty so no portal is searched for or built at the destination.
	 */
	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
		// The transfer has already put the entity at its old coordinates in the new world.
	}
}
