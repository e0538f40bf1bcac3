package mellemex.kajabiui.uiutilities;

/**
 * Overall sizes a custom view can be set to, smallest first.
 */
public enum SimpleSizeEnum {
    XXSmall, XSmall, Small, Medium, Large, XLarge
}
