/*
 * Shows one product announcement fetched for a product id and announcement id, which come from the
 * fragment arguments or, when those are zero, from the host activity's listeners. On each resume,
 * onResume attaches singleUpdateObserver and commsObserver and calls fetchProductUpdate, which
 * swaps a fresh repository LiveData into the view model's updatesSummary. The observer toggles the
 * host's loading state, caches successful data in productAnnouncement and calls bindAnnouncement,
 * which renders the body in a WebView and falls back to a text view. Both observers use the
 * activity as lifecycle owner, so they are removed by hand in onStop and onDestroy.
 */
package zentalio.kajabiapp.fragments.v3fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.HostTaskCompleteListener
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.fragments.v3fragments.interfaces.ToastListener
import zentalio.kajabiapp.interfaces.BackHitListener
import zentalio.kajabiapp.interfaces.BackOkToHandleListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink
import zentalio.kajabiapp.interfaces.LogoutListener
import zentalio.kajabiapp.interfaces.ProductAnnouncementListener
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.networking.core.ViewModelResponseObserver
import zentalio.kajabiapp.utilities.TextFieldUtilities
import zentalio.kajabiapp.utilities.TimerUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

/**
 * The host activity supplies toasts, back navigation, loading dialogs and ids through optional
 * listener interfaces captured in onAttach; isBackOkToHandle lets the host handle back presses.
 */
@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment(), BackOkToHandleListener, LifecycleOwner {

    // Dependencies
    private val updatesViewModel: UpdatesViewModel by viewModels()
    /**
     * Scoped to the activity, so feedPostEvents is shared with other fragments of the same host.
     */
    private val fragmentToFragmentViewModel: FragmentToFragmentViewModel by activityViewModels()
    private lateinit var localContext: Context
    private var toastListener: ToastListener? = null
    private var backHitListener: BackHitListener? = null
    private var productAnnouncementListener: ProductAnnouncementListener? = null
    private var currentProductListener: CurrentProductListener? = null
    private var dialogUtilitiesLink: DialogUtilitiesLink? = null
    private var logoutListener: LogoutListener? = null
    /**
     * Zero means not supplied; loadArguments then takes the id from the host listeners.
     */
    private var productId = 0L
    var announcementId = 0L
    /**
     * onResume runs many times, but commsObserver is removed only in onDestroy, so this flag keeps
     * it from being registered again on later resumes.
     */
    private var isCommsObserverRegistered = false
    /**
     * Remembered so the next fetch can detach the old repository source from updatesSummary before
     * adding the new one.
     */
    private var productUpdateSource: LiveData<*>? = null

    /**
     * Picks the first non-empty body in the order bodyLong, body, shortBody. For example, bodyLong
     * "" and body null with shortBody "Hi" renders "Hi". With no cached announcement or no body at
     * all, it shows an error toast and navigates back.
     */
    private fun bindAnnouncement() {
        val localAnnouncement = productAnnouncement
        if (localAnnouncement == null) {
            toastListener?.showToast(localContext.getString(R.string.unknown_error))
            backHitListener?.onBackHit()
            return
        }

        val dateDisplay = ZentalioUtilities.formatDateMonthDayYear(localAnnouncement.date)
        val titleDisplay = localAnnouncement.title
        var bodyDisplay = localAnnouncement.bodyLong
        if (bodyDisplay.isNullOrEmpty()) {
            bodyDisplay = localAnnouncement.body
        }
        if (bodyDisplay.isNullOrEmpty()) {
            bodyDisplay = localAnnouncement.shortBody
        }

        if (bodyDisplay.isNullOrEmpty()) {
            toastListener?.showToast(localContext.getString(R.string.unknown_error))
            backHitListener?.onBackHit()
            return
        }

        TextFieldUtilities.setText(dateTextView, dateDisplay, false)
        TextFieldUtilities.setText(titleTextView, titleDisplay, false)
        // Newlines become break tags before either view gets the text, so the web view and the
        // fallback text view show the same converted string.
        val bodyOldNewlinesConverted = ZentalioUtilities.convertNewlinesToBr(bodyDisplay)
        TextFieldUtilities.setText(bodyTextView, bodyOldNewlinesConverted, false)

        // Load into web view, if that fails, back-up to the text view
        try {
            val htmlBody = ZentalioUtilities.wrapHtmlBody(bodyOldNewlinesConverted)
            // Loads the wrapped HTML as inline data with no base URL or history URL. A successful
            // load hides the text view.
            bodyWebView.loadDataWithBaseURL(null, htmlBody, "text/html", "utf-8", null)
            bodyWebView.visibility = View.VISIBLE
            bodyTextView.visibility = View.GONE
        } catch (e: Exception) {
            bodyWebView.visibility = View.GONE
            bodyTextView.visibility = View.VISIBLE
        }
    }

    // Request to access token and site id
    @Inject
    lateinit var bearerTokenUseCase: BearerTokenUseCase

    @Inject
    lateinit var siteIdUseCase: SiteIdUseCase

    // UI Elements
    private lateinit var dateTextView: AppCompatTextView
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var bodyTextView: AppCompatTextView
    private lateinit var bodyWebView: WebView

    // Monitor updates from the viewmodel
    private val singleUpdateObserver = Observer<Resource<ProductAnnouncement>> { productAnnouncementResource ->
        when(productAnnouncementResource.status) {
            // LOADING only switches the host's loading indicator on. Nothing is bound until ERROR
            // or SUCCESS arrives.
            Resource.Status.LOADING -> dialogUtilitiesLink?.setLoading(true)
            Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                // Clears the previous page before rebinding, for both errors and successes.
                bodyWebView.loadUrl("about:blank")
                dialogUtilitiesLink?.setLoading(false)

                // On error, or on success without data, whatever announcement is already cached is
                // shown again. If nothing was cached, bindAnnouncement toasts an error and goes
                // back.
                if (productAnnouncementResource.status == Resource.Status.ERROR) {
                    bindAnnouncement()
                    return@Observer
                }

                val data = productAnnouncementResource.data
                if (data == null) {
                    bindAnnouncement()
                    return@Observer
                }

                productAnnouncement = data
                bindAnnouncement()
            }
        }

    }

    // Local cache
    var productAnnouncement: ProductAnnouncement? = null

    /**
     * Always allows the host to handle back presses while this fragment is shown.
     */
    override fun isBackOkToHandle() : Boolean {
        return true
    }

    companion object {}

    ///////////////////
    // Fragment Lifecycle
    ///////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localContext = context
        // A listener is stored only if the context implements its interface. The rest stay null,
        // so every call through them with ?. becomes a no-op.
        try {
            if (context is ToastListener) {
                toastListener = context
            }
            if (context is BackHitListener) {
                backHitListener = context
            }
            if (context is ProductAnnouncementListener) {
                productAnnouncementListener = context
            }
            if (context is CurrentProductListener) {
                currentProductListener = context
            }
            if (context is DialogUtilitiesLink) {
                dialogUtilitiesLink = context
            }
            if (context is LogoutListener) {
                logoutListener = context
            }
        } catch (_: Exception) {
            // NO-OP
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so the host listeners are already available as fallbacks for
        // missing ids.
        try {
            loadArguments()
        } catch (_: Exception) {
            // NO-OP
        }

        // requireActivity throws if there is no activity, and the try block swallows that.
        try {
            // Make sure always resizing for keyboard pad
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } catch (_: Exception) {
            // NO-OP
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.update_fragment, container, false)

        // Root view
        val rootView = view.findViewById<RelativeLayout>(R.id.rootview_update_fragment)

        // Components
        dateTextView = view.findViewById(R.id.update_fragment_date_tv)
        bodyTextView = view.findViewById(R.id.update_fragment_body_tv)
        titleTextView = view.findViewById(R.id.update_fragment_title_tv)
        bodyWebView = view.findViewById(R.id.update_fragment_body_webview)

        // Config the webview
        try {
            val webSettings = bodyWebView.settings
            // The wide viewport with single-column layout fits announcement HTML to the screen
            // width.
            webSettings.useWideViewPort = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        } catch (_: Exception) {
            // NO-OP
        }
        return view
    }

    override fun onDestroy() {
        // The activity owns this observer's registration, so it would outlive the fragment unless
        // removed here. The flag is reset so a new registration can happen.
        fragmentToFragmentViewModel.feedPostEvents.removeObserver(commsObserver)
        isCommsObserverRegistered = false
        super.onDestroy()
    }

    override fun onResume() {

        // The activity is the owner here, so the observer is removed explicitly in onStop.
        // Re-adding it on each resume is therefore needed.
        updatesViewModel.updatesSummary.observe(requireActivity(), singleUpdateObserver)
        if (!isCommsObserverRegistered) {
            fragmentToFragmentViewModel.feedPostEvents.observe(requireActivity(), commsObserver)
            isCommsObserverRegistered = true
        }

        // Fetch the product update
        fetchProductUpdate()

        super.onResume()
    }

    override fun onStop() {
        // Mark an in-progress fetch as stopped
        try {
            // loaded is set by fetchProductUpdate. Stopping after a fetch marks the view model as
            // refreshing.
            if (updatesViewModel.loaded) {
                updatesViewModel.refreshing = true
            }
        } catch (e: Exception) {
            // NO-OP
        }

        super.onStop()
        // Detached after super.onStop, so no updates are bound while the fragment is stopped.
        updatesViewModel.updatesSummary.removeObserver(singleUpdateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the host's logout listener to the view model, which may be null if the host does
        // not implement it.
        updatesViewModel.logoutListener = logoutListener
    }

    ///////////////////
    // Handle Arguments
    ///////////////////

    private fun loadArguments() {
        // Parse the args (and null check)
        val argumentContainer: Bundle? = arguments
        if (argumentContainer != null) {
            // Bundle.getLong returns 0 for a missing key, which triggers the listener fallbacks
            // below.
            productId = argumentContainer.getLong("tag_type_product_id")
            announcementId = argumentContainer.getLong("tag_type_announcement_id")
        }

        // Override locally
        productAnnouncementListener?.let {
            // Only a zero id from the arguments is replaced by the listener's value. A non-zero
            // argument always wins.
            if (announcementId == 0L) {
                announcementId = it.announcementId
            }
        }
        currentProductListener?.let {
            if (productId == 0L) {
                productId = it.currentProductId
            }
        }
    }

    ///////////////////
    // Pluck Data
    ///////////////////

    fun fetchProductUpdate() {
        // The token is read from the shared site singleton rather than from the injected
        // bearerTokenUseCase, while the site id comes from siteIdUseCase.
        val repoAccess = SelectedSiteSingleton.instance.bearerToken
        val repoSiteId = siteIdUseCase.getSiteId()

        // Mark the fetch as started and feed the repository result into the viewmodel's live data
        updatesViewModel.fetchTime = System.currentTimeMillis()
        updatesViewModel.loaded = true
        updatesViewModel.refreshing = false
        // Each call creates a new repository LiveData for the current product and announcement
        // ids.
        val productUpdate = updatesViewModel.repository.getProductUpdate(repoAccess, repoSiteId, productId, announcementId, true)
        // Each call replaces the previous repository source in updatesSummary with the new one.
        productUpdateSource?.let { updatesViewModel.updatesSummary.removeSource(it) }
        productUpdateSource = productUpdate
        // The response observer copies results from productUpdate into updatesSummary, which
        // singleUpdateObserver watches.
        updatesViewModel.updatesSummary.addSource(productUpdate, ViewModelResponseObserver(updatesViewModel, productUpdate, 5))
    }

    ///////////////////
    // Handle Fragment Comms
    ///////////////////

    private val commsObserver = object: Observer<FragmentCommsObject> {
        override fun onChanged(value: FragmentCommsObject) {
            // Events without an action are ignored.
            if (value.action == null) {
                return
            }

            // Events with an action are passed, together with this fragment, to a
            // HostTaskCompleteListener that TimerUtilities runs after a delay.
            TimerUtilities.runDelayed(HostTaskCompleteListener(7, value, this@UpdateFragment), 5)
        }
    }
}
