package zentalio.consumer.settings.branded.repo

import javax.inject.Inject
import retrofit2.HttpException
import zentalio.consumer.common.network.settings.SettingsService

class SettingsRepository @Inject constructor(
    private val settingsService: SettingsService
) {
    /** Deletes the member's account on the site; a refused request throws. */
    suspend fun deleteAccount(siteId: String) {
        val response = settingsService.deleteAccount(siteId)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
