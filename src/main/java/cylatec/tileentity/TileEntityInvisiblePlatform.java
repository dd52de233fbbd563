package cylatec.tileentity;

/**
 * Tile entity of Main.xray: the imitated block is drawn only under the x-ray visor.
 */
public class TileEntityInvisiblePlatform extends TileEntityXRay {

}
