package zentalio.kajabiapp.interfaces;

/**
 * A list screen that attaches and detaches its view model observers.
 */
public interface FeedProgressLoader {
    void observeViewModels();

    void stopObservingViewModels();
}
