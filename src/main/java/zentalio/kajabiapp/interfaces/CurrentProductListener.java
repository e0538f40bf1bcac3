package zentalio.kajabiapp.interfaces;

/**
 * Gives the id of the product the host is showing.
 */
public interface CurrentProductListener {
    long getCurrentProductId();
}
