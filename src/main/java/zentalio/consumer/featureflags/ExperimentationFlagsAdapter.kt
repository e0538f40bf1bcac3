/*
 * Feeds a RecyclerView one row per entry in a fixed flag array, building each row in code rather
 * than from a layout. Flipping a row's switch writes the new value straight into the flag's
 * enabled field through onFlagToggled. Clicking the row itself is reported to the
 * ExperimentationFlagClickEvent given by the caller.
 */
package zentalio.consumer.featureflags

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import zentalio.consumer.common.flags.ExperimentationFlag

/** One row per flag: its name and a switch that turns it on or off for this run of the app. */
class ExperimentationFlagsAdapter(
    private val flags: Array<ExperimentationFlag>,
    private val clickEvent: ExperimentationFlagClickEvent
) : RecyclerView.Adapter<ExperimentationFlagsAdapter.ExperimentationFlagViewHolder>() {

    fun interface ExperimentationFlagClickEvent {
        fun onFlagClicked(flag: ExperimentationFlag)
    }

    val onFlagToggled: (ExperimentationFlag, Boolean) -> Unit = { flag, enabled -> flag.enabled = enabled }

    override fun getItemCount(): Int = flags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperimentationFlagViewHolder {
        val context = parent.context
        // Converts 16 dp to pixels: at a density of 2.0 this is 32 px, applied to all four sides.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val name = TextView(context).apply {
            // Zero width with weight 1 lets the name fill the row and pushes the switch to the
            // end.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val switch = SwitchCompat(context)
        val row = LinearLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(name)
            addView(switch)
        }
        return ExperimentationFlagViewHolder(row, name, switch)
    }

    override fun onBindViewHolder(holder: ExperimentationFlagViewHolder, position: Int) {
        val flag = flags[position]
        holder.name.text = flag.name
        // The listener is cleared first, so setting the current value does not count as a toggle.
        holder.switch.setOnCheckedChangeListener(null)
        // Clearing the listener also matters for recycled holders. The previous listener closes
        // over the flag shown before, so setting isChecked here would otherwise write into that
        // old flag.
        holder.switch.isChecked = flag.enabled
        holder.switch.setOnCheckedChangeListener { _, checked -> onFlagToggled(flag, checked) }
        // A row click is reported separately from the switch and does not change the flag.
        holder.itemView.setOnClickListener { clickEvent.onFlagClicked(flag) }
    }

    class ExperimentationFlagViewHolder(
        row: LinearLayout,
        val name: TextView,
        val switch: SwitchCompat
    ) : RecyclerView.ViewHolder(row) {
        companion object {
            @JvmField
            val stability = 0
        }
    }
}
