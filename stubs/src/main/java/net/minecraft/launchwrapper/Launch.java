// Stand-in: launchwrapper's entry point, and the player's way into the game: it makes a fresh game class loader
// over the class path and the mod paths, registers the transformers of each mod's coremod (the FMLCorePlugin entry
// of its META-INF/MANIFEST.MF), starts the game in it, then feeds it player actions, one a line.
//   java -cp <stand-in and libraries> net.minecraft.launchwrapper.Launch <mod jar or folder>...   (actions on stdin)
// Tests: Launch game = Launch.start(); game.run("tick 5", "status") returns what those actions printed.
package net.minecraft.launchwrapper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class Launch {
	private final LaunchClassLoader loader;
	private final Object game;
	private final StringBuilder output = new StringBuilder();
	private final boolean capture;

	private Launch(String[] modPaths, boolean capture) throws Exception {
		this.capture = capture;
		List<URL> urls = new ArrayList<URL>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(path).toURI().toURL());
		for (String path : modPaths) urls.add(new File(path).toURI().toURL());
		loader = new LaunchClassLoader(urls.toArray(new URL[0]), Launch.class.getClassLoader());
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = begin();
		try {
			for (String path : modPaths) {
				Manifest manifest = manifest(new File(path));
				String plugin = manifest == null ? null : manifest.getMainAttributes().getValue("FMLCorePlugin");
				if (plugin == null) continue;
				Object p = Class.forName(plugin, true, loader).newInstance();
				// FML also passes mcLocation and coremodList; here injectData gets only these two
				// keys.
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("runtimeDeobfuscationEnabled", false);
				data.put("coremodLocation", new File(path));
				p.getClass().getMethod("injectData", Map.class).invoke(p, data);
				// Only transformers are taken; FML also runs the plugin's setup class and access
				// transformer.
				String[] transformers = (String[]) p.getClass().getMethod("getASMTransformerClass").invoke(p);
				if (transformers != null) for (String t : transformers) loader.registerTransformer((IClassTransformer) Class.forName(t, true, loader).newInstance());
			}
			game = Class.forName("net.minecraft.client.main.Main", true, loader).getConstructor(String[].class).newInstance((Object) modPaths);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		} finally {
			end(out, bytes);
		}
	}

	/** A mod path's manifest: the jar's, or the folder's META-INF/MANIFEST.MF; null if it has none. */
	public static Manifest manifest(File path) throws Exception {
		Manifest manifest = null;
		if (path.isDirectory()) {
			File file = new File(path, "META-INF/MANIFEST.MF");
			if (file.exists()) {
				InputStream in = new FileInputStream(file);
				manifest = new Manifest(in);
				in.close();
			}
		} else {
			JarFile jar = new JarFile(path);
			manifest = jar.getManifest();
			jar.close();
		}
		return manifest;
	}

	/** Starts a game with the mods named by the "mods" system property (default target/classes). */
	public static Launch start() throws Exception {
		return new Launch(System.getProperty("mods", "target/classes").split(File.pathSeparator), true);
	}

	/** Runs player actions, one a line; returns what they printed. An action that fails throws. */
	public String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = begin();
		int from = output.length();
		try {
			for (String line : lines) game.getClass().getMethod("command", String.class).invoke(game, line);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		} finally {
			end(out, bytes);
		}
		return output.substring(from);
	}

	/** Everything printed since the start, start-up included. */
	public String output() {
		return output.toString();
	}

	/** The value of a static field of a game class, e.g. "cylatec.ClientProxy.maxenergy". */
	public Object get(String path) throws Exception {
		int dot = path.lastIndexOf('.');
		Field f = Class.forName(path.substring(0, dot), true, loader).getDeclaredField(path.substring(dot + 1));
		f.setAccessible(true);
		return f.get(null);
	}

	private ByteArrayOutputStream begin() throws Exception {
		if (!capture) return null;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		return bytes;
	}

	private void end(PrintStream out, ByteArrayOutputStream bytes) {
		if (bytes == null) return;
		System.setOut(out);
		try {
			output.append(bytes.toString("UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private static Exception unwrap(InvocationTargetException e) {
		Throwable cause = e.getCause();
		if (cause instanceof Error) throw (Error) cause;
		return cause instanceof Exception ? (Exception) cause : e;
	}

	public static void main(String[] args) throws Exception {
		Launch game = new Launch(args.length > 0 ? args : System.getProperty("mods", "target/classes").split(File.pathSeparator), false);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				game.run(line);
			} catch (Exception e) {
				System.out.println("[error] " + line + ": " + e);
				e.printStackTrace(System.out);
			}
		}
	}
}
