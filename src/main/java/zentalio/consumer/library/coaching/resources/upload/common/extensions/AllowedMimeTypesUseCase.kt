package zentalio.consumer.library.coaching.resources.upload.common.extensions

import android.webkit.MimeTypeMap
import java.util.Locale
import javax.inject.Inject

/** The MIME types of the file extensions the upload server accepts. */
class AllowedMimeTypesUseCase @Inject constructor(private val uploadExtensionsUseCase: UploadExtensionsUseCase) {
    operator fun invoke(): List<String> = uploadExtensionsUseCase.validExtensions.mapNotNull(::mimeTypeOf).distinct()

    companion object {
        /** "pdf" and ".PDF" both give "application/pdf"; an unknown extension gives null. */
        fun mimeTypeOf(extension: String): String? =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.trim().trimStart('.').lowercase(Locale.ROOT))
    }
}
