package zentalio.consumer.mywebview.domain

import javax.inject.Inject

class MimeTypeUseCase @Inject constructor() {
    fun mimeTypeFor(acceptMimeTypeParam: String?): String {
        val acceptMimeTypes = mutableListOf<String>()
        acceptMimeTypeParam?.let {
            if (it.contains("application/pdf", true)) {
                acceptMimeTypes.add("PDF")
            }
            if (it.contains("audio", true)) {
                acceptMimeTypes.add("Audio")
            }
            if (it.contains("image", true)) {
                acceptMimeTypes.add("Image")
            }
            if (it.contains("video", true)) {
                acceptMimeTypes.add("Video")
            }
        }
        if (acceptMimeTypes.isEmpty()) {
            acceptMimeTypes.add("PDF")
            acceptMimeTypes.add("Audio")
            acceptMimeTypes.add("Image")
            acceptMimeTypes.add("Video")
        }

        if (acceptMimeTypes.size == 1) {
            when (acceptMimeTypes[0]) {
                "PDF" -> return "application/pdf"
                "Audio" -> return "audio/*"
                "Image" -> return "image/*"
                "Video" -> return "video/*"
            }
        }
        return "*/*"
    }
}
