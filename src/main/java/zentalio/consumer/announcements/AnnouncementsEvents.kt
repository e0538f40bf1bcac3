package zentalio.consumer.announcements

/** The announcement screens' taps. */
data class AnnouncementsEvents(val onAnnouncementClicked: (Long) -> Unit)
