// Stand-in: FML's ModContainer, the loaded mod as the mod list shows it.
package cpw.mods.fml.common;

public interface ModContainer {
	String getModId();
	String getName();
	String getVersion();
	Object getMod();
}
