// Stand-in: base of FML's lifecycle events.
package cpw.mods.fml.common.event;

public class FMLEvent {
}
