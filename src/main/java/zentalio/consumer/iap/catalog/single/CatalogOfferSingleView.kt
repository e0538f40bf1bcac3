/*
 * Builds the single offer screen from plain views and keeps every view and helper the rest of the
 * screen drives. The adapter and the margin come from CatalogOfferSingleAction with arguments 0
 * and 2; the buy button and the three links share CatalogOfferSingleClickListener, told apart by a
 * kind number. Properties are built in declaration order, so the adapter exists before the course
 * list uses it, and the init block attaches the toolbar last. Course rows change by assigning
 * AdapterHolder.items.
 */
package zentalio.consumer.iap.catalog.single

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel
import zentalio.kajabiapp.R

/**
 * The single offer screen: toolbar, header image, title, price, description, the courses the
 * offer gives, the buy button and the restore, terms and privacy links. Built in code.
 */
class CatalogOfferSingleView(
    val offerViewModel: CatalogOfferSingleViewModel,
    val sharedViewModel: CatalogSharedViewModel,
    toolbarViewModel: ToolbarViewModel,
    val screenNavigation: ScreenNavigation,
    private val toastUseCase: ToastUseCase,
    inflater: LayoutInflater,
    container: ViewGroup?,
    lifecycleOwner: LifecycleOwner,
    val dialogUseCase: DialogUseCase,
) {
    /**
     * Another name for offerViewModel; both return the same instance.
     */
    val viewModel get() = offerViewModel
    /**
     * The lifecycle owner must be an Activity; a fragment or other owner fails this cast with an
     * exception.
     */
    val hostActivity: Activity = lifecycleOwner as Activity
    private val context: Context = inflater.context

    inner class ToolbarConfigurator(private val toolbarViewModel: ToolbarViewModel) {
        fun configure(configuration: Configuration) = toolbarViewModel.setConfiguration(configuration)
    }

    inner class ErrorDisplay {
        fun show(message: String) = toastUseCase.showToast(message)
    }

    /** The courses listed under the offer; setting them redraws the list. */
    inner class AdapterHolder {
        /**
         * The initial empty list skips the setter, which matters because the adapter is declared
         * after this holder and is not yet built then.
         */
        var items: List<Product> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws the whole list, whatever changed.
                adapter.notifyDataSetChanged()
            }
    }

    val toolbarConfigurator = ToolbarConfigurator(toolbarViewModel)
    val errorDisplay = ErrorDisplay()
    val adapterHolder = AdapterHolder()
    /**
     * Cast to the adapter type; a different return type fails here with a cast exception.
     */
    private val adapter = CatalogOfferSingleAction(this, 0).invoke() as CatalogOfferSingleAdapter

    /**
     * Cast to Int; the text helpers below pad with it.
     */
    private val margin = CatalogOfferSingleAction(this, 2).invoke() as Int
    /**
     * Horizontal padding is twice the margin; a margin of 8px gives 16px left and right, 8px top
     * and bottom.
     */
    private fun text(size: Float) = TextView(context).apply { textSize = size; setPadding(margin * 2, margin, margin * 2, margin) }
    /**
     * kind tells the shared click listener which link was tapped.
     */
    private fun link(label: Int, kind: Int) = Button(context, null, android.R.attr.borderlessButtonStyle).apply {
        setText(label)
        setOnClickListener(CatalogOfferSingleClickListener(this@CatalogOfferSingleView, kind))
    }

    private val toolbarContainer = FrameLayout(context)
    val headerView = ImageView(context).apply { adjustViewBounds = true }
    val titleView = text(22f)
    val subtitleView = text(17f)
    val descriptionView = WebView(context)
    /**
     * Kind 0 is the main action button; the links below take 1 for restore, 2 for terms and 3 for
     * privacy.
     */
    val actionButton = Button(context).apply { setOnClickListener(CatalogOfferSingleClickListener(this@CatalogOfferSingleView, 0)) }
    val restoreButton = link(R.string.restore_purchases, 1)
    val termsButton = link(R.string.terms_of_service, 2)
    val privacyButton = link(R.string.privacy_policy, 3)
    val loadingView = ProgressBar(context)
    /**
     * Hidden until showEmptyState makes it the only visible content.
     */
    private val emptyView = text(17f).apply { setText(R.string.no_mobile_offers); visibility = View.GONE }

    /**
     * The ids on this layout and its inner column let findCachedView look them up later.
     */
    private val actionBackground = ConstraintLayout(context).apply {
        id = R.id.action_bg
        addView(LinearLayout(context).apply {
            id = R.id.membership_terms
            orientation = LinearLayout.VERTICAL
            addView(actionButton)
            addView(restoreButton)
            addView(termsButton)
            addView(privacyButton)
        })
    }

    val containerView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(headerView)
        addView(titleView)
        addView(subtitleView)
        addView(descriptionView)
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Uses the adapter built above, whose rows come from adapterHolder.
            adapter = this@CatalogOfferSingleView.adapter
        })
        addView(actionBackground)
    }

    val rootView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(toolbarContainer)
        addView(loadingView)
        addView(emptyView)
        addView(containerView)
    }

    /**
     * Runs after every property above, so toolbarContainer already sits in rootView when the
     * toolbar view fills it.
     */
    init {
        ToolbarView(toolbarViewModel, inflater, toolbarContainer).observeViewModel(lifecycleOwner)
    }

    fun requireContext(): Context = context

    /**
     * Searches the whole view tree under rootView and returns null when no view carries the id,
     * such as action_bg or membership_terms.
     */
    fun findCachedView(id: Int): View? = rootView.findViewById<View>(id)

    /** No offer to show: only the no-offers text stays. */
    fun showEmptyState() {
        // The toolbar stays; the spinner and all offer content are removed from layout.
        loadingView.visibility = View.GONE
        containerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }
}
