/*
 * Picasso target that wraps a loaded bitmap in a BitmapDrawable, using the fragment's resources,
 * and makes it the player view's default artwork. Failed and pending loads change nothing.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class PlayerControllerArtworkTarget(private val controller: PostFragment.PlayerController, private val fragment: PostFragment) : Target {

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        // Any exception from getPlayerView or the assignment is swallowed, leaving the artwork as
        // it was.
        try {
            controller.getPlayerView().defaultArtwork = BitmapDrawable(fragment.resources, bitmap)
        } catch (e: Exception) {
        }
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
