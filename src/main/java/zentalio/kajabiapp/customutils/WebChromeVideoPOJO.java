package zentalio.kajabiapp.customutils;

import android.view.View;

/**
 * What a post's web chrome client hands on when a page's video goes full screen: the view the
 * page asks to show in full screen.
 */
public class WebChromeVideoPOJO {

    private final View fullscreenView;

    public WebChromeVideoPOJO(View fullscreenView) {
        this.fullscreenView = fullscreenView;
    }

    public View getFullscreenView() {
        return fullscreenView;
    }
}
