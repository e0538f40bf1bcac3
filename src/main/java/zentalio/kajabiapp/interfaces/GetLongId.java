package zentalio.kajabiapp.interfaces;

/**
 * Implemented by stored models that adapters key by a numeric id.
 */
public interface GetLongId {
    long getLongId();
}
