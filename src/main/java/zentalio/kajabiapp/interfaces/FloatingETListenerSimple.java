package zentalio.kajabiapp.interfaces;

/**
 * A fragment fed by the host's floating comment input.
 */
public interface FloatingETListenerSimple {
    void onInputTextChanged(String text);

    /** True when back may leave: the text is empty or the user agreed to discard it. */
    boolean checkTextEmptyOrDiscard(String text);

    void submitWithMentions(String rawText);
}
