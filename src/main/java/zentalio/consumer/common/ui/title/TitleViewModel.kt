package zentalio.consumer.common.ui.title

import androidx.lifecycle.ViewModel

/** The state owner of a [TitleViewImpl]; created on first use. */
class TitleViewModel : ViewModel()
