// Stand-in: FML's container of an @Mod class.
package cpw.mods.fml.common;

public class FMLModContainer implements ModContainer {
	private final Object mod;
	private final Mod annotation;

	public FMLModContainer(Object mod) {
		this.mod = mod;
		this.annotation = mod.getClass().getAnnotation(Mod.class);
	}

	public String getModId() { return annotation.modid(); }
	public String getName() { return annotation.name(); }
	public String getVersion() { return annotation.version(); }
	public Object getMod() { return mod; }
}
