// Stand-in: Minecraft's resource name, "domain:path".
package net.minecraft.util;

public class ResourceLocation {
	private final String resourceDomain;
	private final String resourcePath;

	public ResourceLocation(String domain, String path) {
		// A null or empty domain is kept as given; Minecraft's constructor falls back to
		// "minecraft" then.
		resourceDomain = domain;
		resourcePath = path;
	}

	public ResourceLocation(String location) {
		int i = location.indexOf(':');
		resourceDomain = i > 0 ? location.substring(0, i) : "minecraft";
		resourcePath = i >= 0 ? location.substring(i + 1) : location;
	}

	public String func_110623_a() { return resourcePath; }
	public String func_110624_b() { return resourceDomain; }
	public String toString() { return resourceDomain + ":" + resourcePath; }
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
}
