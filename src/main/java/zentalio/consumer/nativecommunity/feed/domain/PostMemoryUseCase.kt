/*
 * Caches posts in memory by id, evicting one entry once 100 are stored.
 */
package zentalio.consumer.nativecommunity.feed.domain

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostMemoryUseCase @Inject constructor() {
    val postsById = ConcurrentHashMap<String, Post>()

    fun cachePost(post: Post) {
        if (postsById.size >= 100) {
            // ConcurrentHashMap keeps no insertion order, so this key is arbitrary, not oldest.
            val firstKey = postsById.keys.first()
            postsById.remove(firstKey)
        }

        postsById[post.id] = post
    }

    fun getPostById(id: String): Post? = postsById[id]
}
