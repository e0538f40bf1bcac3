package zentalio.consumer.common.network.podcasts

/**
 * Podcasts and their episodes.
 */
interface PodcastsService
