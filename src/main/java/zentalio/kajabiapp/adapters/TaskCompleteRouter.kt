/*
 * Forwards an OnTaskCompleteListener callback to one of several targets; routeId decides both how
 * target is cast and how the result and task code are read. Routes 0 and 1 pass the call straight
 * to an adapter's listener, and route 2 hands it to a static handler on the input view. Routes 3,
 * 4 and 5 act on a fragment: switching sites or opening settings from the drawer, opening or
 * removing favorites, and showing a product announcement. Any other route forwards to a host
 * listener. A target whose type does not match routeId throws ClassCastException.
 */
package zentalio.kajabiapp.adapters

import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.network.community.CommunityAccessTokenResponse
import zentalio.consumer.settings.consumer.SettingsActivity
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.HostTaskCompleteListener
import zentalio.kajabiapp.adapters.misc.NavDrawerItem
import zentalio.kajabiapp.customui.EditTextInputViewWithRoundedEdges
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.fragments.misc.FragmentDrawer
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.fragments.v2fragments.CompositeTaskCompleteListener
import zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment
import zentalio.kajabiapp.fragments.v3fragments.UpdatesFragment
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.NumberUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.viewmodels.localviewmodels.FragmentToFragmentViewModel

/**
 * Routes task-complete callbacks to the adapter, view, fragment or activity chosen by the route id.
 */
class TaskCompleteRouter(
    val target: Any,
    val routeId: Int
) : OnTaskCompleteListener {

    override fun onTaskComplete(result: Any?, taskCode: Int) {
        when (routeId) {
            0 -> {
                val model = target as CommentsAdapter
                // A null adapter listener turns the callback into a no-op.
                model.listener?.onTaskComplete(result, taskCode)
            }
            1 -> {
                val model = target as CommunityPostsAdapter
                model.listener?.onTaskComplete(result, taskCode)
            }
            2 -> {
                val model = target as EditTextInputViewWithRoundedEdges
                EditTextInputViewWithRoundedEdges.handleTaskResult(model, result, taskCode)
            }
            3 -> {
                val fragment = target as FragmentDrawer
                when (taskCode) {
                    0 -> {
                        // A null item ends the call, while an item of another type throws
                        // ClassCastException from the cast.
                        val di = result as NavDrawerItem? ?: return
                        val pa = fragment.activity ?: return
                        var drawerLayout: DrawerLayout? = null
                        try {
                            // The drawer is closed before any site work; a missing layout only
                            // skips the close.
                            drawerLayout = pa.findViewById(R.id.drawer_layout)
                        } catch (e: Exception) { }
                        try {
                            drawerLayout?.closeDrawers()
                        } catch (npe: NullPointerException) { }
                        val sId = di.getItemId()
                        var siteId = -1L
                        try {
                            // The drawer item's id holds the site id as text. Text that does not
                            // parse leaves -1 and the call returns, as it also does when the site
                            // is already selected.
                            siteId = java.lang.Long.parseLong(sId)
                        } catch (nfe: NumberFormatException) { }
                        if (siteId < 0L) return
                        if (siteId == SiteUtilities.getSelectedSiteId()) return
                        val site = pa.dbWrapper.getSite(siteId)
                        // When the site is not in the local database, the activity shows loading
                        // and calls refreshSiteDetails(true) instead of loading it.
                        if (site == null) {
                            pa.setLoading(true)
                            pa.refreshSiteDetails(true)
                        } else {
                            // The token falls back to the selected site's token only for the FCM
                            // update; loadSite below receives site.bearerToken as stored.
                            val bearerToken = if (!site.bearerToken.isNullOrEmpty()) {
                                site.bearerToken
                            } else {
                                SelectedSiteSingleton.instance.bearerToken
                            }
                            pa.miscViewModel.updateFcmId(pa.fCMIDUseCase.getFirebaseToken(), bearerToken, site.id)
                            try {
                                // An IllegalArgumentException from loadSite is caught and ignored.
                                pa.sitesViewModel.loadSite(site.bearerToken, null, NumberUtilities.toLong(site.id), false, false)
                            } catch (e: IllegalArgumentException) { }
                        }
                    }
                    4 -> {
                        result as NavDrawerItem? ?: return
                        val pa = fragment.activity ?: return
                        var drawerLayout: DrawerLayout? = null
                        try {
                            drawerLayout = pa.findViewById(R.id.drawer_layout)
                        } catch (e: Exception) { }
                        try {
                            drawerLayout?.closeDrawers()
                        } catch (npe: NullPointerException) { }
                        // The flag chooses between two settings activities; only the one in
                        // zentalio.kajabiapp.activities gets the Pulse-addemail extra set to true.
                        if (ExperimentationFlag.REBASE_ROOT.enabled) {
                            val intent = Intent(pa, SettingsActivity::class.java)
                            pa.startActivity(intent)
                        } else {
                            val intent = Intent(pa, zentalio.kajabiapp.activities.SettingsActivity::class.java)
                            intent.putExtra("Pulse-addemail", true)
                            pa.startActivity(intent)
                        }
                    }
                    6 -> {
                        val ndi = result as NavDrawerItem?
                        val pa = fragment.activity
                        // Code 6 only closes the drawer, and only when both the item and the
                        // activity are non-null.
                        if (ndi != null) {
                            if (pa == null) return
                            var drawerLayout: DrawerLayout? = null
                            try {
                                drawerLayout = pa.findViewById(R.id.drawer_layout)
                            } catch (e: Exception) { }
                            try {
                                drawerLayout?.closeDrawers()
                            } catch (npe: NullPointerException) { }
                        }
                    }
                    else -> { }
                }
            }
            4 -> {
                val fragment = target as FavoritesFragment
                when (taskCode) {
                    // Both 7371 and 7372 show the removal confirmation for the post, which may be
                    // null.
                    7371, 7372 -> fragment.showRemoveConfirmation(true, result as Post?)
                    7373 -> {
                        // open the selected post
                        val post = result as? Post ?: return
                        // A result that is not a Post ends the call through the as? cast, and
                        // nothing is loaded without a navigation listener.
                        val fragmentNavInterface = fragment.navigateToFragmentListener
                        if (fragmentNavInterface != null) {
                            // The progress dialog is shown before the request, and a
                            // CompositeTaskCompleteListener built from route 1, the post and the
                            // navigation listener is passed to getPost as its listener.
                            fragment.dialogUtilitiesLink?.showProgressDialog(true)
                            val postsViewModel = fragment.postsViewModel
                            val postListener = CompositeTaskCompleteListener(fragment, 1, post, fragmentNavInterface)
                            // the token itself is read from the selected site
                            fragment.bearerTokenUseCase
                            // A post whose productId is 0 or below is fetched under the fragment's
                            // productId instead.
                            postsViewModel.coreRepository.getPost(
                                postListener,
                                SelectedSiteSingleton.instance.bearerToken,
                                fragment.siteIdUseCase.getSiteId(),
                                if (post.productId <= 0L) fragment.productId else post.productId,
                                post.id)
                        }
                    }
                    else -> { }
                }
            }
            5 -> {
                val fragment = target as UpdatesFragment
                if (taskCode == 7367) {
                    // The announcement is ignored while readMoreBlocked is set or when the result
                    // is null.
                    if (fragment.readMoreBlocked) return
                    val pa = result as ProductAnnouncement?
                    if (pa == null) return
                    val sharedFragmentToFragmentVM: FragmentToFragmentViewModel = fragment.fragmentViewModelLazy
                    val communicationObj = FragmentCommsObject(FragmentCommsObject.FragmentCommsActions.UpdateAnnouncement)
                    communicationObj.productAnnouncement = pa
                    // The announcement is first published on the shared view model's
                    // feedPostEvents, then handed to the announcement listener, and then the
                    // fragment navigates to UpdateFragment. A missing listener only skips its own
                    // step.
                    sharedFragmentToFragmentVM.feedPostEvents.setValue(communicationObj)
                    val productAnnouncementInteractionListener = fragment.productAnnouncementListener
                    if (productAnnouncementInteractionListener != null) {
                        productAnnouncementInteractionListener.setAnnouncement(pa)
                    }
                    val fragmentNavigationInterface = fragment.navigateListener
                    if (fragmentNavigationInterface != null) {
                        fragmentNavigationInterface.navigateTo(FragmentTypes.UpdateFragment)
                    }
                }
            }
            else -> {
                val host = target as HostTaskCompleteListener
                // Only 7497 with a non-null CommunityAccessTokenResponse is forwarded as is. Any
                // other code, or 7497 with a null result, reaches the host as 7301 with a null
                // result.
                if (taskCode == 7497) {
                    val response = result as CommunityAccessTokenResponse?
                    if (response != null) {
                        host.onTaskComplete(response, 7497)
                        return
                    }
                }
                host.onTaskComplete(null, 7301)
            }
        }
    }
}
