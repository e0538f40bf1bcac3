package zentalio.consumer.common.network.announcements

/**
 * Product announcements.
 */
interface AnnouncementsService
