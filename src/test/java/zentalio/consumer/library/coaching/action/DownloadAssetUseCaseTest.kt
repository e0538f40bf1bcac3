package zentalio.consumer.library.coaching.action

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A session's asset downloads through its worker and the downloaded file is opened. */
@RunWith(AppRunner::class)
class DownloadAssetUseCaseTest {
    @Test
    fun anAssetDownloadsThroughItsWorkerAndOpens() {
        val app = RuntimeEnvironment.getApplication()
        // As on a device: the process is named after the package (WorkManager runs work only in the app's main
        // process), and the public Downloads folder lies in the external storage.
        app.applicationInfo.processName = app.packageName
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val driver = AppDriver().apply { logIn() }
        driver.open(SessionDetailActivity.getIntent(app, CoachingSession(8101L, 8202L)))
        driver.settle(2000)
        driver.tap("Resources (2)")
        driver.settle(2000)
        driver.tap("Plant light guide")
        driver.tap("Download") // in the resource's options

        // The system's download manager (a Robolectric shadow that fetches nothing): the worker's request is
        // fetched from the stand-in into its destination and marked done.
        val manager = app.getSystemService(DownloadManager::class.java)
        repeat(20) { if (shadowOf(manager).requestCount == 0) driver.settle(500) }
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id))
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        driver.settle(4000)

        val opened = driver.leftApp.last()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.toString(), opened.data.toString().startsWith("content://${app.packageName}.provider/") &&
            opened.data.toString().endsWith("Plant%20light%20guide"))
    }
}
