/*
 * Hosts FullScreenMediaViewer in its own activity, receiving the file list as a JSON string extra.
 * createIntent serializes the files with a new Gson instance, and onCreate reads them back with
 * the injected one. A missing, empty or unparsable extra becomes an empty list, and then the
 * activity finishes before setting any content. Otherwise the viewer's close button finishes the
 * activity.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.consumer.nativecommunity.feed.domain.File

@AndroidEntryPoint
class FullScreenMediaViewerActivity : Hilt_FullScreenMediaViewerActivity() {

  @Inject lateinit var gson: Gson

  companion object {
    /**
     * These two extra keys must match the ones onCreate reads. initialIndex is not range-checked
     * here.
     */
    fun createIntent(context: Context, files: ArrayList<File>, initialIndex: Int): Intent {
      return Intent(context, FullScreenMediaViewerActivity::class.java).apply {
        putExtra("files_json", Gson().toJson(files))
        putExtra("initial_index", initialIndex)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Parse files from intent with error handling
    val (files, initialIndex) =
      try {
        val filesJson = intent?.getStringExtra("files_json") ?: ""
        val idx = intent?.getIntExtra("initial_index", 0) ?: 0
        if (filesJson.isNotEmpty()) {
          // The anonymous TypeToken keeps the List<File> element type, so Gson builds File objects
          // rather than generic maps.
          val parsedFiles =
            gson.fromJson<List<File>>(filesJson, object : TypeToken<List<File>>() {}.type)
          Pair(parsedFiles, idx)
        } else {
          Pair(emptyList(), 0)
        }
      } catch (e: Exception) {
        Logger.logErrorReport("FullScreenMediaViewerActivity", e, "Error parsing files from intent")
        // Any parse failure is logged and treated the same as having no files, which leads to the
        // early finish below.
        Pair(emptyList(), 0)
      }

    // Early return if no files
    if (files.isEmpty()) {
      Logger.logWarn(
        "FullScreenMediaViewerActivity", "No files provided, finishing activity")
      finish()
      return
    }

    setContent { AppTheme(ExperimentationFlag.DARK_MODE.enabled) { FullScreenMediaViewer(files = files, initialIndex = initialIndex, onDismiss = {
        finish() }, modifier = Modifier) } }
  }
}
