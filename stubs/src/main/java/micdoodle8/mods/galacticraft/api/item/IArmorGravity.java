// Stand-in: Galacticraft API: worn armor that overrides low/high gravity, in percent of normal.
package micdoodle8.mods.galacticraft.api.item;

import net.minecraft.entity.player.EntityPlayer;

public interface IArmorGravity {
	int gravityOverrideIfLow(EntityPlayer p);
	int gravityOverrideIfHigh(EntityPlayer p);
}
