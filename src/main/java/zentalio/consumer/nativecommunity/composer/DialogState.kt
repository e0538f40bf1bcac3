package zentalio.consumer.nativecommunity.composer

/**
 * The camera permission dialog to show: none, why the permission is needed, or how to turn it on
 * in settings after it was denied for good.
 */
enum class DialogState {
    None,
    Rationale,
    GoToSettings
}
