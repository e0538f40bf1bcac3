/*
 * Swaps one of four screens (search, updates, single update, favorites) into the main content
 * area. The screen is chosen by a "targetFragment" extra on the launching or a new intent, or by a
 * fragment-type request from a child screen. Navigation state lives in HostViewModel (current
 * target, post, post id and product id), so it survives configuration changes. showIn reads that
 * state to skip repeated navigation and to put the ids into the new fragment's arguments. Child
 * screens also reach toasts, current post and product data, and logout through the listener
 * methods, which delegate to injected use cases.
 */
package zentalio.consumer.host

import android.os.Bundle
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityGenericBinding
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment
import zentalio.kajabiapp.fragments.v3fragments.SearchFragment
import zentalio.kajabiapp.fragments.v3fragments.UpdateFragment
import zentalio.kajabiapp.fragments.v3fragments.UpdatesFragment
import zentalio.kajabiapp.fragments.v3fragments.interfaces.FragmentTypes
import zentalio.kajabiapp.fragments.v3fragments.interfaces.NavigateToFragmentListener
import zentalio.kajabiapp.fragments.v3fragments.interfaces.ToastListener
import zentalio.kajabiapp.fragments.v3fragments.usecase.LogoutUseCase
import zentalio.kajabiapp.interfaces.CurrentPostListener
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.LogoutListener
import zentalio.kajabiapp.misc.MyApplication

@AndroidEntryPoint
class HostActivity : Hilt_HostActivity(), NavigateToFragmentListener, ToastListener,
    CurrentPostListener, CurrentProductListener, LogoutListener {

    @Inject
    internal lateinit var screenNavigation: ScreenNavigation

    @Inject
    internal lateinit var toastUseCase: ToastUseCase

    @Inject
    internal lateinit var logoutUseCase: LogoutUseCase

    private val hostViewModel: HostViewModel by viewModels()

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    enum class TargetFragment { SEARCH, UPDATES, UPDATE, FAVORITE }

    /**
     * Maps the extra to the enum by exact name, so "SEARCH" gives SEARCH. A missing extra, an
     * unknown name or a differently cased one such as "search" gives null, and then no navigation
     * happens.
     */
    private val Intent.targetFragment: TargetFragment?
        get() = getStringExtra("targetFragment")?.let {
            try {
                TargetFragment.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    /**
     * Null messages are dropped without showing anything.
     */
    override fun showToast(message: String?) {
        message?.let {
            toastUseCase.showToast(it)
        }
    }


    /**
     * Uses the cached post's id first, then the stored id, and falls back to 0 when neither is
     * set.
     */
    override fun getCurrentPostId(): Long {
        val post = hostViewModel.currentPost
        return if (post != null) {
            post.id
        } else {
            val id = hostViewModel.currentPostId
            if (id != null) {
                id
            } else {
                0L
            }
        }
    }

    /**
     * A null post is ignored and leaves the earlier state in place. A non-null post updates the
     * view model's post and id and the application-wide last viewed id together.
     */
    override fun setCurrentPost(post: Post?) {
        post?.let {
            hostViewModel.currentPost = post
            hostViewModel.currentPostId = post.id
            MyApplication.lastViewedPostId = post.id
        }
    }

    /**
     * Returns 0 when no product id has been loaded.
     */
    override fun getCurrentProductId(): Long {
        return hostViewModel.currentProductId ?: 0L
    }

    override fun getCurrentPost(): Post? {
        return hostViewModel.currentPost
    }

    enum class ApplyAnimation { NONE, SLIDE_IN_RIGHT, SLIDE_IN_LEFT }

    /**
     * Builds a fresh fragment on every call; showIn then decides whether it is actually shown.
     */
    fun navigateTo(target: TargetFragment) {
        when (target) {
            TargetFragment.SEARCH -> SearchFragment().showIn(this)
            TargetFragment.UPDATES -> UpdatesFragment().showIn(this)
            TargetFragment.UPDATE -> UpdateFragment().showIn(this)
            TargetFragment.FAVORITE -> FavoritesFragment().showIn(this)
        }
    }

    lateinit var binding: ActivityGenericBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The configuration goes out through viewState. LiveData keeps the latest value, so the
        // observer registered below still receives it.
        hostViewModel.updateToolbar(ConfigurationHomeTitle(screenNavigation, false).apply {
            title = hostViewModel.resourceProvider.getStringById(R.string.search)
        })

        // Set before handleIntent so that the first fragment opened from the intent gets the
        // product id in its arguments.
        hostViewModel.currentProductId =
            hostViewModel.sharedPreferencesUseCase.getLong("first_product_id")

        handleIntent(intent)

        hostViewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is HostViewModel.ViewState.ConfigureToolbar -> toolbarViewModel.setConfiguration(viewState.configuration)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent see it, not the launching one.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        intent.targetFragment?.let { navigateTo(it) }
    }

    /**
     * Fragment types other than the four listed map to null and are ignored. A request for the
     * screen already shown is skipped here and again in showIn.
     */
    override fun navigateToFragmentType(postFragment: FragmentTypes) {
        val fragment = when (postFragment) {
            FragmentTypes.UpdatesFragment -> TargetFragment.UPDATES
            FragmentTypes.FavoritesFragment -> TargetFragment.FAVORITE
            FragmentTypes.UpdateFragment -> TargetFragment.UPDATE
            FragmentTypes.ProductSearchFragment -> TargetFragment.SEARCH
            else -> null
        }

        if (fragment != null && hostViewModel.currentTarget != fragment) {
            navigateTo(fragment)
        }
    }

    /**
     * A null email returns false without calling the use case.
     */
    override fun logoutEmail(email: String?): Boolean {
        return email?.let {
            logoutUseCase.logoutEmail(email)
        } ?: false
    }

    override fun logoutSite(siteId: Long): Boolean {
        return logoutUseCase.logoutSite(siteId)
    }

    companion object {
        /**
         * If the fragment matches currentTarget it returns before any transaction; for example, an
         * UpdatesFragment while UPDATES is current does nothing. Otherwise it records the target
         * and builds arguments from the view model's ids, then replaces the content.
         */
        private fun Fragment.showIn(activity: HostActivity) {
            val animation = ApplyAnimation.NONE
            val e = activity.hostViewModel.currentTarget
            val target: TargetFragment? = when (this) {
                is SearchFragment -> TargetFragment.SEARCH
                is UpdatesFragment -> TargetFragment.UPDATES
                is UpdateFragment -> TargetFragment.UPDATE
                is FavoritesFragment -> TargetFragment.FAVORITE
                else -> null
            }
            if (e == target) return

            // The target is recorded before the transaction runs, so a second request for the same
            // screen is already skipped.
            activity.hostViewModel.currentTarget = target

            val bundle = Bundle()
            val bundlePostId = activity.hostViewModel.currentPostId
            // Absent ids are left out of the bundle rather than stored as 0.
            if (bundlePostId != null) {
                bundle.putLong("tag_type_post_id", bundlePostId)
            }
            val bundleProductId = activity.hostViewModel.currentProductId
            if (bundleProductId != null) {
                bundle.putLong("tag_type_product_id", bundleProductId)
            }
            // Replaces any arguments the fragment had; this must happen before the fragment is
            // added.
            arguments = bundle

            activity.supportFragmentManager.beginTransaction().apply {
                when (animation) {
                    ApplyAnimation.NONE -> {}
                    ApplyAnimation.SLIDE_IN_RIGHT -> {
                        val enter = R.anim.slide_in_from_right
                        val exit = R.anim.slide_out_to_left
                        val reenter = R.anim.slide_in_from_right
                        val popExit = R.anim.slide_out_to_right
                        setCustomAnimations(enter, exit, reenter, popExit)
                    }
                    ApplyAnimation.SLIDE_IN_LEFT -> {
                        val enter = R.anim.slide_in_from_right
                        val exit = R.anim.slide_out_to_left
                        val reenter = R.anim.slide_in_from_right
                        val popExit = R.anim.slide_out_to_right
                        setCustomAnimations(enter, exit, reenter, popExit)
                    }
                }
                // Replaces whatever fragment sits in main_content. The transaction is not added to
                // the back stack, so Back does not return to the previous screen.
                replace(R.id.main_content, this@showIn)
                commit()
            }
        }
    }
}
