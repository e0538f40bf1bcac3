package zentalio.kajabiapp.interfaces;

/**
 * Implemented by screens that repaint themselves when the selected site's colors change.
 */
public interface AdjustSiteColorsListener {
    void adjustSiteColors();
    /** Has every screen of the host reload the site colors. */
    void reloadColors();
}
