package zentalio.consumer.common.flags

/**
 * Each value below is only a default; `enabled` is a var, so a flag can be flipped at runtime.
 */
enum class ExperimentationFlag(var enabled: Boolean) {
    FORCE_FAIL_UPSERT(enabled = false),

    REBASE_ROOT(true),

    DARK_MODE(false),

    PODCASTS(true),

    NEW_LAUNCH_ACTIVITY(true),

    FULL_SCREEN_EMBED_WEBVIEW_CACHE(false),

    SHOULD_OVERRIDE_NATIVE_COMMUNITIES_FF(true),

    /**
     * Forces native communities on or off when [SHOULD_OVERRIDE_NATIVE_COMMUNITIES_FF] is enabled.
     */
    NATIVE_COMMUNITIES_OVERRIDE_FF(false);

    fun isEnabled(): Boolean = enabled
}
