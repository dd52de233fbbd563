// Stand-in: FML's extra spawn data of an entity, written on the server and read on the client.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
	void writeSpawnData(ByteBuf buffer);
	void readSpawnData(ByteBuf additionalData);
}
