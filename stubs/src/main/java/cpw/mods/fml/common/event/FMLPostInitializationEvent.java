// Stand-in: FML's PostInitialization lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {
}
