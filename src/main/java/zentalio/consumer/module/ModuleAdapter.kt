/*
 * Turns a flat list of ModuleAdapterItem values into RecyclerView rows of three kinds: module
 * header, lesson and sub-module header. getItemViewType maps each item to an int type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the
 * holder back using the same mapping, so the three must stay in step. Only lesson rows react to
 * taps, and they report the lesson to clickListener. Header rows draw a progress bar colored from
 * indicatorColor or defaultColor.
 */
package zentalio.consumer.module

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.module.domain.ModuleAdapterItem
import zentalio.kajabiapp.databinding.ModuleHeaderItemBinding
import zentalio.kajabiapp.databinding.ModuleLessonItemBinding
import zentalio.kajabiapp.databinding.ModuleSubModuleHeaderItemBinding

/**
 * These ints are returned by getItemViewType and switched on in onCreateViewHolder, so each must
 * be distinct.
 */
private const val VIEW_HOLDER_TYPE_HEADER = 0
private const val VIEW_HOLDER_TYPE_LESSON = 1
private const val VIEW_HOLDER_TYPE_SUB_MODULE_HEADER = 2

class ModuleAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView queries the adapter, because getItemCount reads it
     * and an unset lateinit throws. Assigning it sends no change notification.
     */
    lateinit var items: List<ModuleAdapterItem>

    var clickListener: OnLessonClickListener? = null

    // -100 means no custom color was set, so the default color is used
    @ColorInt
    var indicatorColor: Int = 0

    /**
     * Used for the header progress bar in place of indicatorColor when indicatorColor holds -100.
     */
    @ColorInt
    var defaultColor = 0

    interface OnLessonClickListener {
        fun onLessonClick(lessonId: Long, lessonType: PostType, publishedState: PublishedState)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // With no else branch, the compiler requires these cases to cover every ModuleAdapterItem
        // subtype.
        return when (items[position]) {
            is ModuleAdapterItem.Header -> VIEW_HOLDER_TYPE_HEADER
            is ModuleAdapterItem.Lesson -> VIEW_HOLDER_TYPE_LESSON
            is ModuleAdapterItem.SubModuleHeader -> VIEW_HOLDER_TYPE_SUB_MODULE_HEADER
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is ModuleAdapterItem.Header -> {
                (holder as HeaderViewHolder).bind(item)
            }
            is ModuleAdapterItem.Lesson -> {
                (holder as LessonViewHolder).bind(item)
            }
            is ModuleAdapterItem.SubModuleHeader -> {
                (holder as SubModuleHeaderViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_HOLDER_TYPE_HEADER -> {
                val binding = ModuleHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            VIEW_HOLDER_TYPE_LESSON -> {
                val binding = ModuleLessonItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val viewHolder = LessonViewHolder(binding)
                viewHolder.itemView.setOnClickListener {
                    // The position is read at click time, not captured at creation, because the
                    // holder is reused for other rows. NO_POSITION means the row is being removed
                    // or is not yet laid out.
                    val position = viewHolder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The casts to Lesson hold because this listener is only attached to holders
                    // created for VIEW_HOLDER_TYPE_LESSON.
                    clickListener?.onLessonClick(
                        lessonId = (items[position] as ModuleAdapterItem.Lesson).id,
                        lessonType = (items[position] as ModuleAdapterItem.Lesson).postType,
                        publishedState = (items[position] as ModuleAdapterItem.Lesson).publishedState
                    )
                }
                viewHolder
            }
            VIEW_HOLDER_TYPE_SUB_MODULE_HEADER -> {
                val binding = ModuleSubModuleHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubModuleHeaderViewHolder(binding)
            }
            else -> {
                // Reached only if a type outside the three constants arrives, for example 3.
                throw Exception("Invalid viewType - $viewType")
            }
        }
    }

    companion object {}

    /**
     * Inner so that bind can read the adapter's current colors at bind time.
     */
    inner class HeaderViewHolder(internal val binding: ModuleHeaderItemBinding) :
        ViewHolder(binding.root) {

        fun bind(item: ModuleAdapterItem.Header) {
            binding.run {
                title.text = item.title
                linearProgressIndicator.run {
                    setIndicatorColor(
                        if (this@ModuleAdapter.indicatorColor == -100) defaultColor
                        else this@ModuleAdapter.indicatorColor
                    )
                    // The second argument animates the change to the new progress value.
                    setProgress(item.progress, true)
                }
                footnote.text = item.footnote
            }
        }
    }

    class LessonViewHolder(val binding: ModuleLessonItemBinding) : ViewHolder(binding.root) {
        fun bind(item: ModuleAdapterItem.Lesson) {
            binding.title.text = item.title
            binding.icon.setImageDrawable(item.icon)
        }
    }

    class SubModuleHeaderViewHolder(internal val binding: ModuleSubModuleHeaderItemBinding) :
        ViewHolder(binding.root) {

        fun bind(item: ModuleAdapterItem.SubModuleHeader) {
            binding.title.text = item.title
        }
    }
}
