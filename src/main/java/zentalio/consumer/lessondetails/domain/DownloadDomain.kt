package zentalio.consumer.lessondetails.domain

import javax.inject.Inject
import zentalio.consumer.common.network.lessondetails.data.Download

/** A file of the lesson the member can download. */
data class DownloadDomain(val id: Long, val title: String, val fileName: String, val url: String)

class DownloadDomainUseCase @Inject constructor() {
    operator fun invoke(download: Download) = DownloadDomain(download.id, download.title, download.name, download.url)
}
