/*
 * A plain item with no use behavior: its constructor sets field_77777_bU to 64 and passes
 * Main.MetroidCubedMaterials to func_77637_a, and it registers the "mc3:gravitational_anomaly"
 * icon.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class GravitationalAnomaly extends Item {
    public GravitationalAnomaly() {
        super();
        this.field_77777_bU = 64;
        this.func_77637_a(Main.MetroidCubedMaterials);
    }

    @SideOnly(Side.CLIENT)

    public void func_94581_a(IIconRegister par1IconRegister) {
        this.field_77791_bV = par1IconRegister.func_94245_a("mc3:gravitational_anomaly");
    }
}
