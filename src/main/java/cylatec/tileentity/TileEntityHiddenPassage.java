package cylatec.tileentity;

/**
 * Tile entity of Main.nonxray: the imitated block is hidden under the x-ray visor.
 */
public class TileEntityHiddenPassage extends TileEntityXRay {

}
