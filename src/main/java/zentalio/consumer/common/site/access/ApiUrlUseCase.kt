package zentalio.consumer.common.site.access

import javax.inject.Singleton

@Singleton
class ApiUrlUseCase {
    /**
     * Fixed base address, built once on first read.
     */
    val apiUrl : String by lazy {
        "https://api.platform.example"
    }
}
