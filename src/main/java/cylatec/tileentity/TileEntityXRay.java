package cylatec.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.MC3WorldBypass;

/**
 * Tile entity of an imitation block: it stores the imitated block, and the block's own metadata is
 * the imitated block's metadata.
 */
public abstract class TileEntityXRay extends TileEntity {

	// The render pass Forge last asked about, read by TileEntityXRayRenderer.
	public int renderpass;

	/**
	 * The imitated block; null until set, or after loading a tag that has no "block" entry.
	 */
	private Block block;
	/**
	 * Cached tile entity of the imitated block. It is cleared whenever the block, metadata or
	 * saved data changes, so the next getTileEntity rebuilds it.
	 */
	private TileEntity tile;

	// A view of the world in which this position reads as the imitated block.
	public IBlockAccess getBypass() {
		return MC3WorldBypass.get(this);
	}

	@Override
	public boolean shouldRenderInPass(int pass) {
		// Records the pass and accepts every pass, so the renderer decides what to draw in each
		// one.
		renderpass = pass;
		return true;
	}

	public Block getBlock() {
		return block;
	}

	public void setBlock(Block block) {
		this.block = block;
		// Drop the cache first, since it was built for the old block. Then mark the tile changed
		// and flag the block for update so clients get the description packet below.
		tile = null;
		this.func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	// The imitated block's own tile entity, made on first use; null if it has none.
	public TileEntity getTileEntity() {
		// Built with the current metadata, which is why setMeta also clears the cache.
		if (tile == null && block != null && block.hasTileEntity(getMeta())) {
			tile = block.createTileEntity(field_145850_b, getMeta());
			tile.func_145834_a(field_145850_b);
			tile.field_145851_c = field_145851_c;
			tile.field_145848_d = field_145848_d;
			tile.field_145849_e = field_145849_e;
		}
		return tile;
	}

	public int getMeta() {
		return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void setMeta(int meta) {
		// Metadata decides the imitated tile, so the cache is dropped first. Flag 3 notifies
		// neighbours and sends the change to clients.
		tile = null;
		field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, meta, 3);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		// Saved by registry name. With no block the key is left out, and loading then restores
		// null.
		if (block != null) tag.func_74778_a("block", Block.field_149771_c.func_148750_c(block));
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		block = tag.func_74764_b("block") ? Block.func_149684_b(tag.func_74779_i("block")) : null;
		tile = null;
	}

	// The client's copy is sent the imitated block, for the renderers.
	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		// The full saved tag goes out under action 0, and onDataPacket reads it back the same way.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}

}
