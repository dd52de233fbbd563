/*
 * Declares an empty class with no fields or methods.
 */
package cylatec;

public class TerrainEventHandler {

}
