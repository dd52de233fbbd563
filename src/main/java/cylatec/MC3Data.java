package cylatec;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * Per-player data, attached to every player under "MC3" by MainEventHandler. The log book, phazon
 * and morph are saved with the player; the lock and screw are not.
 */
public class MC3Data implements IExtendedEntityProperties {

	/**
	 * morph, screw and phazon are mirrored to clients by MainEventHandler through the sent*
	 * fields.
	 */
	public boolean morph;
	public boolean screw;
	public float phazon;
	public EntityLivingBase lock;
	public boolean lockblock;
	public int lockx, locky, lockz;
	/** Log book entries, each a boolean under its whole dotted key. */
	public NBTTagCompound properties = new NBTTagCompound();

	/** What the server last sent to the player's client; MainEventHandler sends on a difference. */
	boolean sentmorph, sentscrew;
	float sentphazon;
	NBTTagCompound sentlog;

	public static MC3Data get(EntityPlayer player) {
		// Returns null for a player that has no "MC3" data attached.
		return (MC3Data) player.getExtendedProperties("MC3");
	}

	public void setEntry(String key, boolean value) {
		// A false value is also stored, so the key stays listed in the log book and is skipped
		// only when drawing.
		properties.func_74757_a(key, value);
	}

	public boolean getEntry(String key) {
		return properties.func_74767_n(key);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		// Kept inside its own MC3 tag so these keys cannot clash with the player's other saved
		// keys.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("logbook", properties);
		tag.func_74776_a("phazon", phazon);
		tag.func_74757_a("morph", morph);
		compound.func_74782_a("MC3", tag);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		NBTTagCompound tag = compound.func_74775_l("MC3");
		// A save with no MC3 tag reads as empty: no entries, phazon 0 and morph false.
		properties = tag.func_74775_l("logbook");
		phazon = tag.func_74760_g("phazon");
		morph = tag.func_74767_n("morph");
	}

	@Override
	public void init(Entity entity, World world) {
	}

}
