package zentalio.kajabiapp.activities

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
import zentalio.consumer.sdui.widget.gallery.compose.GalleryCallback
import androidx.core.content.res.a_2

@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity(), View.OnClickListener, MyDrawerCallback {
    private val viewModel by viewModels<ProductsViewModelV2>()
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var productsAdapter: ProductsAdapter
    var selectedProduct: Product?= null
    lateinit var productsTaskHandler: ProductsTaskHandler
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
    lateinit var questionnaireObserver: ResourceObserver
    var titleView: TextView? = null
    lateinit var products_primary_layout_root: CoordinatorLayout
    lateinit var products_library_single_item_cell: RelativeLayout
    lateinit var products_recently_viewed: RelativeLayout
    var drawerFragment: FragmentDrawer?= null

    override fun setupObservers() {
        PostDetailsLambda.progressEvent.observe(this, ActivityStateHandler(this,2))
        PostDetailsLambda.errorEvent.observe(this, ActivityStateHandler(this,3))
        PostDetailsLambda.messageEvent.observe(this, ActivityStateHandler(this,4))
        PostDetailsLambda.sessionEvent.observe(this, ActivityStateHandler(this,5))
        PostDetailsLambda.galleryEvent.observe(this, GalleryCallback(8))
        viewModel.products.observe(this, ActivityStateHandler(this, 0))
        viewModel.productEvent.observe(this, ActivityStateHandler(this, 1))
        siteViewModel.questionnaireData.observe(this, questionnaireObserver)
    }

    fun loadSelectedSites() {
        // Selected sites are cached. The DAO is only queried when the list is null or empty.
        if ((selectedSites == null) || selectedSites?.isEmpty()!!) {
            selectedSites = sitesDao.getSelectedSites()
        }
    }

    fun updateDrawerSites(isForceLoad: Boolean) {
        // A forced load clears the cache and resets the view model, so loadSelectedSites below
        // reads fresh data from the DAO.
        if (isForceLoad) {
            selectedSites = null
            viewModel.reset()
        }

        loadSelectedSites()

        val currentSiteId = mutableSetOf<Long?>().apply {
            add(siteIdUseCase.siteId)
        }

        val sites = selectedSites
        val navItems: MutableList<NavDrawerItem?> = ArrayList()
        if (!MiscUtilities.isListEmpty(sites)) {
            var position = 0
            for (site in sites.orEmpty()) {
                if (site == null) {
                    continue
                }
                var imageUrl: String? = site.imageUrl
                val settings = site.settings
                // A non-empty mobileIconUrl setting takes precedence over the site's imageUrl.
                if (!MiscUtilities.isMapEmpty(settings) && !StringUtilities.isNullOrEmpty(settings?.get("mobileIconUrl"))) {
                    imageUrl = settings?.get("mobileIconUrl")
                }
                val id: Long? = site.id
                // Positions count only non-null sites and are assigned before sorting.
                val item = NavDrawerItem(position, AdapterNavDrawer.AdapterTypes.TYPE_ITEM)
                item.setSelected(false)
                if (id != null && currentSiteId.contains(id)) {
                    item.setSelected(true)
                }
                item.setImageUrl(imageUrl)
                item.setTitle(site.title)
                // A null id becomes the string "null" through string concatenation.
                item.setId("" + id)
                item.setUrl(ZentalioWebUtils.formatUrl(site.siteUrl))
                navItems.add(item)
                position++
            }
            SiteUtilities.sortItems(navItems)
        }

        // Falls back to onDrawerMissing when either the drawer fragment or its adapter is null.
        // The list is then not shown.
        drawerFragment?.navDrawerAdapter?.setListObjects(navItems)?: onDrawerMissing()
    }

    /**
     * Returns without action when the product, its id or its type is null, or the type is empty.
     * Types are matched trimmed and case-insensitively. Unmatched types are ignored.
     */
    fun onProductSelected(p: Product?) {
        val productId = p?.id ?: return
        val productType: String = p.productType ?: return
        if (productType.isEmpty()) return
        when {
            productType.trim().equals("COMMUNITY", ignoreCase = true) -> run {
                showLoading(true)
                openProduct(productId, selectedSiteId, KnowledgeProductType.Community)
            }

            productType.trim().equals("PRODUCT", ignoreCase = true) -> run {
                showLoading(true)
                openProduct(productId, selectedSiteId, KnowledgeProductType.Course)
            }

            productType.trim().equals("PODCAST", ignoreCase = true) -> run {
                showLoading(true)
                openProduct(productId, selectedSiteId, KnowledgeProductType.Podcast)
            }

            // This type opens an external URL instead of an in-app product, so the loading
            // indicator is turned off. Nothing opens when the URL is null or empty.
            productType.trim().equals("VIBELY-ACCESSGROUP", ignoreCase = true) -> run {
                showLoading(false)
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
            // The restore handler runs once per time networkRestored is set. The flag is cleared
            // first.
            if (networkRestored) {
                networkRestored = false
                onNetworkRestored()
            }
        } else {
            onNetworkLost()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_products)

        // Reaching this screen marks the user as logged in.
        loginStatusUseCase.sharedPrefs.putBoolean("is_logged_in", true)

        loadSelectedSites()

        // Two columns. The item decoration's spanCount below must stay equal to this span count.
        gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        productsAdapter = ProductsAdapter(this, ProductsTaskHandler(this,0), displayUtils.itemWidth)
        productsTaskHandler = ProductsTaskHandler(this,1)
        questionnaireObserver = ResourceObserver(this, 2)
        setScreenName("ProductsActivity")

        products_swipe_refresh_layout = findViewById(R.id.products_swipe_refresh_layout)
        products_library_recyclerview = findViewById(R.id.products_library_recyclerview)
        val productsLibraryTop: AppCompatTextView = findViewById(R.id.products_library_top_tv)
        productsLibraryRoot = findViewById(R.id.products_library)
        productsRecentlyViewedIcon = findViewById(R.id.products_recently_viewed_iv)
        productsAdapterIcon = findViewById(R.id.products_adapter_iv)
        productsRecentlyViewedTitle = findViewById(R.id.products_recently_viewed_tv_title)
        val productsRecentlyViewedTitleLayout: RelativeLayout =
            findViewById(R.id.products_recently_viewed_title_layout)
        productsAdapterTitle = findViewById(R.id.products_adapter_tv)
        recentlyViewedTitleView = findViewById(R.id.products_recently_viewed_top_tv)
        products_recently_viewed = findViewById(R.id.products_recently_viewed)
        val productsNoDataV3: AppCompatTextView = findViewById(R.id.products_no_data_tv3)
        val productsNoDataV2: AppCompatTextView = findViewById(R.id.products_no_data_tv2)
        val productsNoDataV1: AppCompatTextView = findViewById(R.id.products_no_data_tv1)
        val productsLibrarySingleItemTop: AppCompatTextView =
            findViewById(R.id.products_library_single_item_top_tv)
        noDataLayout = findViewById(R.id.products_nested_scrollview_no_data_layout)
        launch_announcement_layout = findViewById(R.id.launch_announcement_layout)
        products_nested_scrollview_layout_single_item = findViewById(R.id.products_nested_scrollview_layout_single_item)
        nestedScrollLayout = findViewById(R.id.products_nested_scrollview_layout)
        nestedScrollView = findViewById(R.id.prodcuts_nested_scrollview)
        products_primary_layout_root = findViewById(R.id.products_primary_layout_root)
        products_library_single_item_cell = findViewById(R.id.products_library_single_item_cell)

        val siteIcon: ImageView = findViewById(R.id.site_icon)
        val switchNowButton: Button = findViewById(R.id.switch_now_button)
        titleView = findViewById(R.id.app_name)
        val launchTitle: TextView = findViewById(R.id.title)
        val launchDescription: TextView = findViewById(R.id.description)


        launch_announcement_layout.visibility = View.GONE
        with(products_library_recyclerview) {
            addItemDecoration(
                RecyclerviewGridItemDecoration().apply {
                    spanCount = 2
                    spacing = displayUtils.scaleDimension(this@ProductsActivity.resources.getDimension(R.dimen.four_dp)).toInt()
                }
            )
            layoutManager = gridLayoutManager
            adapter = productsAdapter
        }

        products_library_single_item_cell.setOnClickListener(this)
        products_recently_viewed.setOnClickListener(this)
        products_nested_scrollview_layout_single_item.setOnClickListener(this)
        applyStatusBarColor(themeTextColor)
        with(toolbar) {
            setBackgroundColor(themeBackgroundColor)
        }
        with(collapsingToolbar) {
            setCollapsedTitleTextColor(themeTextColor)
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
                    intArrayOf(themeTextColor, themeTextColor, themeTextColor, themeTextColor, themeTextColor)
                )
            )
        }

        with(appBar) {
            setBackgroundColor(themeBackgroundColor)
        }

        with(logoImageView) {
            // Exceptions are swallowed so that a failing drawable does not abort onCreate.
            try {
                setImageDrawable(logoDrawable)
            } catch (ex: Exception) {}
        }

        // The menu icon is only set when REBASE_ROOT is disabled.
        if (!ExperimentationFlag.REBASE_ROOT.enabled) {
            with(menuImageView) {
                try {
                    setImageDrawable(menuDrawable)
                } catch (ex: Exception) {}
            }
        }

        // Shows an empty title when no site name is set.
        collapsingToolbar.title = (SelectedSiteSingleton.instance.siteName ?: "").trim()
        products_swipe_refresh_layout.setOnRefreshListener(OnRefreshTask(this,4))

        with(supportFragmentManager) {
            drawerFragment = findFragmentById(R.id.activity_main2_fragment_layout) as FragmentDrawer?
        }

        val frag = drawerFragment
        // Without the drawer fragment the screen is initialised in drawer-less mode. setUp and the
        // posted runnable are skipped.
        if (frag == null) {
            initWithoutDrawer()
        } else {
            frag.setUp(this, drawerLayout, toolbar, this, displayUtils.drawerWidth)
            products_primary_layout_root.post( a_2(25, frag, this))
        }

        // Token resolution order: the site's bearer token; otherwise the token stored for its
        // member email; otherwise an empty string.
        fun Site.getDrawerSiteToken(): String{
          val key: String? = this?.bearerToken
          val key2: String? = this?.memberEmail
          return when{
              key?.isNotEmpty() == true ->{
                  key
              }
              key2?.isNotEmpty() == true ->{
                  val token: String? = sitesDao.getToken(key2)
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

        // Does nothing if sites were already loaded above and the list is non-empty.
        loadSelectedSites()
        selectedSites?.apply {
            if (isNotEmpty()) {
                val fcmId = fCMIDUseCase.firebaseToken
                forEach { drawerSite: Site? ->
                    val token: String = drawerSite?.getDrawerSiteToken() ?: ""
                    // Push registration and image download only happen for non-null sites that
                    // resolve to a non-empty token. Sites without a token are skipped entirely.
                    if(token.isNotEmpty() && drawerSite != null){
                        siteViewModel.registerPushToken( fcmId,
                            token,
                            drawerSite.id.toLong()
                        );
                        val imageUrl: String? = drawerSite.imageUrl
                        if (!imageUrl.isNullOrEmpty()) {
                            val imageViewModel = offlineImageViewModel
                            if (!StringUtilities.isNullOrEmpty(imageUrl)) {
                                ImageUtilities.downloadImage(OfflineImageCallback(8, imageViewModel, imageUrl), imageViewModel.context, imageUrl)
                            }
                        }
                    }
                }
            }
        }

        // A stored value of -1 is treated as the first launch. That launch records the install
        // time and starts the open count at 1.
        val rateAppEventTime: Long = getPrefs().getLong("installed_app")
        if (rateAppEventTime == -1L) {
            getPrefs().putLong("installed_app", System.currentTimeMillis())
            appPrefs.putInt("num_times_open", 1)
        } else {
            appPrefs.putInt("num_times_open", appPrefs.getInt("num_times_open", 0) + 1)
            val currentTime = System.currentTimeMillis()
            var tempTime: Long
            if (!getPrefs().getBoolean("stopReviewDialog", false)) {
                // Elapsed milliseconds since the recorded install time. 86,400,000 ms is one day,
                // so the thresholds are 432,000,000 ms (5 days) and 604,800,000 ms (7 days). Both
                // still fit in an Int.
                tempTime = currentTime - rateAppEventTime
                when {
                    tempTime >= (86400000 * 5) -> {
                        when {
                            // Steps advance one per app open once their threshold is passed:
                            // askedReview1, then askedReview2 after 7 days, then stopReviewDialog.
                            // After that this whole block is skipped.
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
        // Drawer sites are built without a forced reload, reusing the cached selection.
        updateDrawerSites(false)
        loadProducts(true)

        MyApplication.setAppInForeground(true)

        // Runs 2,000 ms after onCreate, on the decor view's handler.
        window.decorView.postDelayed(ProductsActionRunnable(this,0), 2000)
        setCursorCapacity()
    }

    /**
     * Raises the private static CursorWindow size through reflection to 100 MB (100 * 1024 * 1024
     * = 104,857,600 bytes). The null receiver works because the field is static. If the field
     * cannot be found or set, the error is logged with the attempted size and the activity carries
     * on.
     */
    private fun setCursorCapacity() {
        val desiredCursorWindowSizeMB = 100
        try {
            val desiredCursorWindowSizeBytes = desiredCursorWindowSizeMB * 1024 * 1024
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            // Any exception from the reflection steps above jumps to the catch block. The return
            // only runs on success.
            field[null] = desiredCursorWindowSizeBytes
            return
        } catch (ex: Exception) {
            val headers: MutableMap<String?, Any?> = HashMap()
            headers["siteId"] = siteIdUseCase.siteId.toString()
            try {
                var spaceRemaining = -1L
                val internalDir = Environment.getDataDirectory()
                val iStat = StatFs(internalDir.path)
                val iBlockSize = iStat.blockSizeLong
                val iAvailableBlocks = iStat.availableBlocksLong
                // Free bytes are available blocks times block size, e.g. 1,000 blocks * 4,096
                // bytes = 4,096,000 bytes.
                var iFreeSpaceBytes = iAvailableBlocks * iBlockSize
                headers["available-internal-space"] = iFreeSpaceBytes

                // Stays false if reading the storage state throws, so external space is then
                // recorded as -1.
                var externalStorageAvailable = false
                try {
                    externalStorageAvailable = (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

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
            DatadogUtilities.logError("Failed to set sCursorWindowSize. Attempted size: " + desiredCursorWindowSizeMB * 1024 * 1024, ex, null)
        }
    }

    override fun onDestroy() {
        try {
            // Removal failures are swallowed so super.onDestroy always runs.
            siteViewModel.questionnaireData.removeObserver(questionnaireObserver)
        } catch (exception: Exception) {
            //Swallow
        }
        super.onDestroy()
    }

    override fun onSignedCookiesReceived() {}

    override fun onUrlReceived(url: String) { }

    override fun onBackPressed() {
        // While a dialog is showing, back only hides the loading indicator and keeps the activity
        // open. If isDialogShowing throws, it counts as no dialog.
        if (!skipDialogCheck) {
            val dialogShowing: Boolean = try { ZentalioDialogUtilities.isDialogShowing() } catch (ex: Exception) { false }
            if (dialogShowing) {
                showLoading(false)
                return
            }
        }
        super.onBackPressed()
    }

    override fun isWifiConnected(isWifiConnected: Boolean) {
        wifiConnected = isWifiConnected
    }

    override fun onClick(view: View) {
        // Only the recently-viewed cell sets recentlyViewedFlag. All three cells open the same
        // selectedProduct, and clicks do nothing when it is null.
        if (view.id == R.id.products_recently_viewed) {
            recentlyViewedFlag = true
        }
        if (view.id == R.id.products_recently_viewed || view.id == R.id.products_library_single_item_cell || view.id == R.id.products_nested_scrollview_layout_single_item) {
            selectedProduct?.apply {
                onProductSelected(this)
            }
        }
    }

    /**
     * Forces a fresh site list and view-model reset before reloading products.
     */
    fun refreshContent() {
        updateDrawerSites(true)
        loadProducts(true)
    }

    override fun setScreenRotation(screenRotationOption: Constants.ScreenRotationOption) {
    }

    override fun hasWifiConnection() = wifiConnected

    override fun onResume() {
        super.onResume()
        wifiReady = false
        // The reload flag is removed as soon as it is read, so a forced site reload happens on one
        // resume only.
        val reloadSitesFlag = appPrefs.getBoolean("reload_sites", false)
        if (reloadSitesFlag) {
            appPrefs.remove("reload_sites")
        }
        if (reloadSitesFlag) {
            updateDrawerSites(true)
            loadData(false, true)
        } else{
           loadData(true, false)
        }

        // An error is shown when no site is selected and either no sites are selected or none are
        // available.
        if (!SelectedSiteSingleton.instance.isSiteSelected) {
            if (sitesDao.getSelectedSitesCount() == 0) {
                showError(getString(R.string.unknown_error))
            } else if (sitesDao.getAvailableSitesCount() == 0) {
                showError(getString(R.string.unknown_error))
            }
        }
        // The flag is set on the first resume it is found unset, so the runnable posted 500 ms
        // later runs only once across launches.
        val openDrawer1st = getPrefs().getBoolean("open_drawer1st",false)
        if (!openDrawer1st) {
           getPrefs().putBoolean("open_drawer1st", true)
           window.decorView.postDelayed(ProductsActionRunnable(this, 3),500)
        }
    }

    companion object {

    }
}
