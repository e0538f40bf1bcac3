package zentalio.consumer.announcements

/** The announcement screens' taps. */
data class AnnouncementsEvents(@JvmField val onAnnouncementClicked: (Long) -> Unit)
