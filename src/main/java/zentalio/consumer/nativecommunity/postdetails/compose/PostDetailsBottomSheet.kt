/*
 * Hosts the modal sheet on the post details screen. The caller owns bottomSheetState, which shows
 * and hides the sheet, while bottomSheet picks what the sheet shows.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.sheetShape
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.nativecommunity.feed.compose.ReactionsBottomSheet
import zentalio.consumer.nativecommunity.postdetails.PostDetailsViewModel.BottomSheet

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PostDetailsBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    bottomSheet: BottomSheet?
) {
    // The layout's own content is empty, so this composable supplies only the sheet overlay.
    ModalBottomSheetLayout(
        sheetContent = {
            bottomSheet?.let {
                // The when is the result of let and yields Unit, so the elvis branch runs only
                // when bottomSheet is null, and a zero-height box then gives the sheet empty
                // content.
                when (it) {
                    is BottomSheet.ReactionsLoading -> {
                        // A fixed 400dp height gives the sheet room while reactions load.
                        LoadingScreen(modifier = Modifier
                            .fillMaxWidth()
                            .height(400.dp))
                    }
                    is BottomSheet.Reactions -> ReactionsBottomSheet(it.reactions?.filterNotNull())
                }
            } ?: Box(modifier = Modifier.height(0.dp))
        },
        sheetState = bottomSheetState,
        sheetShape = sheetShape,
        content = {}
    )
}
