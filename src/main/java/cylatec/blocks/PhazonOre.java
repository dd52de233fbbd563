package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;
import cylatec.client.renderers.block.RenderPhazonOre;
import cylatec.tileentity.TileEntityPhazonOre;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class PhazonOre extends Block implements ITileEntityProvider {
	
	/**
	 * When true, getRenderType returns 0, the standard cube, instead of the custom RenderPhazonOre
	 * model; it starts false.
	 */
	public boolean fake = false;

	public PhazonOre() {
		super(Material.field_151576_e);
		// Marks the block a container, so the world creates and keeps its tile entity.
		this.field_149758_A = true;
		
		// Level 3 is the diamond tier in Forge's tool levels.
		this.setHarvestLevel("pickaxe", 3);
		
		this.func_149752_b(2000F);
		this.func_149711_c(50F);
		
		this.func_149672_a(Block.field_149778_k);
		
		this.func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
    public void func_149670_a(World world, int x, int y, int z,
                                          Entity collidingEntity) {
        if(collidingEntity instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase) collidingEntity;
            if (entity.func_70644_a(Main.phazonresistance)) {
            	// A resistance effect at amplifier 0 (level I) neither heals nor harms. Only
            	// amplifier 1 or more, with neither hyper effect active, reaches addHealth, and
            	// then only for players.
            	if (entity.func_70660_b(Main.phazonresistance).func_76458_c() > 0 && !entity.func_70644_a(Main.hyper) && !entity.func_70644_a(Main.corrupthyper)) {
            		if (entity instanceof EntityPlayer) {
                		Main.addHealth((EntityPlayer)entity, 0.2F);
                	}
            	}
            } else {
            	// Both effects last 100 ticks at amplifier 0 and are ambient; the hook runs on
            	// each tick of contact, so they are renewed while the entity stays on the ore.
            	entity.func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(), 100, 0, true));
            	entity.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 100, 0, true));
            	collidingEntity.func_70097_a(Main.phazondamage, 1F);
            }
        }
    }
	
	@Override
    public int func_149745_a(Random random) {
        // Zero items means mining the ore yields nothing, even with a diamond pickaxe.
        return 0;
    }
	
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // The top sits at y + 0.875, so an entity resting on the block overlaps its full bounds,
        // which is what makes the collision hook fire.
        double inset = 0.125;
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - inset, z + 1);
    }
    
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:blockphazonore");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public int func_149645_b() {
        return fake ? 0 : RenderPhazonOre.modelID;
    }

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Metadata is ignored; every placement gets a fresh tile entity.
		return new TileEntityPhazonOre();
	}

}
