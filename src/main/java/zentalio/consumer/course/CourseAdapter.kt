/*
 * Shows a list of CourseAdapterItem entries in a RecyclerView as header rows and post-category
 * rows. getItemViewType maps each item subtype to a view-type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills that binding from the item at the same
 * position. items is lateinit, so it must be assigned before the RecyclerView first asks for the
 * count. The adapter reads indicatorColor, defaultIndicatorColor and textColor at bind time, so a
 * change shows only on rows that are bound again. Taps on post-category rows go to clickListener.
 */
package zentalio.consumer.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import zentalio.consumer.course.domain.CourseAdapterItem
import zentalio.consumer.course.domain.PostCategoryDomain
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.CourseHeaderItemBinding
import zentalio.kajabiapp.databinding.PostCategoryRowBinding
import mellemex.kajabiui.customui.PGMaterialRippleLayout
import mellemex.kajabiui.uiutilities.SimpleSizeEnum

class CourseAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder accepts only these two view types and throws for any other value.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_POST_CATEGORY = 1
    }

    /** list of items in the adapter. */
    lateinit var items: List<CourseAdapterItem>

    /**
     * Current state of the color of the progress indicator.
     *
     * If [indicatorColor] is set to -100, then the progress indicator
     * will use the [defaultIndicatorColor].
     */
    var indicatorColor: Int = 0

    /**
     * Default color of the progress indicator.
     */
    var defaultIndicatorColor: Int = 0

    /** text color of the title and icon of the header. */
    @ColorInt
    var textColor: Int = 0

    override fun getItemCount(): Int = items.size

    /**
     * This when is an expression with no else, so it must cover every CourseAdapterItem subtype,
     * and adding a subtype breaks compilation until a branch is added.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CourseAdapterItem.Header -> VIEW_TYPE_HEADER
        is CourseAdapterItem.PostCategory -> VIEW_TYPE_POST_CATEGORY
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        when (item) {
            is CourseAdapterItem.Header -> {
                // The cast holds because onCreateViewHolder builds a HeaderViewHolder for
                // VIEW_TYPE_HEADER, and a mismatch would throw ClassCastException.
                holder as HeaderViewHolder
                val headerItem: CourseAdapterItem.Header = item
                val headerBinding = holder.binding
                headerBinding.title.text = headerItem.title

                // setup the icon layout
                val roundedEdgeLayout = headerItem.roundedEdgeLayout
                headerBinding.productsRoundedEdgeLayoutWithIcon.let { iconLayout ->
                    iconLayout.setTheBackground(roundedEdgeLayout.backgroundColor)
                    // The text and the icon tint both come from the adapter-wide textColor, not
                    // from the item.
                    iconLayout.setTextColor(textColor)
                    iconLayout.setImageColor(textColor)
                    iconLayout.setText(roundedEdgeLayout.text)
                }
            }
            is CourseAdapterItem.PostCategory -> {
                holder as PostCategoryViewHolder
                val postCategoryItem: CourseAdapterItem.PostCategory = item
                val postCategory = postCategoryItem.postCategory
                val postCategoryBinding = holder.binding

                // setup the rounded edge layout with a switch
                postCategoryBinding.roundedEdgeLayoutSwitched.run {
                    setOverallSize(SimpleSizeEnum.XSmall)
                    postCategory.roundedEdgeLayoutSwitched?.let {
                        // 0 and null clear the icon and text a recycled row still shows.
                        setImage(it.imageResId ?: 0)
                        setText(it.text)
                        setVisibility(if (it.isVisible) View.VISIBLE else View.GONE)
                    }
                }

                // setup the title of the post category row
                postCategoryBinding.title.run {
                    text = postCategory.title.text
                    setTextColor(postCategory.title.color)
                }

                // set the footnote
                postCategoryBinding.footnote.text = postCategory.footNote

                // setup the progress indicator
                postCategoryBinding.linearProgressIndicator.run {
                    // -100 is a sentinel. For example, indicatorColor = -100 draws
                    // defaultIndicatorColor, while any other value, including the initial 0, is
                    // used exactly as given.
                    setIndicatorColor(
                        if (this@CourseAdapter.indicatorColor == -100) {
                            defaultIndicatorColor
                        } else this@CourseAdapter.indicatorColor
                    )
                    // Passing true animates the change to the new progress value.
                    setProgress(postCategory.progress.value, true)
                    setVisibility(if (postCategory.progress.isVisible) View.VISIBLE else View.GONE)
                }
            }
        }
        return
    }

    /** Receives the taps on module rows. */
    var clickListener: OnClickListener? = null

    fun interface OnClickListener {
        fun onPostCategoryClick(postCategory: PostCategoryDomain)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val headerBinding = CourseHeaderItemBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).also {
                        it.productsRoundedEdgeLayoutWithIcon.findViewById<PGMaterialRippleLayout>(R.id.rootview)
                            ?.setOnClickListener {
                            }
                    }
                HeaderViewHolder(headerBinding)
            }

            VIEW_TYPE_POST_CATEGORY -> {

                val rowItemBinding = PostCategoryRowBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                PostCategoryViewHolder(rowItemBinding)
                    .apply {
                        // The listener is attached once when the holder is created. The row is
                        // resolved at tap time through bindingAdapterPosition, so it follows
                        // whatever item the holder is currently bound to.
                        itemView.setOnClickListener {
                            // While the row is being removed or an update is pending layout, the
                            // position is NO_POSITION (-1), and reading items with it would throw.
                            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                            // The cast holds because this holder type is created only for
                            // VIEW_TYPE_POST_CATEGORY rows.
                            clickListener?.onPostCategoryClick((items[bindingAdapterPosition] as CourseAdapterItem.PostCategory).postCategory)
                        }
                    }
            }

            else -> {
                // This branch is not reached while getItemViewType returns only the two constants.
                throw Exception("Invalid viewType - $viewType")
            }
        }

    }

    /**
     * The holders only keep the inflated binding, so onBindViewHolder can reach the views
     * directly.
     */
    inner class HeaderViewHolder(
        val binding: CourseHeaderItemBinding
    ) : RecyclerView.ViewHolder(binding.root)


    inner class PostCategoryViewHolder(
        val binding: PostCategoryRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
