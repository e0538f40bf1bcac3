/*
 * Holds one downloadable file of a lesson and maps the network download into it, with the network
 * name field becoming fileName; Moshi serializes it through its adapter.
 */
package zentalio.consumer.lessondetails.domain

import com.squareup.moshi.JsonClass
import javax.inject.Inject
import zentalio.consumer.common.network.lessondetails.data.Download

/** A file of the lesson the member can download. */
@JsonClass(generateAdapter = true)
data class DownloadDomain(val id: Long, val title: String, val fileName: String, val url: String)

class DownloadDomainUseCase @Inject constructor() {
    operator fun invoke(download: Download) = DownloadDomain(download.id, download.title, download.name, download.url)
}
