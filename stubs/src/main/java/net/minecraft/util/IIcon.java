// Stand-in: Minecraft's IIcon, a texture sprite's name and atlas coordinates.
package net.minecraft.util;

public interface IIcon {
	float func_94209_e();

	float func_94212_f();

	float func_94206_g();

	float func_94210_h();

	String func_94215_i();
}
