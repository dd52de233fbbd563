/*
 * A stationary bomb held at a fixed anchor point that, from its sixtieth tick on, blasts a growing
 * flattened ellipsoid every tick, damaging non-player entities and clearing blocks, until it marks
 * itself dead at tick 160. Each constructor sets the anchor in cPosX/Y/Z, NBT loading restores it,
 * and spawn data sends it to clients. The update loop writes the anchor back over position and
 * clears motion both before and after the base throwable update, so the inherited flight never
 * moves the bomb. Impacts do nothing; only the tick count drives the blast.
 */
package cylatec.entity.projectile;

import java.util.List;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The power bomb projectile.
 * 
 */
public class EntityPowerBomb extends EntityThrowable implements IEntityAdditionalSpawnData {
	
	private int ticksInAir = 0;
	/**
	 * Anchor point the bomb is pinned to every tick; all four constructors and the NBT read must
	 * set it, or the bomb snaps to the origin.
	 */
	private double cPosX = 0; //Current Position X
	private double cPosY = 0; //Current Position Y
	private double cPosZ = 0; //Current Position Z
	public static final ResourceLocation texture = new ResourceLocation("mc3:textures/entities/bomb.png");
	
	public EntityPowerBomb(World par1World) {
        super(par1World);
		this.cPosX = this.field_70165_t;
		this.cPosY = this.field_70163_u;
		this.cPosZ = this.field_70161_v;
	}
	
	public EntityPowerBomb(World par1World, double x, double y, double z) {
		super(par1World, x, y, z);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.cPosX = x;
		this.cPosY = y;
		this.cPosZ = z;
	}

	public EntityPowerBomb(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
		this.cPosX = par2EntityLivingBase.field_70165_t;
		this.cPosY = par2EntityLivingBase.field_70163_u;
		this.cPosZ = par2EntityLivingBase.field_70161_v;
		// Overwrites the position the base throwable constructor chose from the thrower with the
		// thrower's feet position.
		this.field_70165_t = par2EntityLivingBase.field_70165_t;
		this.field_70163_u = par2EntityLivingBase.field_70163_u;
		this.field_70161_v = par2EntityLivingBase.field_70161_v;
	}
	
	public EntityPowerBomb(World par1World, EntityLivingBase par2EntityLivingBase, double x, double y, double z) {
		super(par1World, par2EntityLivingBase);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.cPosX = x;
		this.cPosY = y;
		this.cPosZ = z;
	}
	
    @Override
    public void func_70071_h_()
    {
        this.field_70173_aa++;
        
        // From tick 60 on, explode runs on every tick with a radius that grows with age.
        if(field_70173_aa>=60) {
        	explode();
        }
        // The last blast, at tick 160, already ran above with radius (160-60)*0.09 = 9 before the
        // entity is marked dead.
        if(field_70173_aa>=160) {
        	this.func_70106_y();
        }
        
        // Resetting position and zeroing motion before the base update stops its movement step
        // from carrying the bomb off the anchor.
        this.field_70165_t = this.cPosX;
        this.field_70163_u = this.cPosY;
        this.field_70161_v = this.cPosZ;
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
    	
        super.func_70071_h_();
        
        // Zeroed again so no motion the base step left behind carries into the next tick.
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        // Setting the position again also rebuilds the bounding box at the anchor.
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

	public void explode() {
		//General Damage
		double rad = ((field_70173_aa-60)*9D)/100D;
		for (Entity entity : (List<Entity>)field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - rad, this.field_70163_u - rad*2/3, this.field_70161_v - rad, this.field_70165_t + rad, this.field_70163_u + rad*2/3, this.field_70161_v + rad))) {
			// On each axis the gap from the bomb to the entity's box is zero when the max and min
			// faces lie on opposite sides of the bomb, and otherwise the nearer face's distance; a
			// box spanning x from 2 to 3 with the bomb at 0 gives 2.
			double dis1 = entity.field_70121_D.field_72336_d-this.field_70165_t;
			double dis2 = entity.field_70121_D.field_72340_a-this.field_70165_t;
			double disx = (dis1<0 ^ dis2<0) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));
			dis1 = entity.field_70121_D.field_72337_e-this.field_70163_u;
			dis2 = entity.field_70121_D.field_72338_b-this.field_70163_u;
			double disy = (dis1<0 ^ dis2<0) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));
			dis1 = entity.field_70121_D.field_72334_f-this.field_70161_v;
			dis2 = entity.field_70121_D.field_72339_c-this.field_70161_v;
			double disz = (dis1<0 ^ dis2<0) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));
			// Scaling the vertical gap by 9/4 matches the two-thirds vertical reach: with rad 3,
			// an entity level with the bomb and 2 above it sits exactly on the edge. Players are
			// never damaged.
			if(disx*disx + disz*disz + disy*disy*9/4 <= rad*rad && !(entity instanceof EntityPlayer)) {
				entity.func_70097_a(Main.powerbombdamage, 20F);
				// Motion is cleared after the damage call, so the hit leaves the entity without
				// velocity.
				entity.field_70159_w = 0;
				entity.field_70181_x = 0;
				entity.field_70179_y = 0;
			}
		}
		
		// Blocks are removed only on the server and only when the mobGriefing game rule is on; the
		// damage above runs on both sides.
		if(!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")){
			//Destroy blocks
			for(int x = (int)(this.field_70165_t - rad); x <= (int)(this.field_70165_t + rad); x++) {
				for(int z = (int)(this.field_70161_v - rad); z <= (int)(this.field_70161_v + rad); z++) {
					for(int y = (int)(this.field_70163_u - rad*2/3); y <= (int)(this.field_70163_u+rad*2/3); y++) {
						// The same ellipsoid test as for entities, measured from each block's
						// corner coordinate.
						if ((x - this.field_70165_t)*(x - this.field_70165_t) + (z - this.field_70161_v)*(z - this.field_70161_v) + (y - this.field_70163_u)*(y - this.field_70163_u)*9/4 <= rad*rad) {
		               		Block block = this.field_70170_p.func_147439_a(x,y,z);
		            		// A hardness of -1 marks an unbreakable block.
		            		if(block != null && block != Blocks.field_150350_a && block != Main.door && block.func_149712_f(this.field_70170_p, x, y, z) != -1) { //Skip air, doors and unbreakable blocks
			            		this.field_70170_p.func_147468_f(x,y,z);
		            		}
						}
		            }
				}
			}
		}
	}

	/**
	 * Returns the name of the texture of the entity.
	 */
	protected ResourceLocation getEntityTexture(Entity entity) {
		return new ResourceLocation("mc3:powerbolt");
	}

	/**
	 * Empty, so hitting a block or entity neither stops nor detonates the bomb.
	 */
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
	}

	/**
	 * Called from the base constructor before this class's field initializers run, when the anchor
	 * still holds zero; the constructors set the real position afterwards.
	 */
	public void func_70088_a() { 
		this.field_70165_t = this.cPosX;
		this.field_70163_u = this.cPosY;
		this.field_70161_v = this.cPosZ;
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		// After the base read restores the position, the anchor is taken from it so that a
		// reloaded bomb stays where it was saved.
		super.func_70037_a(par1NBTTagCompound);
		this.cPosX = this.field_70165_t;
		this.cPosY = this.field_70163_u;
		this.cPosZ = this.field_70161_v;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Only the anchor is sent; readSpawnData must read the same three keys so the client copy
		// pins to the same point.
		NBTTagCompound data = new NBTTagCompound();
		data.func_74780_a("X", cPosX);
		data.func_74780_a("Y", cPosY);
		data.func_74780_a("Z", cPosZ);
		ByteBufUtils.writeTag(buffer, data);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		NBTTagCompound data = ByteBufUtils.readTag(buffer);
		cPosX = data.func_74769_h("X");
		cPosY = data.func_74769_h("Y");
		cPosZ = data.func_74769_h("Z");
	}
	
}
