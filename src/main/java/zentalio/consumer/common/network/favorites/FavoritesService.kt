package zentalio.consumer.common.network.favorites

/**
 * Favorite lessons.
 */
interface FavoritesService
