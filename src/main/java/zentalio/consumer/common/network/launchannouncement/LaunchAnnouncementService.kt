package zentalio.consumer.common.network.launchannouncement

/**
 * The announcement shown when the app opens.
 */
interface LaunchAnnouncementService
