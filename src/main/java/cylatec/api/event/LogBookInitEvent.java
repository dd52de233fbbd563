/*
 * An FML event that gives its handlers one raw LinkedHashMap; the final field holds the caller's
 * own map, not a copy.
 */
package cylatec.api.event;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.LinkedHashMap;

public class LogBookInitEvent extends Event {

	public final LinkedHashMap map;
	
	/**
     * Constructor for the logbook init event
     */
    public LogBookInitEvent(LinkedHashMap linked)
    {
    	this.map = linked;
    }
	
}
