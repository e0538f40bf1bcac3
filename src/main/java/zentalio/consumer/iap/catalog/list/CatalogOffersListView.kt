/*
 * Builds the offers list screen from plain views and holds the objects the rest of the screen
 * talks to. The domain lives on MyAdapterListener, which the adapter reads for every count and
 * bind. Properties are created in declaration order: the adapter is forced while the RecyclerView
 * is built, the content and no-offers groups start hidden under a visible spinner, and the init
 * block attaches the toolbar view to its container last. ErrorHandler and ToolbarController are
 * thin wrappers passing messages and configurations to the toast use case and the toolbar view
 * model.
 */
package zentalio.consumer.iap.catalog.list

import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.iap.catalog.list.domain.CatalogOffersUIDomain
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel
import zentalio.kajabiapp.R

/**
 * The offers list screen: toolbar, product image and title, one row per offer, and the loading
 * and no-offers states. Built in code; a tap on a row opens that offer.
 */
class CatalogOffersListView(
    val viewModel: CatalogOffersListViewModel,
    val sharedViewModel: CatalogSharedViewModel,
    toolbarViewModel: ToolbarViewModel,
    val screenNavigation: ScreenNavigation,
    private val toastUseCase: ToastUseCase,
    inflater: LayoutInflater,
    container: ViewGroup?,
) {
    /**
     * Every view on this screen is created with this context, so they take its theme and
     * resources.
     */
    val listContext: Context = inflater.context

    /** Holds the domain the rows are drawn from and hands row taps back to this view. */
    class MyAdapterListener(val listView: CatalogOffersListView) {
        /**
         * Null until assigned; the adapter shows no rows while it is null.
         */
        var domain: CatalogOffersUIDomain? = null
    }

    inner class ErrorHandler {
        fun showError(message: String) = toastUseCase.showToast(message)
    }

    inner class ToolbarController(private val toolbarViewModel: ToolbarViewModel) {
        fun bind(configuration: Configuration) = toolbarViewModel.setConfiguration(configuration)
    }

    val adapterListener = MyAdapterListener(this)
    /**
     * Built by CatalogOffersListInitializer with argument 0 and cast to the adapter type, so a
     * different return type fails here with a cast exception.
     */
    val adapter: Lazy<CatalogOffersListAdapter> =
        lazy { CatalogOffersListInitializer(this, 0).invoke() as CatalogOffersListAdapter }
    val errorHandler = ErrorHandler()
    val toolbarController = ToolbarController(toolbarViewModel)

    private val toolbarContainer = FrameLayout(listContext)
    val imageView = ImageView(listContext).apply { adjustViewBounds = true }
    /**
     * padding is a computed getter, so using it before its declaration works: listContext is
     * already set when this runs.
     */
    val titleView = TextView(listContext).apply { textSize = 22f; setPadding(padding, padding, padding, padding) }
    val loadingView = ProgressBar(listContext)
    val noOffersGroup: View = TextView(listContext).apply {
        setText(R.string.no_mobile_offers)
        gravity = Gravity.CENTER
        setPadding(padding, padding, padding, padding)
    }
    private val offersList = RecyclerView(listContext).apply {
        layoutManager = LinearLayoutManager(listContext)
        // Reading value forces the lazy adapter here, during construction, so adapterListener must
        // already exist.
        adapter = this@CatalogOffersListView.adapter.value
    }
    val contentGroup: View = LinearLayout(listContext).apply {
        orientation = LinearLayout.VERTICAL
        addView(imageView)
        addView(titleView)
        addView(offersList)
    }

    val root: View = LinearLayout(listContext).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(toolbarContainer)
        addView(loadingView)
        // Both groups start hidden, leaving only the toolbar and the spinner visible until
        // something switches them on.
        addView(noOffersGroup.apply { visibility = View.GONE })
        addView(contentGroup.apply { visibility = View.GONE })
    }

    /**
     * Runs after every property above, so toolbarContainer already sits in root when the toolbar
     * view fills it.
     */
    init {
        // The inflater's context wraps the activity, which owns the toolbar's lifecycle.
        val owner = generateSequence(listContext) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<LifecycleOwner>().first()
        ToolbarView(toolbarViewModel, inflater, toolbarContainer).observeViewModel(owner)
    }

    /**
     * Twice the shared margin dimension, read afresh on each use; a 12px margin gives 24px on
     * every side.
     */
    private val padding: Int get() = listContext.resources.getDimensionPixelSize(R.dimen.catalog_item_vertical_margin) * 2

    fun resourceContext(): Context = listContext
}
