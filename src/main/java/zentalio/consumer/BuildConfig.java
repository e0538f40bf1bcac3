package zentalio.consumer;

/**
 * Build constants of the app (the Gradle-generated class of the original build).
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "3.17.0.1";

    private BuildConfig() {
    }
}
