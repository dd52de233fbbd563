// Stand-in: launchwrapper's game class loader: loads the game's classes itself (not the JDK's, the launcher's or the
// shared libraries'), passing each class's bytes through the registered transformers first.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {
	private static final String[] EXCLUDED = { "java.", "javax.", "sun.", "jdk.", "com.sun.", "net.minecraft.launchwrapper.", "org.objectweb.asm.", "org.apache.logging.", "io.netty.", "org.junit.", "junit.", "org.hamcrest." };
	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();

	public LaunchClassLoader(URL[] sources, ClassLoader parent) {
		super(sources, parent);
	}

	/**
	 * Launchwrapper's version takes a transformer class name and builds it; this one takes an
	 * instance.
	 */
	public void registerTransformer(IClassTransformer transformer) {
		transformers.add(transformer);
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : EXCLUDED) if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				URL url = findResource(name.replace('.', '/') + ".class");
				// Unlike launchwrapper, a class with no class file here skips the transformers,
				// which there still get null bytes.
				if (url == null) return super.loadClass(name, resolve);
				byte[] bytes = read(url);
				for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
				c = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) resolveClass(c);
			return c;
		}
	}

	private static byte[] read(URL url) throws ClassNotFoundException {
		try {
			InputStream in = url.openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw new ClassNotFoundException(url.toString(), e);
		}
	}
}
