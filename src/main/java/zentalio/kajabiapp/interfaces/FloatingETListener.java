package zentalio.kajabiapp.interfaces;

import java.util.List;

/**
 * The host's floating comment input.
 */
public interface FloatingETListener {
    void setEditLayoutVisible(boolean isVisible);

    boolean isFloatingEditVisible();

    void setEditText(String text);

    void setEditHint(int hintStringRes);

    boolean insertText(String mention);

    boolean postComment(String aPITag);

    List getMentions();

    String getText();

    void setLeftButtonEnabled(boolean doEnable);
}
