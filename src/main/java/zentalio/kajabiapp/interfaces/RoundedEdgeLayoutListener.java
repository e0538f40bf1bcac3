package zentalio.kajabiapp.interfaces;

/**
 * The host's rounded action button under the app bar.
 */
public interface RoundedEdgeLayoutListener {
    void setRoundedEdges(boolean visible);

    void setAccentColor(int color);

    void setActionText(String text);
}
