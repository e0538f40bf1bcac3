package zentalio.consumer.common.media.video.captions

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.consumer.common.network.captions.CaptionsService

/**
 * A video's captions from the server, with the text of the language the member chose; the choice
 * (by label, none for off) is kept on the device for every video.
 */
class CaptionsRepository @Inject constructor(
    private val service: CaptionsService,
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences("captions", Context.MODE_PRIVATE)

    suspend fun getCaptions(siteId: Long, videoId: Long): CaptionsDomain? {
        val tracks = service.getCaptions(siteId, videoId)
        if (tracks.isEmpty()) return null
        val selected = preferences.getString(SELECTED_LANGUAGE, null)?.let { label -> tracks.find { it.label == label } }
        return CaptionsDomain(tracks, selected, selected?.let { service.getCaptionFile(it.url).string() })
    }

    fun setUserSelectedLanguage(label: String?) {
        preferences.edit().putString(SELECTED_LANGUAGE, label).apply()
    }

    private companion object {
        const val SELECTED_LANGUAGE = "selected_language"
    }
}
