// Stand-in: FML's PreInitialization lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent extends FMLEvent {
}
