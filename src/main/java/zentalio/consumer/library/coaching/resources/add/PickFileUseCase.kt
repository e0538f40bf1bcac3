package zentalio.consumer.library.coaching.resources.add

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import javax.inject.Inject
import zentalio.consumer.library.coaching.resources.upload.common.extensions.AllowedMimeTypesUseCase
import zentalio.consumer.library.coaching.resources.upload.common.wrapper.UriWrapper

/** Lets the member pick a file the server accepts; [onFilePicked] hears the picked file, a cancelled pick is dropped. */
class PickFileUseCase @Inject constructor(private val allowedMimeTypesUseCase: AllowedMimeTypesUseCase) {
    var onFilePicked: (UriWrapper) -> Unit = {}

    /** The picker, limited to the accepted types when the server named any. */
    fun intent(): Intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).apply {
        val mimeTypes = allowedMimeTypesUseCase()
        type = mimeTypes.singleOrNull() ?: "*/*"
        if (mimeTypes.size > 1) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
    }

    companion object {
        fun onPickFileResult(useCase: PickFileUseCase, result: ActivityResult) {
            val uri = result.data?.data ?: return
            if (result.resultCode == Activity.RESULT_OK) useCase.onFilePicked(UriWrapper(uri))
        }
    }
}
