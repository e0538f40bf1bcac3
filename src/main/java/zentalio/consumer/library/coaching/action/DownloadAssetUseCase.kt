/*
 * Downloads a file from a URL in the background and hands the caller a content URI for the saved
 * copy. invoke packs the URL and title into WorkManager input data, enqueues a one-time
 * DownloadWorker and observes that work's status through the activity's lifecycle, so listener
 * calls arrive on the main thread while the activity is started. The worker hands the transfer to
 * the system DownloadManager, polls it to an end state and returns a FileProvider URI under the
 * resultUri key, which onWorkInfoChanged reads back. The injected activity must also be a
 * LifecycleOwner, since invoke casts it.
 */
package zentalio.consumer.library.coaching.action

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.hilt.android.scopes.ActivityScoped
import java.io.File
import javax.inject.Inject
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper
import timber.log.Timber

@ActivityScoped
open class DownloadAssetUseCase @Inject constructor(private val act: Activity) {

    /**
     * onDownloadComplete may receive null when the work succeeded without a URI string.
     */
    interface Listener {
        fun onDownloadComplete(uri: UriWrapper?)
        fun onDownloadError(errorMsg: String)
    }

    open operator fun invoke(assetUrl: String, title: String, listener: Listener) {
        val data = Data.Builder()
            .putString(FILE_URL, assetUrl)
            .putString(TITLE, title)
            .build()

        val downloadWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(data)
            .build()

        // Each call builds a fresh request with no unique name, so calling twice for the same URL
        // downloads it twice.
        WorkManager.getInstance(act)
            .enqueue(downloadWorkRequest)

        // The observer sees every state change, such as enqueued and running, and
        // onWorkInfoChanged acts only on the terminal ones it handles.
        WorkManager.getInstance(act)
            .getWorkInfoByIdLiveData(downloadWorkRequest.id)
            .observe(act as LifecycleOwner, Observer { workInfo -> onWorkInfoChanged(listener, workInfo) })
    }

    /**
     * doWork runs on WorkManager's background executor, so its blocking sleep loop does not hold
     * the main thread.
     */
    class DownloadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

        override fun doWork(): Result {
            // Missing input fails the work at once, which the observer reports as a download
            // error.
            val assetUrl = inputData.getString(FILE_URL) ?: return Result.failure()
            val title = inputData.getString(TITLE) ?: return Result.failure()

            val downloadManager = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(assetUrl)
            val request = DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)

            val downloadId = downloadManager.enqueue(request)

            val query = DownloadManager.Query().setFilterById(downloadId)
            var done = false
            var localUri: Uri? = null

            // Poll the download manager once a second until the download has succeeded or failed
            while (!isStopped && !done) {
                try {
                    downloadManager.query(query).use { cursor ->
                        if (cursor.moveToFirst()) {
                            // Statuses other than success and failure, such as pending, running or
                            // paused, leave done false, so the loop sleeps and queries again.
                            when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    done = true
                                    localUri = parseDownloadString(cursor)
                                }
                                DownloadManager.STATUS_FAILED -> done = true
                            }
                        }
                    }
                    // The loop ends on success or failure, on worker stop, on interruption, or on any query
                    // error; only success can yield a URI.
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    break
                } catch (ex: Exception) {
                    Timber.d(ex)
                    break
                }
            }

            // Success needs both a successful status and a URI from parseDownloadString; a
            // finished download whose local URI has no path still yields failure.
            return if (done && localUri != null) {
                val resultData = Data.Builder().putString(URI_RESULT, localUri.toString()).build()
                Result.success(resultData)
            } else {
                Result.failure()
            }
        }

        /**
         * Takes the path of the downloaded file's local URI and turns it into a content URI from
         * the FileProvider at "<package>.provider"; any exception, such as a path outside the
         * provider's configured roots, gives null.
         */
        private fun parseDownloadString(cursor: Cursor): Uri? {
            return try {
                val uri = UriWrapper.from(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                val path = uri.actual.path ?: return null
                val file = File(path)
                FileProvider.getUriForFile(applicationContext, fileProviderAuthority(applicationContext.packageName), file)
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * These keys link invoke's input data, the worker's output and onWorkInfoChanged, so each
         * side must use the same names.
         */
        private const val FILE_URL = "fileUrl"
        private const val TITLE = "title"
        private const val URI_RESULT = "resultUri"

        /**
         * For example, package "com.example.app" gives authority "com.example.app.provider", which
         * must match the provider declared in the manifest.
         */
        private fun fileProviderAuthority(packageName: String): String {
            return "$packageName.provider"
        }

        /** The download observer's step: FAILED goes to onDownloadError, SUCCEEDED to onDownloadComplete. */
        fun onWorkInfoChanged(listener: Listener, workInfo: WorkInfo) {
            when (workInfo.state) {
                WorkInfo.State.FAILED -> listener.onDownloadError("Download failed")
                WorkInfo.State.SUCCEEDED -> {
                    val uriString = workInfo.outputData.getString(URI_RESULT)

                    if (uriString != null) {
                        listener.onDownloadComplete(UriWrapper.from(uriString))
                    } else {
                        Timber.w("Unexpected null uri string passed back from download")
                        // A success without the URI key still counts as complete, with null passed
                        // on.
                        listener.onDownloadComplete(null)
                    }
                }
                else -> {}
            }
        }
    }
}
