package zentalio.consumer.downloads

import zentalio.consumer.course.domain.DownloadDomain

/** Clicks of the downloads screen: a row, the sheet's two buttons, its dismissal and the snackbar action. */
data class DownloadsClickActions(
    @JvmField val onShowBottomSheet: (DownloadDomain) -> Unit,
    @JvmField val onPreview: (DownloadDomain) -> Unit,
    @JvmField val onDownload: (DownloadDomain) -> Unit,
    @JvmField val onClose: () -> Unit,
    @JvmField val onOpenDownloads: () -> Unit
)
