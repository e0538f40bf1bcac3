/*
 * A thin layer over FavoritesService, called by the favorites view model from coroutines. Each
 * method forwards the site and product ids, plus the post id where needed, unchanged.
 */
package zentalio.consumer.favorites.repo

import javax.inject.Inject
import zentalio.consumer.common.network.common.response.PostLight
import zentalio.consumer.common.network.favorites.FavoriteResponse
import zentalio.consumer.common.network.favorites.FavoritesService

class FavoritesRepository @Inject constructor(
    private val favoritesService: FavoritesService
) {
    /**
     * Returns only the data list of the response and drops its wrapper.
     */
    suspend fun getFavorites(siteId: Long, productId: Long): List<PostLight> =
        favoritesService.getFavorites(siteId, productId).data

    suspend fun addFavorite(siteId: Long, productId: Long, postId: Long): FavoriteResponse =
        favoritesService.addFavorite(siteId, productId, postId)

    suspend fun removeFavorite(siteId: Long, productId: Long, postId: Long): FavoriteResponse =
        favoritesService.removeFavorite(siteId, productId, postId)
}
