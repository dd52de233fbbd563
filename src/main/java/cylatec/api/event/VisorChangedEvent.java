/*
 * A client-only, cancelable FML event that carries the new and previous visor modes as bytes, both
 * fixed at construction.
 */
package cylatec.api.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Cancelable
public class VisorChangedEvent extends Event {

	public final byte visorMode;
	public final byte prevVisorMode;
	
	/**
     * Constructor for the visor changed event
     */
    public VisorChangedEvent(byte mode, byte prevMode)
    {
    	this.visorMode = mode;
    	this.prevVisorMode = prevMode;
    }
	
}
