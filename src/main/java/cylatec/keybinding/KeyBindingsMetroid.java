/*
 * Creates the eleven Metroid key bindings with default keys under one shared category and
 * registers each with the client. It exposes them as static fields that KeyBindingHandlerMetroid
 * reads on every key event. init must run before any key event reaches that handler; until then
 * every field is null.
 */
package cylatec.keybinding;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindingsMetroid {

    public static KeyBinding hypermode;
    public static KeyBinding powerbeam;
    public static KeyBinding wavebeam;
    public static KeyBinding icebeam;
    public static KeyBinding plasmabeam;
    public static KeyBinding visorhud;
    public static KeyBinding missile;
    public static KeyBinding logBook;
    public static KeyBinding morphball;
    public static KeyBinding visorswitch;
    public static KeyBinding lockon;

    /**
     * Each binding is registered right after it is built, so the key appears in the controls
     * screen under its translation key and category.
     */
    public static void init() {
        hypermode = new KeyBinding("key.hypermode", Keyboard.KEY_R, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(hypermode);

        // The four beam keys I, L, K and J double as visor selectors while the visor-switch key is
        // held.
        powerbeam = new KeyBinding("key.powerbeam", Keyboard.KEY_I, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(powerbeam);

        wavebeam = new KeyBinding("key.wavebeam", Keyboard.KEY_L, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(wavebeam);

        icebeam = new KeyBinding("key.icebeam", Keyboard.KEY_K, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(icebeam);

        plasmabeam = new KeyBinding("key.plasmabeam", Keyboard.KEY_J, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(plasmabeam);
        
        visorhud = new KeyBinding("key.visorhud", Keyboard.KEY_X, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(visorhud);

        missile = new KeyBinding("key.missile", Keyboard.KEY_F, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(missile);

        logBook = new KeyBinding("key.logbook", Keyboard.KEY_B, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(logBook);

        morphball = new KeyBinding("key.morphball", Keyboard.KEY_Z, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(morphball);

        // Visor switch is read as a held modifier rather than a single press, so holding C while
        // pressing a beam key changes the visor.
        visorswitch = new KeyBinding("key.visorswitch", Keyboard.KEY_C, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(visorswitch);

        lockon = new KeyBinding("key.lockon", Keyboard.KEY_V, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(lockon);
    }
}
