package zentalio.kajabiapp.interfaces;

/**
 * Told when the resume / get-started button is tapped.
 */
public interface ResumeOrGetStartedListener {
    void onResumeOrGetStarted();
}
