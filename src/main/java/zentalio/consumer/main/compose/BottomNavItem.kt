package zentalio.consumer.main.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import zentalio.consumer.main.domain.Icons

/**
 * One bottom bar tab, built from a server nav screen. Parcelable so it can travel in the intent
 * that opens MainActivity on this tab.
 */
@Parcelize
data class BottomNavItem(
    val id: Long,
    val text: String,
    val icons: Icons,
    val type: BottomNavItemType,
    val subtype: String?,
) : Parcelable {
    /** The screen title a custom tab shows in its toolbar. */
    val title: String get() = text

    /** The custom screen's slug, which the server sends as the subtype. */
    val key: String? get() = subtype
}

enum class BottomNavItemType {
    HOME,
    LIBRARY,
    COMMUNITY,
    CUSTOM,
    MORE,
}
