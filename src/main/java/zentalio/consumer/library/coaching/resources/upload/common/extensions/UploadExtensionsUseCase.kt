package zentalio.consumer.library.coaching.resources.upload.common.extensions

import javax.inject.Inject
import javax.inject.Singleton

/** The file extensions the upload server accepts, as its last upload config listed them. */
@Singleton
class UploadExtensionsUseCase @Inject constructor() {
    @Volatile
    var validExtensions: List<String> = emptyList()
        private set

    fun updateValidExtensions(extensions: List<String>) {
        validExtensions = extensions.map { it.trimStart('.').lowercase() }
    }
}
