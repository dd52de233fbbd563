/*
 * Keeps each door's state in a TileEntityDoor with three fields: open, powered and type.
 * Activation toggles open, a neighbour change copies the redstone reading into powered, and
 * placement copies the item's damage into type. Every one of them ends in changed(), so the tile
 * is saved and clients redraw it. Collision reads open, and the renderer picks one of 26 icons.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Door block, drawn by TileEntityDoorRenderer. Right-click opens and closes it, redstone power
 * marks it powered, the placed item's damage gives its type.
 */
public class Door extends BlockContainer {

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public Door() {
		super(Material.field_151573_f);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The cast relies on func_149915_a having put a TileEntityDoor at this spot.
		TileEntityDoor door = (TileEntityDoor) world.func_147438_o(x, y, z);
		door.open = !door.open;
		changed(world, x, y, z, door);
		return true;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		TileEntityDoor door = (TileEntityDoor) world.func_147438_o(x, y, z);
		// The reading is taken again on every neighbour change, so powered follows the signal both
		// on and off.
		door.powered = world.func_72864_z(x, y, z);
		changed(world, x, y, z, door);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		TileEntityDoor door = (TileEntityDoor) world.func_147438_o(x, y, z);
		door.type = stack.func_77960_j();
		// Damage outside the 13 types falls back to type 0, for example damage 20 becomes 0.
		if (door.type < 0 || door.type > 12)
			door.type = 0;
		changed(world, x, y, z, door);
	}

	// Saves the change and sends it to the clients.
	private void changed(World world, int x, int y, int z, TileEntityDoor door) {
		door.func_70296_d();
		// Marks the block for update so the new state reaches the clients.
		world.func_147471_g(x, y, z);
	}

	// An open door lets everything through.
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityDoor && ((TileEntityDoor) tile).open) return null;
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	public boolean func_149662_c() {
		// Not an opaque cube, so the faces of neighbouring blocks stay drawn.
		return false;
	}

	// Only TileEntityDoorRenderer draws it.
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149645_b() {
		return -1;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:door0");
		// 26 icons, door0 to door25; door0 also serves as the block's default icon.
		this.icons = new IIcon[26];
		for (int i = 0; i < 26; ++i) {
			this.icons[i] = iconRegister.func_94245_a("mc3:door" + Integer.toString(i));
		}
	}

	// Icons 0-12 are the door types, 13-25 the same types powered.
	@SideOnly(Side.CLIENT)
	public IIcon getIconRender(int index) {
		// The index is not checked: it must be from 0 to 25 or the array access throws.
		return this.icons[index];
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDoor();
	}

}
