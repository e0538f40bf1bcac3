/*
 * Hosts the catalog screens in one container. Intent extras are turned into a toolbar
 * configuration plus a starting fragment, which are posted as a Success state to CatalogViewModel.
 * The observer set up in onCreate applies that toolbar and swaps the fragment into main_content.
 * handleIntent runs from onCreate only while no state exists, and from onNewIntent on every new
 * intent; an Offers target also hands its product to CatalogSharedViewModel.
 */
package zentalio.consumer.iap.catalog

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.bundle.getParcelableSafely
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationClose
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeClose
import zentalio.consumer.iap.catalog.data.CatalogTargetFragment
import zentalio.consumer.iap.catalog.shared.CatalogSharedViewModel
import zentalio.kajabiapp.R
import zentalio.kajabiapp.databinding.ActivityGenericBinding

@AndroidEntryPoint
internal class CatalogActivity : Hilt_CatalogActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    private val sharedViewModel: CatalogSharedViewModel by viewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()
    private val catalogViewModel: CatalogViewModel by viewModels()

    /**
     * Re-read from each handled intent. When true, the next replaceFragment pops the top back
     * stack entry first, so the new fragment takes its place instead of stacking above it.
     */
    private var replaceExistingFragment = false

    lateinit var binding: ActivityGenericBinding

    lateinit var toolbarView: ToolbarView

    /**
     * Every call adds one back stack entry, and onBackPressed counts on that to know when only the
     * first screen is left.
     */
    fun replaceFragment(fragment: Fragment) {
        if (replaceExistingFragment) {
            // The pop finishes before the new transaction starts, so the replaced entry is gone
            // before the new one is added.
            supportFragmentManager.popBackStackImmediate()
        }
        supportFragmentManager.beginTransaction().replace(R.id.main_content, fragment, "")
            .addToBackStack(null).commit()
    }

    private fun handleIntent(intent: Intent?) {
        // A missing intent, missing extras or a missing key all give false.
        replaceExistingFragment = intent?.extras?.getBoolean(REPLACE_EXISTING_FRAGMENT, false) ?: false

        val initialFragment =
            intent?.extras?.getParcelableSafely<CatalogTargetFragment>(
                TARGET_FRAGMENT,
                CatalogTargetFragment::class.java)

        // The product reaches the shared model before any state is posted below.
        if (initialFragment is CatalogTargetFragment.Offers) {
            sharedViewModel.updateCatalog(initialFragment.product)
        }

        // Only Offers and SingleOffer build a domain object. Any other or null target logs an
        // error, calls finish on screenNavigation and posts nothing.
        catalogViewModel.viewState.apply {
            val serverBackStep = screenNavigation

            when (initialFragment) {
                is CatalogTargetFragment.Offers -> {
                    CatalogViewModel.CatalogActivityDomain(
                        toolbarConfiguration = ConfigurationClose(serverBackStep),
                        initialFragment = initialFragment)
                }
                is CatalogTargetFragment.SingleOffer -> {
                    CatalogViewModel.CatalogActivityDomain(toolbarConfiguration = ConfigurationHomeClose(serverBackStep),
                                                           initialFragment = initialFragment)

                }
                else -> {
                    Logger.logErrorReport("Unexpected: no offer-id nor product-id specified.")
                    serverBackStep.finish()
                    null

                }
            }?.let {
                // postValue delivers on the main thread later, so the observer registered in
                // onCreate receives it after handleIntent returns.
                postValue(CatalogViewModel.ViewState.Success(it))
            }
        }
    }

    override fun onBackPressed() {
        // Finish instead of popping the last back stack entry
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGenericBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the restored back stack already holds the fragment, so the first state
        // (retained, or posted again after the process was killed) only sets the toolbar.
        var restored = savedInstanceState != null

        catalogViewModel.viewState.observe(this) {
            if (it is CatalogViewModel.ViewState.Success) {
                // The toolbar is set on every Success, including the one that is skipped after a
                // restore.
                toolbarViewModel.setConfiguration(it.data.toolbarConfiguration)
                if (restored) {
                    restored = false
                } else {
                    replaceFragment(it.data.initialFragment.fragment)
                }
            }
        }

        // A retained state is not posted again; after process death the view models are new, so
        // the intent is handled again to reload the catalog.
        if (catalogViewModel.viewState.value == null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This runs even when a state already exists; the new Success reaches the observer and
        // replaces the shown fragment.
        handleIntent(intent)
    }

    companion object {
        /**
         * Extras key for the Parcelable CatalogTargetFragment read in handleIntent.
         */
        internal const val TARGET_FRAGMENT = "target_fragment"
        internal const val REPLACE_EXISTING_FRAGMENT = "replace_existing_fragment"
    }
}
