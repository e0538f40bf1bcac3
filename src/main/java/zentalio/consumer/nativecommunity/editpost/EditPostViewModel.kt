package zentalio.consumer.nativecommunity.editpost

import androidx.lifecycle.ViewModel

/**
 * The edit post screen's view model; the screen keeps no state of its own yet.
 */
class EditPostViewModel : ViewModel()
