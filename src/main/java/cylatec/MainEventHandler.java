package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import cylatec.networking.MetroidDataSyncPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidPhazonPacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityEvent.EntityConstructing;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;

/**
 * Attaches MC3Data to players and keeps each client's copy in step with the server's.
 */
public class MainEventHandler {

	@SubscribeEvent
	public void onEntityConstructing(EntityConstructing event) {
		// Runs for every player, on client and server alike, so MC3Data.get finds the data on
		// either side.
		if (event.entity instanceof EntityPlayer) event.entity.registerExtendedProperties("MC3", new MC3Data());
	}

	// A player joining a world (log in, respawn, dimension change) gets a fresh client copy, so
	// all of it is sent again.
	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		if (event.entity instanceof EntityPlayerMP && !event.world.field_72995_K) {
			EntityPlayerMP player = (EntityPlayerMP) event.entity;
			sendLog(player, MC3Data.get(player));
		}
	}

	// On the server, each player tick sends what changed since the last send.
	@SubscribeEvent
	public void onLivingUpdate(LivingUpdateEvent event) {
		// Server players only; clients receive their copy through the packets.
		if (!(event.entityLiving instanceof EntityPlayerMP) || event.entityLiving.field_70170_p.field_72995_K) return;
		EntityPlayerMP player = (EntityPlayerMP) event.entityLiving;
		MC3Data data = MC3Data.get(player);
		// sendLog marks morph as sent, so a morph change goes out with the log packet and also in
		// the sync packet sent to all.
		boolean morphChanged = data.morph != data.sentmorph;
		// sentlog is null until the first send, which counts as a difference.
		if (morphChanged || !data.properties.equals(data.sentlog)) sendLog(player, data);
		if (morphChanged || data.screw != data.sentscrew) Main.network.sendToAll(new MetroidDataSyncPacket(player));
		if (data.phazon != data.sentphazon) Main.network.sendTo(new MetroidPhazonPacket(data.phazon), player);
		// Read after sending: on an integrated server the client handlers may write the same data.
		data.sentmorph = data.morph;
		data.sentscrew = data.screw;
		data.sentphazon = data.phazon;
	}

	private static void sendLog(EntityPlayerMP player, MC3Data data) {
		Main.network.sendTo(new MetroidLogPacket(player), player);
		// Stored as a copy, so later writes to properties still show up as a difference.
		data.sentlog = (NBTTagCompound) data.properties.func_74737_b();
		data.sentmorph = data.morph;
		// Also marks phazon as sent, so no phazon packet follows unless phazon changes again.
		data.sentphazon = data.phazon;
	}

}
