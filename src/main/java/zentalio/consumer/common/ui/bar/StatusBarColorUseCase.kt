package zentalio.consumer.common.ui.bar

import android.content.Context
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.kajabiapp.R

/** The status bar shows the site's base color, like the toolbar below it. */
class StatusBarColorUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun getBackgroundColor(): Int? = ContextCompat.getColor(context, R.color.wlColorBase)
}
