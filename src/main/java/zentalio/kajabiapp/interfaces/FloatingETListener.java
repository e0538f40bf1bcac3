/*
 * Drives the host's floating comment input: its visibility, text, hint, left button, mention
 * insertion and posting. Implementers supply the nine abstract methods. Every default method is an
 * alias that forwards to one of them, so overriding an abstract method also changes its aliases.
 */
package zentalio.kajabiapp.interfaces;

import java.util.List;

import com.percolate.mentions.Mentionable;

/**
 * The host's floating comment input.
 */
public interface FloatingETListener {
    void setEditLayoutVisible(boolean isVisible);

    boolean isFloatingEditVisible();

    void setEditText(String text);

    /**
     * Takes a string resource id, not the hint text itself.
     */
    void setEditHint(int hintStringRes);

    boolean insertText(String mention);

    boolean postComment(String aPITag);

    List<Mentionable> getMentions();

    String getText();

    void setLeftButtonEnabled(boolean doEnable);

    default boolean isInputVisible() {
        return isFloatingEditVisible();
    }

    default boolean isEditorOpen() {
        return isFloatingEditVisible();
    }

    default void setInputVisible(boolean isVisible) {
        setEditLayoutVisible(isVisible);
    }

    default void setHint(int hintStringRes) {
        setEditHint(hintStringRes);
    }

    default void setHintText(int hintStringRes) {
        setEditHint(hintStringRes);
    }

    default void setText(String text) {
        setEditText(text);
    }

    default void setInputText(String text) {
        setEditText(text);
    }

    /** Puts the body being edited into the input. */
    default void populateForEdit(String body) {
        setEditText(body);
    }

    /**
     * Enabling the input goes through setLeftButtonEnabled alone.
     */
    default void setInputEnabled(boolean enabled) {
        setLeftButtonEnabled(enabled);
    }
}
