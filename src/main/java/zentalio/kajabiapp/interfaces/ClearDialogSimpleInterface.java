package zentalio.kajabiapp.interfaces;

/**
 * Asked to drop a dialog that could not be shown.
 */
public interface ClearDialogSimpleInterface {
    void clearDialog();
}
