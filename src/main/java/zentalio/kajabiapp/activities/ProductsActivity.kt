/*
 * Runs the product library screen: it shows the selected site's products in a two-column grid,
 * fills the navigation drawer with the user's selected sites, and opens a chosen product in
 * MyHostActivity. onCreate binds the views, styles the toolbar with the inherited colors, sets up
 * the drawer or locks it closed when it is absent, registers each site's push token, updates the
 * review-prompt counters in SharedPrefs and starts the first product load. Site data, product
 * state and cookie results arrive through the LiveData observers wired in setupObservers.
 * selectedSites caches the database's selected sites until a forced refresh clears it. Product
 * taps go through onProductSelected, which maps the product type to a KnowledgeProductType and
 * hands off through preferences and a persisted site-to-product map, or opens a redirect URL.
 */
package zentalio.kajabiapp.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.database.CursorWindow
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.site.LoginStatusUseCase
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.products.ProductsViewModelV2
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase
import zentalio.kajabiapp.adapters.AdapterNavDrawer
import zentalio.kajabiapp.adapters.ProductsAdapter
import zentalio.kajabiapp.adapters.misc.NavDrawerItem
import zentalio.kajabiapp.customutils.ZentalioWebUtils
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.datamodels.miscenums.KnowledgeProductType
import zentalio.kajabiapp.fragments.misc.FragmentDrawer
import zentalio.kajabiapp.interfaces.MyDrawerCallback
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.misc.viewmisc.RecyclerviewGridItemDecoration
import zentalio.kajabiapp.utilities.ImageUtilities
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.SharedPrefs
import zentalio.kajabiapp.utilities.StringUtilities
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.persistence.DatabaseUtilities
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.OfflineImageViewModel
import androidx.drawerlayout.widget.DrawerLayout

@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity(), View.OnClickListener, MyDrawerCallback {
    /**
     * Its stateLiveData is observed in setupObservers and is set to Loading directly when the
     * drawer is force-refreshed.
     */
    val viewModel by viewModels<ProductsViewModelV2>()
    private val offlineImageViewModel by viewModels<OfflineImageViewModel>()
    /**
     * Created on first use, which is the ProductsAdapter construction in onCreate, so the screen
     * width is read once the activity exists.
     */
    private val displayUtils by lazy { DisplayManagerUtilities(this) }
    @Inject
    lateinit var databaseUtils: DatabaseUtilities
    var autoOpenSingleProduct = false
    var notificationPermissionRequested = false
    /**
     * When true, onBackPressed skips the open-dialog check and always goes back.
     */
    var skipDialogCheck = false
    /**
     * Reset to false on every resume.
     */
    var wifiReady = false
    /**
     * No caching: each read asks SiteUtilities again, so a site switch elsewhere is seen at once.
     */
    val selectedSiteId: Long
        get() = SiteUtilities.getSelectedSiteId()
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var productsAdapter: ProductsAdapter
    /**
     * The product opened when any of the three single-item views is tapped; while it is null those
     * taps do nothing.
     */
    var selectedProduct: Product?= null
    lateinit var productsTaskHandler: ProductsTaskHandler
    /**
     * Cache of the database's selected sites; null or empty means loadSelectedSites will read them
     * again.
     */
    var selectedSites: List<Site?>? = null
    var recentlyViewedFlag = false
    var pendingRefresh = false
    lateinit var productsLibraryRoot: RelativeLayout
    lateinit var productsRecentlyViewedIcon: ImageView
    lateinit var productsAdapterIcon: ImageView
    lateinit var productsRecentlyViewedTitle: AppCompatTextView
    lateinit var productsAdapterTitle: AppCompatTextView
    lateinit var recentlyViewedTitleView: AppCompatTextView
    lateinit var noDataLayout: ConstraintLayout
    lateinit var launch_announcement_layout: ConstraintLayout
    lateinit var products_nested_scrollview_layout_single_item: LinearLayout
    lateinit var nestedScrollLayout: LinearLayout
    lateinit var nestedScrollView: NestedScrollView
    lateinit var products_library_recyclerview: RecyclerView
    @Inject
    lateinit var siteIdUseCase: SiteIdUseCase
    @Inject
    lateinit var loginStatusUseCase: LoginStatusUseCase
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    lateinit var products_swipe_refresh_layout: SwipeRefreshLayout
    @Inject
    lateinit var fCMIDUseCase: FCMIDUseCase
    /**
     * Assigned in onCreate and removed from miscViewModel.cookieResult in onDestroy.
     */
    lateinit var questionnaireObserver: ResourceObserver
    var titleView: TextView? = null
    lateinit var products_primary_layout_root: CoordinatorLayout
    lateinit var products_library_single_item_cell: RelativeLayout
    lateinit var products_recently_viewed: RelativeLayout
    /**
     * Null when the layout has no FragmentDrawer; in that case the drawer is locked closed.
     */
    var drawerFragment: FragmentDrawer?= null

    /**
     * Each LiveData gets its own ActivityStateHandler built with this activity and a different
     * integer. questionnaireObserver must already be assigned, because reading an unassigned
     * lateinit throws.
     */
    override fun setupObservers() {
        sitesViewModel.siteDetails.observe(this, ActivityStateHandler(this,2))
        sitesViewModel.siteSummary.observe(this, ActivityStateHandler(this,3))
        sitesViewModel.siteFeed.observe(this, ActivityStateHandler(this,4))
        sitesViewModel.sites.observe(this, ActivityStateHandler(this,5))
        viewModel.stateLiveData.observe(this, ActivityStateHandler(this, 0))
        miscViewModel.cookieResult.observe(this, questionnaireObserver)
    }

    /**
     * Reads from the database only when the cache is null or empty. A non-empty list is kept until
     * updateDrawerSites(true) nulls it.
     */
    fun loadSelectedSites() {
        if ((selectedSites == null) || selectedSites?.isEmpty()!!) {
            selectedSites = dbWrapper.getSelectedSites()
        }
    }

    /**
     * Builds one drawer item per non-null selected site and marks the current site as selected.
     * With isForceLoad, the cache is dropped and the view model is put in Loading before the
     * database is read again.
     */
    fun updateDrawerSites(isForceLoad: Boolean) {
        if (isForceLoad) {
            selectedSites = null
            viewModel.stateLiveData.value = ProductsViewModelV2.ViewState.Loading
        }

        loadSelectedSites()

        // A one-element set holding the current site id; it is the only id checked when marking
        // the selected item.
        val currentSiteId = mutableSetOf<Long?>().apply {
            add(siteIdUseCase.getSiteId())
        }

        val sites = selectedSites
        val navItems = ArrayList<NavDrawerItem>()
        if (!MiscUtilities.isListEmpty(sites)) {
            // Counts only non-null sites, so [A, null, B] gives positions 0 and 1.
            var position = 0
            for (site in sites.orEmpty()) {
                if (site == null) {
                    continue
                }
                var imageUrl: String? = site.imageUrl
                val settings = site.settings
                // A non-empty "mobileIconUrl" setting replaces the site image. Example: imageUrl
                // "a.png" with settings {mobileIconUrl="m.png"} shows "m.png".
                if (!MiscUtilities.isMapEmpty(settings) && !StringUtilities.isNullOrEmpty(settings?.get("mobileIconUrl"))) {
                    imageUrl = settings?.get("mobileIconUrl")
                }
                val id: Long? = site.id
                val item = NavDrawerItem(position, AdapterNavDrawer.AdapterTypes.TYPE_ITEM)
                item.setSelected(false)
                if (id != null && currentSiteId.contains(id)) {
                    item.setSelected(true)
                }
                item.setImageUrl(imageUrl)
                item.setTitle(site.title)
                // The id is stored as text, so id 12 becomes "12".
                item.setItemId("" + id)
                item.setSubtitle(ZentalioWebUtils.stripScheme(site.siteUrl))
                navItems.add(item)
                position++
            }
            SiteUtilities.assignNavDrawerPositions(navItems)
        }

        // When drawerFragment or its adapter is null, the safe-call chain yields null and
        // onDrawerMissing locks the drawer closed.
        drawerFragment?.adapter?.setListObjects(navItems)?: onDrawerMissing()
    }

    /**
     * Returns without any effect when the product, its id or its type is missing, or the type is
     * empty. Types are compared trimmed and case-insensitively, so " podcast " opens a Podcast. An
     * unrecognised type does nothing and leaves the loading state as it was.
     */
    fun onProductSelected(p: Product?) {
        val productId = p?.id ?: return
        val productType: String = p.productType ?: return
        if (productType.isEmpty()) return
        when {
            productType.trim().equals("COMMUNITY", ignoreCase = true) -> run {
                setLoading(true)
                openProduct(productId, selectedSiteId, KnowledgeProductType.Community)
            }

            productType.trim().equals("PRODUCT", ignoreCase = true) -> run {
                setLoading(true)
                openProduct(productId, selectedSiteId, KnowledgeProductType.Course)
            }

            productType.trim().equals("PODCAST", ignoreCase = true) -> run {
                setLoading(true)
                openProduct(productId, selectedSiteId, KnowledgeProductType.Podcast)
            }

            // This type opens no product in the app: loading is cleared and the redirect URL is
            // opened, but only if it is non-null and non-empty.
            productType.trim().equals("VIBELY-ACCESSGROUP", ignoreCase = true) -> run {
                setLoading(false)
                val redirectURL: String? = p.redirectUrl
                "USER CLICKED ON REDIRECT URL FOR VIBELY COMMUNITY. URL == $redirectURL"
                if (redirectURL?.isEmpty() == false) {
                    openUrl(redirectURL)
                }
            }
        }
    }

    fun getPrefs(): SharedPrefs = sharedPrefs

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            // The restore handler runs once per time pendingReconnect is set. The flag is cleared
            // first.
            if (pendingReconnect) {
                pendingReconnect = false
                reloadOnReconnect()
            }
        } else {
            // Going offline shows the no-connection state right away. Coming back online reloads
            // only if pendingReconnect was set.
            showNoConnection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initViews and the requireViewById calls below, because
        // requireViewById throws when an id is not in the inflated layout.
        setContentView(R.layout.activity_products)
        initViews("ProductsActivity")

        // Reaching this screen records the user as logged in.
        loginStatusUseCase.preferences.putBoolean(LoginStatusUseCase.KEY_IS_LOGGED_IN, true)

        loadSelectedSites()

        gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // The adapter gets its own ProductsTaskHandler (selector 0); the productsTaskHandler field
        // is a separate instance (selector 1).
        productsAdapter = ProductsAdapter(this, ProductsTaskHandler(this,0), displayUtils.screenWidth.toFloat())
        productsTaskHandler = ProductsTaskHandler(this,1)
        // Must be assigned before setupObservers subscribes it to cookieResult.
        questionnaireObserver = ResourceObserver(this, 2)
        setScreenName("ProductsActivity")

        products_swipe_refresh_layout = requireViewById<SwipeRefreshLayout>(R.id.products_swipe_refresh_layout)
        products_library_recyclerview = requireViewById<RecyclerView>(R.id.products_library_recyclerview)
        val productsLibraryTop: AppCompatTextView = requireViewById<AppCompatTextView>(R.id.products_library_top_tv)
        productsLibraryRoot = requireViewById<RelativeLayout>(R.id.products_library)
        productsRecentlyViewedIcon = requireViewById<ImageView>(R.id.products_recently_viewed_iv)
        productsAdapterIcon = requireViewById<ImageView>(R.id.products_adapter_iv)
        productsRecentlyViewedTitle = requireViewById<AppCompatTextView>(R.id.products_recently_viewed_tv_title)
        val productsRecentlyViewedTitleLayout: RelativeLayout = requireViewById<RelativeLayout>(R.id.products_recently_viewed_title_layout)
        productsAdapterTitle = requireViewById<AppCompatTextView>(R.id.products_adapter_tv)
        recentlyViewedTitleView = requireViewById<AppCompatTextView>(R.id.products_recently_viewed_top_tv)
        products_recently_viewed = requireViewById<RelativeLayout>(R.id.products_recently_viewed)
        val productsNoDataV3: AppCompatTextView = requireViewById<AppCompatTextView>(R.id.products_no_data_tv3)
        val productsNoDataV2: AppCompatTextView = requireViewById<AppCompatTextView>(R.id.products_no_data_tv2)
        val productsNoDataV1: AppCompatTextView = requireViewById<AppCompatTextView>(R.id.products_no_data_tv1)
        val productsLibrarySingleItemTop: AppCompatTextView = requireViewById<AppCompatTextView>(R.id.products_library_single_item_top_tv)
        noDataLayout = requireViewById<ConstraintLayout>(R.id.products_nested_scrollview_no_data_layout)
        launch_announcement_layout = requireViewById<ConstraintLayout>(R.id.launch_announcement_layout)
        products_nested_scrollview_layout_single_item = requireViewById<LinearLayout>(R.id.products_nested_scrollview_layout_single_item)
        nestedScrollLayout = requireViewById<LinearLayout>(R.id.products_nested_scrollview_layout)
        nestedScrollView = requireViewById<NestedScrollView>(R.id.prodcuts_nested_scrollview)
        products_primary_layout_root = requireViewById<CoordinatorLayout>(R.id.products_primary_layout_root)
        products_library_single_item_cell = requireViewById<RelativeLayout>(R.id.products_library_single_item_cell)

        val siteIcon: ImageView = requireViewById<ImageView>(R.id.site_icon)
        val switchNowButton: Button = requireViewById<Button>(R.id.switch_now_button)
        titleView = requireViewById<TextView>(R.id.app_name)
        val launchTitle: TextView = requireViewById<TextView>(R.id.title)
        val launchDescription: TextView = requireViewById<TextView>(R.id.description)


        launch_announcement_layout.visibility = View.GONE
        // The decoration's span count of 2 matches the GridLayoutManager's two columns, with
        // four_dp as the gap between cells.
        with(products_library_recyclerview) {
            addItemDecoration(
                RecyclerviewGridItemDecoration().apply {
                    spanCount = 2
                    spacing = this@ProductsActivity.resources.getDimension(R.dimen.four_dp).toInt()
                }
            )
            layoutManager = gridLayoutManager
            adapter = productsAdapter
        }

        products_library_single_item_cell.setOnClickListener(this)
        products_recently_viewed.setOnClickListener(this)
        products_nested_scrollview_layout_single_item.setOnClickListener(this)
        ZentalioUtilities.setStatusBarColor(this, primaryColor)
        with(toolbar) {
            setBackgroundColor(primaryColor)
        }
        // ColorStateList takes the first state set that matches. The trailing empty set matches
        // any state, so states that are not listed also get textColor.
        with(collapsingToolbar) {
            setCollapsedTitleTextColor(textColor)
            // Same color for every state of the expanded title
            setExpandedTitleTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                    ),
                    intArrayOf(textColor, textColor, textColor, textColor, textColor)
                )
            )
        }

        with(appBar) {
            setBackgroundColor(primaryColor)
        }

        with(rightPlaceholder) {
            // If the gear image cannot be set, the error is ignored and the view keeps its
            // previous image.
            try {
                setImageResource(R.drawable.ic_gear)
            } catch (ex: Exception) {}
        }

        // The drawer-expand icon is set only while REBASE_ROOT is off. With the flag on, the back
        // button keeps its default image.
        if (!ExperimentationFlag.REBASE_ROOT.enabled) {
            with(backButton) {
                try {
                    setImageResource(R.drawable.ic_drawer_expand)
                } catch (ex: Exception) {}
            }
        }

        // A missing site title gives an empty toolbar title instead of null.
        collapsingToolbar.title = (SelectedSiteSingleton.instance.siteTitle ?: "").trim()
        products_swipe_refresh_layout.setOnRefreshListener(ActivityCallbacks(this,4))

        with(supportFragmentManager) {
            // The as-cast to a nullable type gives null when no fragment has that id. A fragment
            // of another type would throw ClassCastException.
            drawerFragment = findFragmentById(R.id.activity_main2_fragment_layout) as FragmentDrawer?
        }

        val frag = drawerFragment
        if (frag == null) {
            initWithoutDrawer()
        } else {
            frag.setUpDrawer(this, drawerLayout, toolbar, this, displayUtils.screenHeight)
            // Posted so it runs after the view is attached. updateDrawerSites(false) is also
            // called directly near the end of onCreate.
            products_primary_layout_root.post { updateDrawerSites(false) }
        }

        // Picks the token used to register push for a drawer site: the site's bearer token if it
        // is non-empty, otherwise the token stored under its member email, otherwise "". Example:
        // no bearer token, email "e" with stored token "t" gives "t".
        fun Site.getDrawerSiteToken(): String{
          val key: String? = this?.bearerToken
          val key2: String? = this?.memberEmail
          return when{
              key?.isNotEmpty() == true ->{
                  key
              }
              key2?.isNotEmpty() == true ->{
                  val token: String? = dbWrapper.getToken(key2)
                  when{
                      token?.isNotEmpty() == true ->{
                          return token
                      }
                      else ->{
                          return ""
                      }
                  }
              }
              else ->{
                  return ""
              }
          }
        }

        // Reads the database again only if the call earlier in onCreate left the list null or
        // empty.
        loadSelectedSites()
        selectedSites?.apply {
            if (isNotEmpty()) {
                // Fetched once and sent with every site that has a token. Sites without a token
                // get no FCM update and no image download.
                val fcmId = fCMIDUseCase.getFirebaseToken()
                forEach { drawerSite: Site? ->
                    val token: String = drawerSite?.getDrawerSiteToken() ?: ""
                    if(token.isNotEmpty() && drawerSite != null){
                        miscViewModel.updateFcmId( fcmId,
                            token,
                            drawerSite.id.toLong()
                        );
                        val imageUrl: String? = drawerSite.imageUrl
                        if (!imageUrl.isNullOrEmpty()) {
                            val imageViewModel = offlineImageViewModel
                            if (!StringUtilities.isNullOrEmpty(imageUrl)) {
                                // Downloads the site image so it can be shown offline. The
                                // listener is given offlineImageViewModel and the URL.
                                ImageUtilities.downloadImage(HostTaskCompleteListener(8, imageViewModel, imageUrl), this@ProductsActivity, imageUrl)
                            }
                        }
                    }
                }
            }
        }

        // -1 means the first launch: the time is stored and the open count starts at 1. Later
        // launches add 1 to the count and, until stopReviewDialog is set, step through one review
        // flag per launch. The flags are askedReview1 at 5×86,400,000 ms (five days) or more since
        // first launch, then askedReview2 at seven days or more, then stopReviewDialog. Example:
        // opened on day 6 sets askedReview1, opened again on day 6.5 changes nothing, on day 8
        // sets askedReview2, and on day 9 sets stopReviewDialog.
        val rateAppEventTime: Long = getPrefs().getLong("installed_app", -1L)
        if (rateAppEventTime == -1L) {
            getPrefs().putLong("installed_app", System.currentTimeMillis())
            sharedPrefs.putInt("num_times_open", 1)
        } else {
            sharedPrefs.putInt("num_times_open", sharedPrefs.getInt("num_times_open", 0) + 1)
            val currentTime = System.currentTimeMillis()
            var tempTime: Long
            if (!getPrefs().getBoolean("stopReviewDialog", false)) {
                tempTime = currentTime - rateAppEventTime
                when {
                    tempTime >= (86400000 * 5) -> {
                        when {
                            !getPrefs().getBoolean("askedReview1", false) -> {
                                getPrefs().putBoolean("askedReview1", true)
                            }

                            else -> {
                                when {
                                    tempTime >= (86400000 * 7) -> {
                                        when {
                                            !getPrefs().getBoolean("askedReview2", false) -> {
                                                getPrefs().putBoolean("askedReview2", true)
                                            }

                                            else -> {
                                                getPrefs().putBoolean("stopReviewDialog", true)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fills the drawer and starts a product load with the loading indicator shown.
        updateDrawerSites(false)
        loadProducts(true)

        MyApplication.setAppInForeground(true)

        // Runs ProductsActionRunnable with selector 0 two seconds after startup, on the decor
        // view's handler.
        window.decorView.postDelayed(ProductsActionRunnable(this,0), 2000)
        setCursorCapacity()
    }

    /**
     * Writes 100 MB (104,857,600 bytes) into CursorWindow's private static sCursorWindowSize
     * through reflection; the field has no instance, so null is passed as the receiver. On success
     * it returns straight away. On any failure it logs the error to Datadog with the site id and
     * the free internal and external storage in bytes.
     */
    private fun setCursorCapacity() {
        val desiredCursorWindowSizeMB = 100
        try {
            val desiredCursorWindowSizeBytes = desiredCursorWindowSizeMB * 1024 * 1024
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field[null] = desiredCursorWindowSizeBytes
            return
        } catch (ex: Exception) {
            val headers: MutableMap<String, Any?> = HashMap()
            headers["siteId"] = siteIdUseCase.getSiteId().toString()
            try {
                var spaceRemaining = -1L
                val internalDir = Environment.getDataDirectory()
                val iStat = StatFs(internalDir.path)
                val iBlockSize = iStat.blockSizeLong
                val iAvailableBlocks = iStat.availableBlocksLong
                // Free space is available blocks times block size. Example: 1,000 blocks of 4,096
                // bytes gives 4,096,000 bytes.
                var iFreeSpaceBytes = iAvailableBlocks * iBlockSize
                headers["available-internal-space"] = iFreeSpaceBytes

                var externalStorageAvailable = false
                try {
                    externalStorageAvailable = (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // External space stays -1 when external storage is not mounted or its state could
                // not be read.
                if (externalStorageAvailable) {
                    val externalDir = Environment.getExternalStorageDirectory()
                    val eStat = StatFs(externalDir.path)
                    val eBlockSize = eStat.blockSizeLong
                    val eAvailableBlocks = eStat.availableBlocksLong
                    spaceRemaining = eAvailableBlocks * eBlockSize
                }
                headers["available-external-space"] = spaceRemaining
            } catch (ex2: Exception) {
            }
            DatadogUtilities.logError("Failed to set sCursorWindowSize. Attempted size: " + desiredCursorWindowSizeMB * 1024 * 1024, ex, headers)
        }
    }

    override fun onDestroy() {
        try {
            // The catch also covers the case where onCreate failed before questionnaireObserver
            // was assigned, since reading it would throw. The observer is removed before
            // super.onDestroy.
            miscViewModel.cookieResult.removeObserver(questionnaireObserver)
        } catch (exception: Exception) {
            //Swallow
        }
        super.onDestroy()
    }

    fun onSignedCookiesReceived() {}

    fun onUrlReceived(url: String) { }

    override fun onBackPressed() {
        // While a dialog is showing, back clears the loading state and stays on this screen. If
        // isDialogShowing throws, the dialog is treated as not showing and back proceeds.
        if (!skipDialogCheck) {
            val dialogShowing: Boolean = try { ZentalioDialogUtilities.isDialogShowing() } catch (ex: Exception) { false }
            if (dialogShowing) {
                setLoading(false)
                return
            }
        }
        super.onBackPressed()
    }

    override fun isWifiConnected(isWifiConnected: Boolean) {
        // Stores the value in the inherited wifiConnected, which hasWifiConnection returns.
        wifiConnected = isWifiConnected
    }

    override fun onClick(view: View) {
        if (view.id == R.id.products_recently_viewed) {
            // Set on every tap of the recently viewed row, even when selectedProduct is null.
            recentlyViewedFlag = true
        }
        if (view.id == R.id.products_recently_viewed || view.id == R.id.products_library_single_item_cell || view.id == R.id.products_nested_scrollview_layout_single_item) {
            selectedProduct?.apply {
                onProductSelected(this)
            }
        }
    }

    fun refreshContent() {
        // Forces both reloads: the site cache is cleared and the view model goes to Loading, then
        // products are fetched with the loading indicator shown.
        updateDrawerSites(true)
        loadProducts(true)
    }

    fun setScreenRotation(screenRotationOption: Constants.ScreenRotationOption) {
    }

    fun hasWifiConnection() = wifiConnected

    override fun onResume() {
        super.onResume()
        // A one-shot "reload_sites" flag in the preferences is removed before it is acted on, so
        // it triggers a single reload. With the flag set, the drawer is force-refreshed, the sites
        // are fetched again and products are reloaded. Without it, loadData(true, false) starts
        // neither load.
        wifiReady = false
        val reloadSitesFlag = sharedPrefs.getBoolean("reload_sites", false)
        if (reloadSitesFlag) {
            sharedPrefs.remove("reload_sites")
        }
        if (reloadSitesFlag) {
            updateDrawerSites(true)
            loadData(false, true)
        } else{
           loadData(true, false)
        }

        // -1 means no site is selected. The error is shown when there are no selected sites, or
        // when there are selected sites but no available ones. It is not shown when both counts
        // are non-zero.
        if (SiteUtilities.getSelectedSiteId() == -1L) {
            if (dbWrapper.getSelectedSitesCount() == 0) {
                showMessageOnUi(getString(R.string.unknown_error))
            } else if (dbWrapper.getAvailableSitesCount() == 0) {
                showMessageOnUi(getString(R.string.unknown_error))
            }
        }
        // Stored once, so ProductsActionRunnable with selector 3 runs 500 ms after the first
        // resume of the install and never again while the preference stays set.
        val openDrawer1st = getPrefs().getBoolean("open_drawer1st",false)
        if (!openDrawer1st) {
           getPrefs().putBoolean("open_drawer1st", true)
           window.decorView.postDelayed(ProductsActionRunnable(this, 3),500)
        }
    }

    /**
     * Opens the product in MyHostActivity, which reads the product and its type from the
     * preferences written here.
     */
    fun openProduct(productId: Long, siteId: Long, type: KnowledgeProductType) {
        // The same id goes into both first_product_id and first_podcast_id for every type. The map
        // holds one site-to-product entry, for example site 7 and product 42 give {7=42},
        // persisted under "-sites_favs". startActivity returns at once, so loading is cleared
        // right after the launch is requested.
        sharedPrefs.putString("kproduct_type", type.toString())
        sharedPrefs.putLong("first_product_id", productId)
        sharedPrefs.putLong("first_podcast_id", productId)
        sharedPrefs.putBoolean("is_shortcut_cl", false)
        val selectedProducts = HashMap<Long, Long>()
        selectedProducts[siteId] = productId
        databaseUtils.persistObjectCustom(Constants.longMapType, selectedProducts, "-sites_favs")
        startActivity(Intent(this, MyHostActivity::class.java))
        setLoading(false)
    }

    /** Loads the selected site's products; [force] also shows the loading state first. */
    fun loadProducts(force: Boolean) {
        if (force) setLoading(true)
        // With force false, the loading indicator is left as it was.
        viewModel.onGetProducts()
    }

    /**
     * [cached] keeps the products on screen; [reloadSites] fetches the email's sites again first.
     */
    fun loadData(cached: Boolean, reloadSites: Boolean) {
        if (reloadSites) {
            val email = SelectedSiteSingleton.instance.associatedEmail
            // The token is looked up by the email tied to the selected site. Products are loaded
            // separately, in the next step.
            sitesViewModel.loadSites(dbWrapper.getToken(email), email, true)
        }
        if (!cached) loadProducts(true)
    }

    override fun reloadOnReconnect() {
        // The base reconnect handling runs first, then products are fetched with the loading
        // indicator shown.
        super.reloadOnReconnect()
        loadProducts(true)
    }

    /**
     * True when the local database holds a row for the site.
     */
    fun hasSiteAccess(siteId: Long): Boolean = dbWrapper.getSite(siteId) != null

    /** Shows the selected site's title and refreshes the drawer; [reloadSites] rereads the sites. */
    fun refreshSiteDetails(reloadSites: Boolean) {
        // A missing title gives an empty string. With reloadSites true, the drawer cache is
        // cleared and the view model shows Loading.
        collapsingToolbar.title = (SelectedSiteSingleton.instance.siteTitle ?: "").trim()
        updateDrawerSites(reloadSites)
    }

    fun showNoDataState() {
        setLoading(false)
        // Clears loading and hides the recently viewed row; the other views keep their current
        // visibility.
        products_recently_viewed.visibility = View.GONE
    }

    fun loadSingleProductImage(product: Product) {
        // Shows R.mipmap.null_large in the product icon view when the image cannot be loaded.
        ImageUtilities.loadImage(product.imageUrl, productsAdapterIcon, R.mipmap.null_large, true)
    }

    /** Without a drawer the menu button does nothing and the drawer stays closed. */
    fun initWithoutDrawer() {
        // Has no effect when drawerLayout is null.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onDrawerMissing() {
        // Also reached from updateDrawerSites when the drawer fragment or its adapter is null.
        initWithoutDrawer()
    }

    companion object {

    }
}
