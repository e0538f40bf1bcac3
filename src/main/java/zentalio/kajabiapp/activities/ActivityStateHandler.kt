/*
 * Applies LiveData values to a host activity, with the constructor's mode fixed for the handler's
 * lifetime deciding how each incoming value is cast and used. Modes 0 to 5 expect a
 * ProductsActivity. Mode 0 renders a products view state, and mode 1 acts on a view command. Modes
 * 2 to 4 react to a single-site Resource with less follow-up work at each step, and mode 5 reacts
 * to a site-list Resource by reloading the selected site. Any other mode expects a
 * PostLauncherActivityWL and routes on a version-check Resource. The `as` casts are tied to the
 * mode, so a mode paired with the wrong activity or input type throws ClassCastException when
 * invoked.
 */
package zentalio.kajabiapp.activities

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.products.ProductsViewModelV2
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.kajabiapp.utilities.MiscUtilities

/**
 * Implements (Any?) -> Unit, so one instance can be passed wherever a one-argument callback is
 * expected. It keeps the activity reference for as long as the handler is held.
 */
class ActivityStateHandler(private val activity: AppCompatActivity, private val mode: Int) : (Any?) -> Unit{

    /**
     * Branches only on the constructor mode, never on the runtime type of input, so the caller
     * must pair each mode with the matching data stream.
     */
    override fun invoke(input: Any?): Unit {

        when (mode) {
            0 -> {
                // Casts the activity and the state without checks; a mismatched activity or a
                // non-BaseViewState input throws here.
                val pa = activity as ProductsActivity
                val state = input as BaseViewState
                // Each visibility is worked out on its own from the state type. Empty, Success and
                // LaunchAnnouncement each show exactly one of the three layouts, while Loading or
                // any other state hides all three.
                pa.setLoading(state is ProductsViewModelV2.ViewState.Loading)
                val isEmpty = state is ProductsViewModelV2.ViewState.Empty
                pa.noDataLayout.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
                val isSuccess = state is ProductsViewModelV2.ViewState.Success
                pa.nestedScrollView.setVisibility(if (isSuccess) View.VISIBLE else View.GONE)
                val isLaunchAnnouncement = state is ProductsViewModelV2.ViewState.LaunchAnnouncement
                pa.launch_announcement_layout.setVisibility(if (isLaunchAnnouncement) View.VISIBLE else View.GONE)

                // A missing single product skips the rest of the state handling, but not the notification check below
                run productsState@{
                    if (isEmpty) {
                        pa.showNoDataState()
                    } else if (isSuccess) {
                        val productsPayload = (state as ProductsViewModelV2.ViewState.Success).products
                        val adapterV2 = pa.productsAdapter
                        // The adapter is replaced only for a non-null, non-empty list. An empty
                        // Success keeps the previous adapter contents and relies on the layout
                        // changes below.
                        if (!MiscUtilities.isNullOrEmpty(productsPayload)) {
                            adapterV2.products = productsPayload
                            adapterV2.notifyDataSetChanged()
                        }

                        // Auto-open is turned on for any non-empty list here; the branches further
                        // down decide whether it stays on.
                        if (productsPayload.isEmpty()) {
                            pa.autoOpenSingleProduct = false
                            pa.products_recently_viewed.setVisibility(View.GONE)
                        } else {
                            pa.autoOpenSingleProduct = true
                            // The recently-viewed title and icon are cleared before the restore
                            // step, so an earlier product's title or image is not left showing
                            // while the row is made visible.
                            pa.productsRecentlyViewedTitle.text = ""
                            pa.productsRecentlyViewedIcon.setImageDrawable(null)
                            pa.products_recently_viewed.setVisibility(View.VISIBLE)
                            pa.recentlyViewedTitleView.setVisibility(View.VISIBLE)
                            pa.productsLibraryRoot.setVisibility(View.VISIBLE)

                            // Exactly one product swaps the list layout for the dedicated
                            // single-item layout. Two or more products keep the scrolling list.
                            if (productsPayload.size == 1) {
                                pa.products_nested_scrollview_layout_single_item.setVisibility(View.VISIBLE)
                                pa.nestedScrollLayout.setVisibility(View.GONE)

                                val newProductObject: Product = productsPayload[0] ?: return@productsState
                                // Stored on the activity as selectedProduct so that later actions
                                // on the single item act on this product.
                                pa.selectedProduct = newProductObject
                                pa.productsAdapterTitle.setText(newProductObject.getTitle())
                                try {
                                    // Posting defers the image load until the icon view next runs
                                    // its message queue. Any exception thrown while posting is
                                    // swallowed, and the title is already set.
                                    pa.productsAdapterIcon.post { pa.loadSingleProductImage(newProductObject) }
                                } catch (ignored: Exception) {
                                }
                            } else {
                                pa.products_nested_scrollview_layout_single_item.setVisibility(View.GONE)
                                pa.nestedScrollLayout.setVisibility(View.VISIBLE)
                            }

                            // RESTORE LAST SELECTED PRODUCT
                            val selectedProductMap = pa.databaseUtils.getPersistedObjectCustom(
                                Constants.longMapType,
                                "-sites_favs"
                            ) as Map<Long?, Long?>?
                            if (selectedProductMap != null && !selectedProductMap.isEmpty()) {
                                // Looks up the current site's entry. With the map {12 -> 40},
                                // selected site 12 gives product id 40, while selected site 15
                                // gives null and the recently-viewed row is hidden.
                                val productId = selectedProductMap[SiteUtilities.getSelectedSiteId()]
                                if (productId == null) {
                                    pa.autoOpenSingleProduct = false
                                    pa.products_recently_viewed.setVisibility(View.GONE)
                                } else {
                                    var productObject: Product? = null
                                    // Null entries are skipped, and the scan does not stop at the
                                    // first match, so duplicate ids leave the last matching
                                    // product selected.
                                    for (element in productsPayload) {
                                        val p = element ?: continue
                                        if (p.getId() == productId) {
                                            productObject = p
                                        }
                                    }

                                    if (productObject == null) {
                                        pa.autoOpenSingleProduct = false
                                        pa.products_recently_viewed.setVisibility(View.GONE)
                                    } else {
                                        pa.selectedProduct = productObject
                                        // Turned off even when the remembered product is found, so
                                        // the recently-viewed row is shown instead of opening
                                        // automatically.
                                        pa.autoOpenSingleProduct = false
                                        pa.productsRecentlyViewedTitle.text = productObject.getTitle()
                                        try {
                                            // ProductsActionRunnable in mode 1 is queued on the
                                            // icon view, so it runs after this state update
                                            // finishes; any exception thrown while posting is
                                            // swallowed.
                                            val runnable: Runnable = ProductsActionRunnable(pa, 1)
                                            pa.productsRecentlyViewedIcon.post(runnable)
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                }
                            } else if (productsPayload.size > 1) {
                                // Taken with the branches above, auto-open stays true only when
                                // exactly one product arrived and the persisted map is null or
                                // empty. Two or more products with no map reach this line, and any
                                // non-empty map has already cleared the flag.
                                pa.autoOpenSingleProduct = false
                                pa.products_recently_viewed.setVisibility(View.GONE)
                            }
                        }
                    } else if (isLaunchAnnouncement) {
                        val data = (state as ProductsViewModelV2.ViewState.LaunchAnnouncement).launchAnnouncement
                        // The title is set only when titleView is non-null; other fields of the
                        // announcement are not used here.
                        pa.titleView?.text = data.title
                    }
                }
                // Runs after every state, including Loading, unless the single-product return
                // skipped the block above and this check was still reached. The flag is set before
                // the request, so each activity instance asks at most once.
                if (!pa.notificationPermissionRequested && !NotificationManagerCompat.from(pa).areNotificationsEnabled()) {
                    pa.notificationPermissionRequested = true
                    // Only ask POST_NOTIFICATIONS on A13+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The result comes back through the activity's permission callback with
                        // request code 701. Below Android 13 the flag is still set, so no request
                        // is made later.
                        pa.requestPermissions(
                            arrayOf("android.permission.POST_NOTIFICATIONS"),
                            701
                        )
                    }
                }
            }
            1 -> {
                val pa = activity as ProductsActivity
                // Only OpenUrl commands are handled; any other command is ignored.
                val command = input as BaseViewCommand
                if (command is ProductsViewModelV2.ViewCommand.OpenUrl) {
                    pa.openUrl(command.url)
                }
            }
            2 -> {
                val pa = activity as ProductsActivity
                // A null Resource is ignored. The site payload inside it may itself be null.
                val siteResource = input as Resource<Site?>?
                if (siteResource != null) {
                    when (siteResource.status) {
                        Resource.Status.LOADING -> {
                            pa.setLoading(true)
                        }
                        Resource.Status.SUCCESS -> {
                            val selectedSite = siteResource.data
                            if (selectedSite != null) {
                                // Saves the selection through dbWrapper before the toolbar and
                                // products are updated, so later reads of the selected site id see
                                // this site.
                                SiteUtilities.selectSite(selectedSite, pa.dbWrapper)
                                val title = siteResource.data!!.getTitle()
                                val value = title?:""
                                // Trims every character at or below a space from both ends, and a
                                // null title becomes an empty string. For example, "  My Site\n"
                                // becomes "My Site".
                                val f = value.trim { it <= ' ' }
                                pa.collapsingToolbar.setTitle(f)
                                // Products are requested only after the site is selected, and
                                // loading is not cleared on this path.
                                pa.viewModel.onGetProducts()
                                pa.refreshSiteDetails(true)
                            } else {
                                // A successful result with no site just clears the loading
                                // indicator.
                                pa.setLoading(false)
                            }
                        }
                        Resource.Status.ERROR -> {
                            pa.setLoading(false)
                        }
                        else -> {}
                    }
                }
            }
            // Matches the success path of mode 2 but never touches the loading indicator and does
            // not request products; other statuses are ignored.
            3 -> {
                val pa = activity as ProductsActivity
                val siteResource = input as Resource<Site?>?
                if (siteResource != null) {
                    when (siteResource.status) {
                        Resource.Status.SUCCESS -> {
                            val selectedSite = siteResource.data
                            if (selectedSite != null) {
                                SiteUtilities.selectSite(selectedSite, pa.dbWrapper)
                                val title = siteResource.data!!.getTitle()
                                val value = title?:""
                                val f = value.trim { it <= ' ' }
                                pa.collapsingToolbar.setTitle(f)
                                pa.refreshSiteDetails(true)
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Only saves a successfully loaded, non-null site as the selection, with no UI
            // changes.
            4 ->{
                val pa = activity as ProductsActivity
                val siteResource = input as Resource<Site?>?
                if (siteResource != null) {
                    when (siteResource.status) {
                        Resource.Status.SUCCESS -> {
                            val selectedSite = siteResource.data
                            if (selectedSite != null) {
                                SiteUtilities.selectSite(selectedSite, pa.dbWrapper)
                            }
                        }
                        else -> {}
                    }
                }
            }
            5 -> {
                val pa = activity as ProductsActivity
                val sitesLiveData = input as Resource<List<Site?>?>?
                if (sitesLiveData != null) {
                    when (sitesLiveData.status) {
                        Resource.Status.LOADING -> {}
                        Resource.Status.SUCCESS -> {
                            // Reloads the activity's selected-site list from the database, then
                            // reloads details only when the selected site id is positive; zero or
                            // a negative id skips the network call.
                            pa.selectedSites = pa.dbWrapper.getSelectedSites()
                            val apiSiteId = SiteUtilities.getSelectedSiteId()
                            if (apiSiteId > 0) {
                                pa.sitesViewModel.loadSite(
                                    SelectedSiteSingleton.getInstance().bearerToken,
                                    null,
                                    apiSiteId,
                                    true,
                                    true
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // The fallback mode casts to PostLauncherActivityWL, so it must be used only with
                // that activity and a version Resource.
                val pa = activity as PostLauncherActivityWL
                val apiResource = input as Resource<*>?
                if (apiResource != null) {
                    when (apiResource.status) {
                        Resource.Status.LOADING -> {}
                        Resource.Status.ERROR -> {
                            // A 403 response moves on as if the version check passed. Response
                            // code 7352 shows the retry dialog with listener action 0. Any other
                            // error first closes open dialogs and then shows the error dialog with
                            // listener action 1.
                            if (apiResource.responseCode == 403) {
                                pa.routeToNextScreen()
                            } else if (apiResource.responseCode == 7352) {
                                pa.showRetryDialog(PostLauncherWLTaskListener(pa, 0))
                            } else {
                                ZentalioDialogUtilities.dismissDialogs()
                                ZentalioDialogUtilities.showErrorDialog(
                                    pa,
                                    PostLauncherWLTaskListener(
                                        pa, 1
                                    )
                                )
                            }
                        }
                        Resource.Status.SUCCESS -> {
                            val versionObj = apiResource.data as VersionObject?
                            val appVersion: String? = versionObj?.android
                            // A missing version object, or a null or empty android version string,
                            // shows the retry dialog with listener action 2 instead of comparing
                            // versions.
                            if (versionObj == null || appVersion == null || appVersion.length == 0) {
                                pa.showRetryDialog(PostLauncherWLTaskListener(pa, 2))
                            } else {
                                val result: Int = ZentalioUtilities.compareAppVersion(appVersion)
                                // A comparison result of 0 or 1 continues to the next screen. Any
                                // other result, such as -1, navigates to destination 2.
                                if (result == 0 || result == 1) {
                                    pa.routeToNextScreen()
                                } else {
                                    pa.navigateToDestination(2)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
