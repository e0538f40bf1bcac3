/*
 * Sealed set of row types for the module list: a header with progress and footnote, a sub-module
 * header, and lessons that wrap a PostDomain. A Lesson stores no id, type or state of its own;
 * each is recomputed from the post every time it is read.
 */
package zentalio.consumer.module.domain

import android.graphics.drawable.Drawable
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.course.domain.PostDomain

/**
 * Represents an item of the module adapter
 */
sealed class ModuleAdapterItem {
    data class Header(
        val title: String,
        val progress: Int,
        val footnote: String,
    ) : ModuleAdapterItem()

    data class SubModuleHeader(
        val title: String,
    ) : ModuleAdapterItem()

    /**
     * Holds an item representing a lesson for a module
     */
    data class Lesson(
        val title: String,
        val icon: Drawable?,
        val post: PostDomain,
    ) : ModuleAdapterItem() {
        val id: Long get() = post.id
        /**
         * Compares with serverName exactly, so case matters here; an unmatched or unknown server
         * value falls back to UNKNOWN.
         */
        val postType: PostType get() = PostType.entries.firstOrNull { it.serverName == post.postType } ?: PostType.UNKNOWN
        /**
         * Unlike postType, this compares against the enum constant's name ignoring case; no match
         * gives UNKNOWN.
         */
        val publishedState: PublishedState
            get() = PublishedState.entries.firstOrNull { it.name.equals(post.publishedState, ignoreCase = true) } ?: PublishedState.UNKNOWN
    }
}
