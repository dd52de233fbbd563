/*
 * Stores a door's open and powered flags and its frame type, each under a key of the same name.
 * The description packet carries the same tag that saving writes, and the client reads it back
 * through the same load method.
 */
package cylatec.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityDoor extends TileEntity {

	public boolean open;
	public boolean powered;
	// Icon index of the door's frame, from the placed item's damage (0-12).
	public int type;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74757_a("open", open);
		tag.func_74757_a("powered", powered);
		tag.func_74768_a("type", type);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// A tag without these keys reads as false and 0, so it loads as a closed, unpowered door
		// of type 0.
		open = tag.func_74767_n("open");
		powered = tag.func_74767_n("powered");
		type = tag.func_74762_e("type");
	}

	// The client's copy is sent the whole state, for the renderer.
	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}

}
