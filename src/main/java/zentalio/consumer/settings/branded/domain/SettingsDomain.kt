package zentalio.consumer.settings.branded.domain

/** What the branded settings screen shows. */
data class SettingsDomain(
    val associatedEmail: String?,
    val branded: Boolean,
    val isCuratedApp: Boolean,
    val wasCreatedInBma: Boolean,
    val versionDisplay: String
)
