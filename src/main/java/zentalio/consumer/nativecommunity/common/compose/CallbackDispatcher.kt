/*
 * Packs many unrelated one-argument callbacks into a single function object: the integer fixed at
 * construction picks the behaviour, and the captured receiver supplies the state that behaviour
 * acts on. Most cases take a view command, view state or page index and respond by navigating,
 * finishing an activity, rebuilding a pager or posting to LiveData. Other cases build
 * accessibility semantics or a lazy list, turn collection entries, map entries or type projections
 * into strings, call a captured thunk, or act as a one-shot flag. The receiver and case number
 * never change after construction. Only the fallback case changes state between calls, and it does
 * so through the captured BooleanRef.
 */
package zentalio.consumer.nativecommunity.common.compose

import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.video.pieces.MediaFeatureCasting
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.onboarding.welcome.consumer.WelcomeActivity
import zentalio.consumer.onboarding.welcome.consumer.WelcomeEvents
import zentalio.consumer.onboarding.welcome.consumer.WelcomeViewModel
import zentalio.consumer.onboarding.welcomecarousels.MarginItemDecoration
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselItemFragmentAdapter
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsActivity
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsClickListener
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsPageCallback
import zentalio.consumer.onboarding.welcomecarousels.WelcomeCarouselsViewModel
import zentalio.consumer.pushnotif.entry.ExternalEntryActivity
import zentalio.consumer.pushnotif.entry.ExternalEntryViewModel
import zentalio.consumer.sdui.widget.video.VideoWidgetViewModel
import zentalio.consumer.search.SearchActivity
import zentalio.consumer.search.SearchViewModel
import zentalio.consumer.settings.consumer.SettingsActivity
import zentalio.consumer.settings.consumer.SettingsViewModel
import zentalio.consumer.settings.emailsettings.compose.EmailSettingsItemContent
import zentalio.consumer.settings.emailsettings.domain.EmailSettingsDomain
import zentalio.consumer.settings.resetdevice.ResetDeviceActivity
import zentalio.consumer.settings.resetdevice.ResetDeviceViewModel
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.SiteUtilities

import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Single-argument callback whose behaviour is selected by [caseId]; [target] is the captured receiver.
 */
class CallbackDispatcher(val target: Any, val caseId: Int) : (Any?) -> Any? {
    /**
     * Each branch casts the receiver and the argument to the types it expects, so pairing a case
     * number with the wrong receiver or argument fails with ClassCastException. Most branches
     * return Unit. Cases 12 to 14 return a String, case 15 returns whatever the thunk returns, and
     * the fallback returns a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The receiver list's size drives the spoken description: 1 gives "Media gallery:
                // 1 item" and 3 gives "Media gallery: 3 items", because the plural suffix is added
                // only when the size is above one.
                val listSize = (target as ArrayList<*>).size
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription =
                    "Media gallery: $listSize item${if (listSize > 1) "s" else ""}"
                // Role.Image makes accessibility services announce the node as an image, in
                // addition to the description set above.
                semantics.role = Role.Image
                Unit
            }
            1 -> {
                val welcomeActivity = target as WelcomeActivity
                // Only OnGetStartedClicked is handled, and it sends the user to email entry
                // through the activity's navigator. Any other command subtype throws
                // NoWhenBranchMatchedException.
                when (p1 as WelcomeViewModel.ViewCommand) {
                    is WelcomeViewModel.ViewCommand.OnGetStartedClicked ->
                        welcomeActivity.welcomeViewModel.run {
                            welcomeActivity.screenNavigation.navigate(Destination.EnterEmailOnboarding())
                        }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // postValue can be called from any thread, and LiveData delivers the page index later
            // on the main thread, so observers may not see it right away.
            2 -> {
                (target as WelcomeViewModel).currentPageLiveData.postValue(p1 as Int)
            }
            // Forwards the selected page index unchanged to the receiver's onPageSelected lambda.
            3 -> {
                (target as WelcomeEvents).onPageSelected.invoke(p1 as Int)
                Unit
            }
            4 -> {
                val welcomeCarouselsActivity = target as WelcomeCarouselsActivity
                // Success builds and shows the carousel pager and Empty closes the screen. Any
                // other state throws NoWhenBranchMatchedException.
                when (val it = p1 as WelcomeCarouselsViewModel.ViewState) {
                    is WelcomeCarouselsViewModel.ViewState.Success -> {
                        // These URLs are used here only for their count, which decides below
                        // whether the page indicator stays visible.
                        val imageUrls = it.welcomeCarousels.map { welcomeCarouselDomain ->
                            welcomeCarouselDomain.assetUrl
                        }
                        with(welcomeCarouselsActivity.binding) {
                            // Hides the loading layout and shows the content layout before the
                            // pager is filled, so the two are never visible together.
                            welcomeCarouselsLoading.root.visibility = View.GONE
                            welcomeCarouselsContent.root.visibility = View.VISIBLE
                            val adapter =
                                WelcomeCarouselItemFragmentAdapter(
                                    welcomeCarouselsActivity,
                                    it.welcomeCarousels,
                                )
                            val welcomeCarouselViewPager = welcomeCarouselsContent.viewPager
                            val welcomeCarouselIndicator = welcomeCarouselsContent.indicator
                            with(welcomeCarouselViewPager) {
                                setAdapter(adapter)
                                // The page callback receives the same adapter instance that the
                                // pager uses, so both read the same carousel list.
                                registerOnPageChangeCallback(
                                    WelcomeCarouselsPageCallback(
                                        activity = welcomeCarouselsActivity,
                                        adapter = adapter,
                                    ),
                                )
                                // The 24dp margin is converted to pixels for the current display,
                                // and toInt drops any fractional pixel.
                                val pageMarginPx =
                                    welcomeCarouselsActivity.displayManagerUtilities.dpToPx(24F).toInt()
                                val marginItemDecoration = MarginItemDecoration(pageMarginPx)
                                addItemDecoration(marginItemDecoration)
                                // With clipping to padding turned off, pages can draw into the
                                // pager's padding area instead of being cut off at its edge.
                                setClipToPadding(false)
                                // Keeps one page on each side of the current page created in
                                // advance, so swiping to a neighbour does not wait for it to be
                                // built.
                                offscreenPageLimit = 1
                                welcomeCarouselIndicator.setViewPager(this)
                                // With exactly one carousel there is nothing to page through, so
                                // the indicator is hidden. With two or more it keeps its laid-out
                                // visibility.
                                if (imageUrls.size == 1) {
                                    welcomeCarouselIndicator.visibility = View.GONE
                                }
                            }
                            with(welcomeCarouselsContent) {
                                with(button) {
                                    // The continue button's listener holds both the activity and
                                    // the content binding, so its click logic can reach either
                                    // one.
                                    setOnClickListener(
                                        WelcomeCarouselsClickListener(
                                            welcomeCarouselsActivity,
                                            welcomeCarouselsContent,
                                        ),
                                    )
                                }
                            }
                        }
                        Unit
                    }
                    is WelcomeCarouselsViewModel.ViewState.Empty -> welcomeCarouselsActivity.finish()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val externalEntryActivity = target as ExternalEntryActivity
                // Finish always closes this screen. Any command not listed throws
                // NoWhenBranchMatchedException.
                when (p1 as ExternalEntryViewModel.ViewCommand) {
                    ExternalEntryViewModel.ViewCommand.Finish -> externalEntryActivity.finish()
                    ExternalEntryViewModel.ViewCommand.OpenLaunch -> {
                        // When this activity is the root of its task, it navigates to Launch
                        // before finishing, so the task does not close empty. Otherwise it just
                        // finishes and reveals the activity beneath it.
                        if (externalEntryActivity.isTaskRoot) {
                            externalEntryActivity.screenNavigation.navigate(
                                Destination.Launch,
                            )
                            externalEntryActivity.finish()
                        } else {
                            externalEntryActivity.finish()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val mediaFeatureCasting = target as MediaFeatureCasting
                when (p1 as VideoWidgetViewModel.ViewCommand) {
                    is VideoWidgetViewModel.ViewCommand.OnCastingStart -> {
                        // If the session manager is null, there is no current session, or the
                        // session is not connected, casting does not start and only a debug line
                        // is logged.
                        val session = mediaFeatureCasting.sessionManager?.currentCastSession
                        if (session != null && session.isConnected) {
                            mediaFeatureCasting.startCasting()
                        } else {
                            Logger.logDebug("No active cast session found")
                        }
                    }
                    is VideoWidgetViewModel.ViewCommand.OnCastingStop -> mediaFeatureCasting.stopCasting()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            7 -> {
                val searchActivity = target as SearchActivity
                // Each search command is matched on its runtime type. Any command not listed
                // throws NoWhenBranchMatchedException.
                when (val viewCommand = p1 as SearchViewModel.ViewCommand) {
                    is SearchViewModel.ViewCommand.ShowError ->
                        searchActivity.messageDialog.Builder().apply {
                            // Shows the generic failure string rather than any message carried by
                            // the command.
                            showError(R.string.something_went_wrong)
                            show(
                                true,
                                true,
                            )
                        }
                    is SearchViewModel.ViewCommand.OnLessonClicked -> {
                        val searchViewModel = searchActivity.searchViewModel
                        val screenNavigation = searchActivity.screenNavigation
                        // Navigation happens only when the view model is in its success state and
                        // can map the lesson id to a product id. If the lookup returns null,
                        // return@let skips the navigation without any message.
                        searchViewModel.currentSuccessState()?.let { success ->
                            val lessonDetailsBundle =
                                LessonDetailsBundle(
                                    searchViewModel.productIdOf(viewCommand.lessonId) ?: return@let,
                                    viewCommand.lessonId,
                                    viewCommand.postType,
                                    viewCommand.publishedState,
                                )
                            screenNavigation.navigate(
                                Destination.LessonDetails(
                                    lessonDetailsBundle,
                                ),
                            )
                        }
                    }
                    is SearchViewModel.ViewCommand.OnSearchQueryChanged -> {
                        val searchViewModel = searchActivity.searchViewModel
                        val searchQuery = viewCommand.query
                        // The current success state is re-emitted with the new query, keeping the
                        // same results and toolbar configuration. setValue updates the state
                        // synchronously, before the new search starts.
                        searchViewModel.currentSuccessState()?.let { success ->
                            searchViewModel.viewStateLiveData.setValue(
                                SearchViewModel.ViewState.Success(
                                    success.results,
                                    searchQuery,
                                    success.toolbarConfiguration,
                                ),
                            )
                        }
                        // onSearch sets its state synchronously, so it must run on the main thread. It
                        // searches the product of the activity's "product_id" extra, or every course.
                        searchViewModel.onSearch(searchQuery)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            8 -> {
                val settingsActivity = target as SettingsActivity
                when (val viewCommand = p1 as SettingsViewModel.ViewCommand) {
                    // Tries the store app's market link first. If no activity can handle it, the
                    // web store page is tried instead. Any other failure is logged, and a URI
                    // parse failure returns from run without navigating.
                    SettingsViewModel.ViewCommand.OnRateOurAppClicked -> {
                        settingsActivity.getViewModel()
                        settingsActivity.screenNavigation.run {
                            val marketDetailsUrl =
                                "market://details?id=com.example.app"
                            val marketUri =
                                try {
                                    Uri.parse(marketDetailsUrl)
                                } catch (e: Exception) {
                                    Logger.logErrorReport(throwable = e)
                                    return@run
                                }
                            try {
                                // The ActivityNotFoundException handler has to come before the
                                // general Exception handler, because a general handler placed
                                // first would also catch it and the web fallback would never run.
                                navigate(Destination.PlayStoreAppLink(marketUri))
                            } catch (e: ActivityNotFoundException) {
                                // No store app to handle the market link; fall back to the web store page
                                val playStoreDetailsUrl =
                                    "https://play.google.com/store/apps/details?id=com.example.app"
                                val playStoreUri =
                                    try {
                                        Uri.parse(playStoreDetailsUrl)
                                    } catch (e: Exception) {
                                        Logger.logErrorReport(throwable = e)
                                        return@run
                                    }
                                try {
                                    navigate(Destination.PlayStoreAppLink(playStoreUri))
                                } catch (e: Exception) {
                                    Logger.logErrorReport(throwable = e)
                                }
                            } catch (e: Exception) {
                                Logger.logErrorReport(throwable = e)
                            }
                        }
                    }
                    // Each of these simple commands opens one fixed destination and ignores any
                    // data.
                    SettingsViewModel.ViewCommand.OnAddAnotherEmailClicked ->
                        settingsActivity.getViewModel()
                            .also {
                                settingsActivity.screenNavigation.navigate(Destination.EnterEmailOnboarding())
                            }
                    SettingsViewModel.ViewCommand.OnPlaybackOptionsClicked ->
                        settingsActivity.getViewModel()
                            .also {
                                settingsActivity.screenNavigation.navigate(Destination.PlaybackOptions)
                            }
                    SettingsViewModel.ViewCommand.OnResetDeviceClicked ->
                        settingsActivity.getViewModel()
                            .also {
                                settingsActivity.screenNavigation.navigate(Destination.ResetDevice)
                            }
                    is SettingsViewModel.ViewCommand.OnEmailClicked ->
                        settingsActivity.getViewModel().run {
                            settingsActivity.screenNavigation.navigate(
                                Destination.EmailSettings(
                                    viewCommand.email,
                                ),
                            )
                        }
                    SettingsViewModel.ViewCommand.OnExperimentationFlagsClicked ->
                        settingsActivity.getViewModel()
                            .also {
                                settingsActivity.screenNavigation.navigate(Destination.ExperimentationFlags)
                            }
                    SettingsViewModel.ViewCommand.OnPrivacyPolicyClicked ->
                        settingsActivity.getViewModel()
                            .run {
                                // The link text is looked up through the view model's resource
                                // provider at click time, so it follows the current resources.
                                settingsActivity.screenNavigation.navigate(
                                    Destination.OpenExternalUrl(
                                        resourceProvider.getStringById(R.string.wl_privacy_policy_link),
                                    ),
                                )
                            }
                    SettingsViewModel.ViewCommand.OnTermsOfServiceClicked ->
                        settingsActivity.getViewModel()
                            .run {
                                settingsActivity.screenNavigation.navigate(
                                    Destination.OpenExternalUrl(
                                        resourceProvider.getStringById(R.string.wl_tos_link),
                                    ),
                                )
                            }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Wraps the clicked email string in an OnEmailClicked command and posts it
            // asynchronously to the view model's emailClickCommands LiveData.
            9 -> (target as SettingsViewModel).emailClickCommands.postValue(
                SettingsViewModel.ViewCommand.OnEmailClicked(p1 as String),
            )
            10 -> {
                val emailSettingsDomain = target as EmailSettingsDomain
                val lazyListScope = p1 as LazyListScope
                val sites = emailSettingsDomain.sites
                // Adds one lazy item per site of the email. Items are keyed by position.
                lazyListScope.items(sites) { site ->
                    EmailSettingsItemContent(site)
                }
                Unit
            }
            11 -> {
                val resetDeviceActivity = target as ResetDeviceActivity
                when (p1 as ResetDeviceViewModel.ViewCommand) {
                    // Steps run in order: stored device data is cleared, the selected site is
                    // cleared, the app navigates to Launch, and then Exit is posted. Because Exit
                    // goes through postValue, it is delivered later on the main thread rather than
                    // finishing the activity inline.
                    ResetDeviceViewModel.ViewCommand.OnResetDeviceConfirmed -> {
                        val viewModel = resetDeviceActivity.vm
                        val screenNavigation = resetDeviceActivity.screenNavigation
                        viewModel.repository.clearDeviceData()
                        SiteUtilities.clearSelectedSite()
                        screenNavigation.navigate(Destination.Launch)
                        viewModel.viewCommand.postValue(ResetDeviceViewModel.ViewCommand.Exit)
                    }
                    // Exit only finishes the reset screen. Any other command throws
                    // NoWhenBranchMatchedException.
                    ResetDeviceViewModel.ViewCommand.Exit -> resetDeviceActivity.finish()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Renders one element of a collection's string form. An element that is the collection
            // itself prints as "(this Collection)", which stops endless recursion. A null element
            // prints as "null".
            12 -> if (p1 === target) "(this Collection)" else p1.toString()
            13 -> {
                val map = target
                // Renders one map entry as key=value. For example, the entry 1 to "a" becomes
                // "1=a", and a key or value that is the map itself prints as "(this Map)" instead
                // of recursing.
                val entry = p1 as Map.Entry<*, *>
                buildString {
                    append(if (entry.key === map) "(this Map)" else entry.key)
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value)
                }
            }
            14 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                // A null variance marks a star projection and prints "*". Otherwise the type
                // string gets a prefix from the variance: for example, OUT with kotlin.String
                // gives "out kotlin.String", and INVARIANT prints the type alone.
                if (variance == null) {
                    "*"
                } else {
                    val s = type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> s
                        KVariance.IN -> "in $s"
                        KVariance.OUT -> "out $s"
                    }
                }
            }
            // Case 15 ignores the argument, calls the captured zero-argument function, and returns
            // its result unchanged.
            15 -> (target as () -> Any?).invoke()
            else -> {
                // Any case number not matched above, including negative ones, ends up here. The
                // first call with a null argument while the flag is false sets the flag and
                // returns false. Every later call returns true. A non-null argument returns true
                // without touching the flag, so the sequence "x", null, null gives true, false,
                // true.
                val invoked = target as Ref.BooleanRef
                if (invoked.element || p1 != null) {
                    true
                } else {
                    invoked.element = true
                    false
                }
            }
        }
    }
}
