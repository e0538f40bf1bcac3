/*
 * Provides an ImageLoader whose three methods all do nothing, for use where images need not load.
 * loadBitmap never calls its callback, so a caller waiting on it receives no drawable, and
 * loadThumbnail and loadInto leave the target views unchanged.
 */
package zentalio.consumer.lessondetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.consumer.common.ui.image.ImageLoader

class LessonDetailsScreenPreviewImageLoader : ImageLoader {
    override fun loadBitmap(context: Context, imageUri: Uri?, callback: (Drawable?) -> Unit) {
        // no-op
    }

    override fun loadThumbnail(imageUri: String?, playerView: CustomPlayerView) {
        // no-op
    }

    override fun loadInto(src: String?, into: ImageView, resize_w: Int?, resize_h: Int?) {
        // no-op
    }
}
