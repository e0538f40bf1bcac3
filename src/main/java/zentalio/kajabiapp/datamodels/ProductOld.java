package zentalio.kajabiapp.datamodels;

/**
 * The product a settings row held in the older settings screen; rows no longer fill it.
 */
public class ProductOld {
}
