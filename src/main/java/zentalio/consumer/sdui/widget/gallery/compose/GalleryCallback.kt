/*
 * Dispatches one untyped callback on an integer kind fixed at construction. Each branch casts its
 * argument to the type that kind expects, so an argument of the wrong type fails with
 * ClassCastException. Most branches return Unit after the cast. Kinds 9 to 11 and the fallback
 * return a value instead: an iterator, the argument itself, a null check, or a MIME type looked up
 * from a String.
 */
package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

import com.google.android.material.snackbar.Snackbar

import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.ui.compose.AspectRatio
import zentalio.consumer.library.coaching.resources.upload.common.extensions.AllowedMimeTypesUseCase
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetItemDomain
import zentalio.kajabiapp.activities.ProductsActivity
import zentalio.kajabiapp.networking.core.Resource

/**
 * Any kind outside 0 to 13, including a negative one, reaches the else branch, which expects a
 * String argument.
 */
class GalleryCallback(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as ScreenWidgetImage
            Unit
        }
        1 -> {
            p1 as ScreenWidgetImage
            Unit
        }
        2 -> {
            p1 as ProductsWidgetItemDomain
            Unit
        }
        3 -> {
            p1 as ProductsWidgetItemDomain
            Unit
        }
        // The height is the measured pixel width times the 16:9 ratio value, truncated toward zero
        // by toInt.
        4 -> {
            val coordinates = p1 as LayoutCoordinates
            val width = coordinates.size.width.toFloat()
            val calculatedHeight = (AspectRatio.RATIO_16_9.value * width).toInt()
            Modifier.height(calculatedHeight.dp)
            Unit
        }
        5 -> {
            p1 as String
            Unit
        }
        6 -> {
            p1 as String
            Unit
        }
        7 -> {
            p1 as String
            Unit
        }
        8 -> {
            p1 as Resource<*>
            ProductsActivity.Companion
            Unit
        }
        9 -> {
            // Hands back the sequence's iterator as the result rather than Unit.
            val it = p1 as Sequence<*>
            it.iterator()
        }
        10 -> p1
        11 -> p1 == null
        12 -> {
            // The looked-up array is always null here, so the lookup throws NullPointerException.
            (null as Array<Any?>?)!!.contains(p1)
        }
        13 -> {
            val it = p1 as Snackbar
            it.dismiss()
            Unit
        }
        else -> {
            val it = p1 as String
            AllowedMimeTypesUseCase.mimeTypeOf(it)
        }
    }

}
