/*
 * Copies a file picked through the system content chooser into the app cache and gives a file Uri
 * for the copy to a WebView file-chooser callback. launchFileChooser stores the callback and
 * starts a GET_CONTENT activity with request code 1234. The hosting activity forwards its
 * onActivityResult to handleResult, which checks that code, copies the content and answers the
 * stored callback. Only one temporary copy is tracked at a time: a new pick deletes the previous
 * copy first, and the host calls deleteTempFile when it is destroyed.
 */
package zentalio.consumer.mywebview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream

class AcquireFile(private val activity: AppCompatActivity) {

    /**
     * Callback from the last launchFileChooser call; handleResult answers it.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Cache copy from the most recent pick; deleted before the next copy and by deleteTempFile.
     */
    private var tempFile: File? = null

    @Suppress("DEPRECATION")
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The pending callback is always answered; null unless a file was picked and copied.
        var results: Array<Uri>? = null
        // 1234 is the request code launchFileChooser starts the chooser with, so results for other
        // requests add no files.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri: Uri? = data.data
            if (selectedImageUri != null) {
                deleteTempFile()
                val contentResolver = activity.contentResolver
                val type = contentResolver.getType(selectedImageUri)
                try {
                    // The suffix comes from the content's MIME type, for example image/png gives
                    // .png.
                    val file = File.createTempFile(
                        "temp_file",
                        ".${MimeTypeMap.getSingleton().getExtensionFromMimeType(type)}",
                        activity.cacheDir
                    )
                    tempFile = file

                    contentResolver.openInputStream(selectedImageUri)?.use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }
                    val tempImageUri: Uri? = Uri.fromFile(file)
                    if (tempImageUri != null)
                        results = arrayOf(tempImageUri)
                } catch (e: Exception) {
                    // A failure while creating or copying removes the partial copy and reports no
                    // files to the page.
                    deleteTempFile()
                    results = null
                }
            }
        }
        fileCallback?.onReceiveValue(results)
    }

    fun deleteTempFile() {
        if (tempFile?.exists() == true) {
            tempFile
                ?.delete()
        }
    }

    /**
     * The given MIME type goes straight onto the intent, and CATEGORY_OPENABLE limits the choices
     * to content that can be opened as a stream.
     */
    fun launchFileChooser(mimeTypeUse: String?, fileCallback: ValueCallback<Array<Uri>>?) {
        this.fileCallback = fileCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeTypeUse
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        activity.startActivityForResult(intent, 1234)
    }
}
