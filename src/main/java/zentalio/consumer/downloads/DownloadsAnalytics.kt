/*
 * Reports through the injected MyAnalytics that a lesson file download has started. It sends one
 * event whose properties carry the site, post and product ids and the post type.
 */
package zentalio.consumer.downloads

import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.analytics.impl.Properties
import zentalio.consumer.common.network.lessondetails.data.PostType

/** Tracks the start of a lesson file download. */
class DownloadsAnalytics @Inject constructor(
    private val analytics: MyAnalytics
) {
    /**
     * The post type goes under the shared Param.TYPE key as its server name, while the three ids
     * use literal keys.
     */
    fun sendDownloadedFile(siteId: Long, postId: Long, postType: PostType, productId: Long) {
        analytics.trackEvent(
            FILE_DOWNLOAD_STARTED,
            Properties()
                .put("site_id", siteId)
                .put("post_id", postId)
                .put("product_id", productId)
                .put(Param.TYPE.value, postType.serverName)
        )
    }

    private companion object {
        const val FILE_DOWNLOAD_STARTED = "file_download_started"
    }
}
