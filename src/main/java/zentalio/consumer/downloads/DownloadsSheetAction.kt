/*
 * Packs three no-argument callbacks for the downloads bottom sheet into one class selected by
 * kind, with owner and argument cast only when invoked.
 */
package zentalio.consumer.downloads

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import zentalio.consumer.course.domain.DownloadDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows or hides the bottom sheet, or forwards a click on a download item
@OptIn(ExperimentalMaterialApi::class)
class DownloadsSheetStateAction(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 and 1 return the launched Job without waiting, because show and hide are
            // suspend functions.
            0 -> (owner as CoroutineScope).launch { (argument as ModalBottomSheetState).show() }
            1 -> (owner as CoroutineScope).launch { (argument as ModalBottomSheetState).hide() }
            else -> (owner as DownloadsClickActions).onShowBottomSheet(argument as DownloadDomain)
        }
    }
}
