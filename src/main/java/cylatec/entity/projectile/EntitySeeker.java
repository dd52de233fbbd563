/*
 * A homing bolt that turns toward a target each time seek is called, where the target is either a
 * living entity or a block position. An entity target is kept as a UUID plus a weak reference.
 * getLock reads the reference first and falls back to scanning the world's loaded entities by
 * UUID, which refreshes the reference after a reload or when the old one is cleared or dead.
 * Targets come from the constructors, from a player's stored lock data, or from setLock's look-ray
 * pick. Only the UUID is saved to NBT, so a block target is not kept across saving.
 */
package cylatec.entity.projectile;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import cylatec.MC3Data;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Bolts that can home in on a locked entity or block.
 * 
 */
public abstract class EntitySeeker extends EntityMetroidBolt {

	private UUID lockID = null;
	private WeakReference<EntityLivingBase> lockEntity = null;
	private int lockx = 0;
	private int locky = 0;
	private int lockz = 0;
	private boolean lockpos = false;
	
	public EntitySeeker(World par1World) {
        super(par1World);
	}

	public EntitySeeker(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}
	
	public EntitySeeker(World par1World, EntityPlayer par2EntityPlayer) {
		super(par1World, par2EntityPlayer);
		MC3Data data = MC3Data.get(par2EntityPlayer);
		if(data != null) {
			// An entity lock in the player's data wins over a block lock; with neither, the bolt
			// flies unguided.
			if(data.lock != null) {
				this.setLockEntity(data.lock);
			} else if(data.lockblock) {
				lockx = data.lockx;
				locky = data.locky;
				lockz = data.lockz;
				lockpos = true;
			}
		}
	}
	
	public EntitySeeker(World par1World, EntityLivingBase par2EntityLivingBase, EntityLivingBase par3EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
		this.lockID = par3EntityLivingBase.func_110124_au();
		this.lockEntity = new WeakReference<EntityLivingBase>(par3EntityLivingBase);
	}
	
	public EntitySeeker(World par1World, double x, double y, double z) {
		super(par1World, x, y, z);
	}
	
	public EntitySeeker(World par1World, double x, double y, double z, EntityLivingBase par3EntityLivingBase) {
		super(par1World, x, y, z);
		this.lockID = par3EntityLivingBase.func_110124_au();
		this.lockEntity = new WeakReference<EntityLivingBase>(par3EntityLivingBase);
	}
	
	public void setLock(EntityLivingBase lt) {
		// The ray starts at the entity's eye height and runs 10 blocks along the look direction
		// taken from its yaw and pitch.
		double x = lt.field_70165_t;
		double y = lt.field_70163_u + lt.func_70047_e();
		double z = lt.field_70161_v;
		double dx = -Math.sin(lt.field_70177_z / 180.0F * Math.PI) * Math.cos(lt.field_70125_A / 180.0F * Math.PI) * 10;
		double dy = -Math.sin(lt.field_70125_A / 180.0F * Math.PI) * 10;
		double dz = Math.cos(lt.field_70177_z / 180.0F * Math.PI) * Math.cos(lt.field_70125_A / 180.0F * Math.PI) * 10;
		Vec3 from = Vec3.func_72443_a(x, y, z);
		Vec3 to = Vec3.func_72443_a(x + dx, y + dy, z + dz);
		Vec3 hit = null;
		// Candidates come from the box swept by the ray, and the thrower is removed so the bolt
		// cannot lock onto its own shooter.
		List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x, y, z, x, y, z).func_72321_a(dx, dy, dz));
		list.remove(this.func_85052_h());
		double dis = 20;
		EntityLivingBase lock = null;
		for (EntityLivingBase entity : list)
		{
			if (entity.func_70067_L())
			{
				// Each box is grown by 0.3 on every side, so a ray that passes just beside an
				// entity still counts as a hit.
				AxisAlignedBB bb = entity.field_70121_D.func_72314_b(0.3F, 0.3F, 0.3F);
				MovingObjectPosition intercept = bb.func_72327_a(from, to);
				if (intercept != null)
				{
					double dis2 = from.func_72438_d(intercept.field_72307_f);
					// The starting distance of 20 is longer than the 10-block ray, so every
					// intercept passes the first test and the closest one wins.
					if (dis2 < dis)
					{
						dis = dis2;
						lock = entity;
						hit = intercept.field_72307_f;
					}
				}
			}
		}
		// The lock is taken only if no block lies between the eye and the hit point; otherwise any
		// earlier lock is kept.
		if (lock != null && this.field_70170_p.func_72933_a(from, hit) == null) {
			this.lockID = lock.func_110124_au();
			this.lockEntity = new WeakReference<EntityLivingBase>(lock);
		}
	}
	
	public void setLockEntity(EntityLivingBase lt) {
		this.lockID = lt.func_110124_au();
		this.lockEntity = new WeakReference<EntityLivingBase>(lt);
	}
	
	public EntityLivingBase getLock() {
		EntityLivingBase lt = null;
		// With no reference set, as after loading before the locked entity is there, the UUID is tried.
		if(lockEntity != null) {
			lt = lockEntity.get();
		}
		// A dead entity or a cleared reference triggers the UUID scan.
		if(lt == null || lt.field_70128_L) {
			lt = lookupLock();
		}
		return lt;
	}
	
	private EntityLivingBase lookupLock() {
		if(lockID == null) {
			return null;
		} else {
			// A linear scan over all loaded entities; the first UUID match replaces the weak
			// reference.
			List<Entity> entities = field_70170_p.field_72996_f;
			for (Entity entity : entities) {
				if(entity instanceof EntityLivingBase) {
					EntityLivingBase elb = (EntityLivingBase)entity; 
					if (elb.func_110124_au().equals(lockID)) {
						this.lockEntity = new WeakReference<EntityLivingBase>(elb);
						return elb;
					}
				}
			}
		}
		return null;
	}
	
	@Override
	public void func_70109_d(NBTTagCompound data) {
		super.func_70109_d(data);
		// Only the entity UUID is stored; block locks are not written.
		if(lockID != null) {
			data.func_74778_a("lock", lockID.toString());
		}
	}
	
	@Override
	public void func_70020_e(NBTTagCompound data) {
		super.func_70020_e(data);
		if(data.func_74764_b("lock")) {
			try {
				// A malformed string is caught and leaves lockID as it was. The immediate lookup
				// can fail if the target is not loaded yet, and getLock retries it on later calls.
				this.lockID = UUID.fromString(data.func_74779_i("lock"));
				lookupLock();
			} catch (Exception e) {}
		}
	}
	
	public void seek(double r) {
		// An entity lock takes priority over a block position.
		EntityLivingBase lt = getLock();
		if (lt != null) {
			seek(lt, r);
		} else if (lockpos) {
			seek(lockx, locky, lockz, r);
		}
	}
	
	public void seek(EntityLivingBase lt, double r) {
		// The new direction is a weighted sum of two unit vectors scaled by the current speed: r 0
		// keeps the heading and r 1 points straight at the target's eyes. With r 0.5, heading
		// (1,0,0) and target direction (0,1,0), motion becomes speed*(0.5,0.5,0), so the turn also
		// cuts the speed to about 0.71 of its value.
		Vec3 curVec = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
		Vec3 newVec = Vec3.func_72443_a(lt.field_70165_t-this.field_70165_t, lt.field_70163_u+lt.func_70047_e()-this.field_70163_u, lt.field_70161_v-this.field_70161_v).func_72432_b();
		double speed = Math.sqrt(field_70159_w*field_70159_w+field_70181_x*field_70181_x+field_70179_y*field_70179_y);
		double stay = 1-r;
		field_70159_w = speed*(stay*curVec.field_72450_a + r*newVec.field_72450_a);
		field_70181_x = speed*(stay*curVec.field_72448_b + r*newVec.field_72448_b);
		field_70179_y = speed*(stay*curVec.field_72449_c + r*newVec.field_72449_c);
	}
	
	public void seek(int x, int y, int z, double r) {
		Vec3 curVec = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
		// Aims at the block's centre, offset 0.5 from its corner.
		Vec3 newVec = Vec3.func_72443_a(x+0.5D-this.field_70165_t, y+0.5D-this.field_70163_u, z+0.5D-this.field_70161_v).func_72432_b();
		double speed = Math.sqrt(field_70159_w*field_70159_w+field_70181_x*field_70181_x+field_70179_y*field_70179_y);
		double stay = 1-r;
		field_70159_w = speed*(stay*curVec.field_72450_a + r*newVec.field_72450_a);
		field_70181_x = speed*(stay*curVec.field_72448_b + r*newVec.field_72448_b);
		field_70179_y = speed*(stay*curVec.field_72449_c + r*newVec.field_72449_c);
	}

}
