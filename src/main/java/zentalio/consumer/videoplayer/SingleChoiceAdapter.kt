package zentalio.consumer.videoplayer

import android.content.Context
import android.widget.ArrayAdapter

/** The rows of a single-choice dialog; the dialog checks the row at selectedIndex. */
class SingleChoiceAdapter(context: Context, items: Array<String>, @Suppress("UNUSED_PARAMETER") selectedIndex: Int) :
    ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice, items)
