package zentalio.consumer.settings.branded.domain

import java.util.Calendar
import javax.inject.Inject
import zentalio.consumer.BuildConfig
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R

/** The copyright and version line at the foot of the settings screen. */
class VersionUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    val copyright: String
        get() = "© " + resourceProvider.getStringById(R.string.zentalio_titlecase) + " " +
                Calendar.getInstance().get(Calendar.YEAR) + "   "

    val version: String
        get() = "v" + BuildConfig.VERSION_NAME
}
