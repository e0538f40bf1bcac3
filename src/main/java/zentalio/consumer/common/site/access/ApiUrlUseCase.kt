package zentalio.consumer.common.site.access

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.kajabiapp.misc.Constants

@Singleton
class ApiUrlUseCase @Inject constructor() {
    /**
     * Base address of the environment in use, built once on first read.
     */
    val apiUrl : String by lazy {
        Constants.defaultApiUrlType.apiUrl
    }
}
