/*
 * A rock block that needs a diamond-tier pickaxe, drops nothing, and hurts any living entity in
 * contact with it. Unlike PhazonOre, it has no resistance check: every touch gives nausea,
 * slowness and 2.5 points of phazondamage.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class RedPhazon extends Block {

	public RedPhazon() {
		super(Material.field_151576_e);
		
		this.setHarvestLevel("pickaxe", 3);
		
		// Resistance 2000 with hardness 50 makes the block slow to mine and hard to destroy by
		// explosions.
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
            entity.func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(), 100, 0, true));
            entity.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 100, 0, true));
            collidingEntity.func_70097_a(Main.phazondamage, 2.5F);
        }
    }
	
	@Override
    public int func_149745_a(Random random) {
        // Breaking the block gives no item.
        return 0;
    }
	
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Lowering the top by 0.125 lets entities sink into the block so the contact hook fires.
        double inset = 0.125;
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - inset, z + 1);
    }
    
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:redphazon");
	}

}
