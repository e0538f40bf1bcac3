/*
 * Runs one of several ProductsActivity tasks, chosen by action, as a Runnable. Action 0 requests
 * the questionnaire for the selected site and feeds it into miscViewModel.cookieResult through
 * MiscResponseObserver with code 3. Action 1 loads the selected product's image into the recently
 * viewed icon. Action 2 refreshes the products adapter. Any other value posts a new action-2
 * runnable onto the UI thread.
 */
package zentalio.kajabiapp.activities

import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.utilities.ImageUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscResponseObserver

class ProductsActionRunnable(
    val activity: ProductsActivity,
    val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val miscViewModel = activity.miscViewModel
                val bearerToken = SelectedSiteSingleton.instance.bearerToken
                val siteId = activity.siteIdUseCase.getSiteId().toString()
                // versionRequestTime is set to the current time just before the request is issued.
                miscViewModel.versionRequestTime = System.currentTimeMillis()
                val resultLiveData = miscViewModel.repository.getQuestionnaire(bearerToken, siteId)
                // addSource forwards the repository LiveData into cookieResult. The observer also
                // receives the same source along with code 3.
                miscViewModel.cookieResult.addSource(
                    resultLiveData,
                    MiscResponseObserver(miscViewModel, resultLiveData, 3),
                )
            }
            1 -> {
                try {
                    val imageUrl = activity.selectedProduct?.getImageUrl()
                    // A missing or empty image url, or an IllegalArgumentException while loading,
                    // falls back to loading an empty url with the null_large placeholder.
                    if (!imageUrl.isNullOrEmpty()) {
                        ImageUtilities.loadImage(
                            activity.selectedProduct?.getImageUrl(),
                            activity.productsRecentlyViewedIcon,
                            R.mipmap.null_large,
                            true,
                        )
                    } else {
                        ImageUtilities.loadImage("", activity.productsRecentlyViewedIcon, R.mipmap.null_large, true)
                    }
                } catch (e: IllegalArgumentException) {
                    ImageUtilities.loadImage(
                        "",
                        activity.productsRecentlyViewedIcon,
                        R.mipmap.null_large,
                        true,
                    )
                }
            }
            2 -> {
                try {
                    activity.productsAdapter.refreshItems()
                } catch (ignore: Exception) {
                }
            }
            else -> {
                // Posting through runOnUiThread means a caller on another thread still gets the
                // adapter refresh run on the UI thread.
                activity.runOnUiThread(ProductsActionRunnable(activity, 2))
            }
        }
    }
}
