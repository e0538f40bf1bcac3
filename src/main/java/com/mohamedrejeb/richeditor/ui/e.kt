/*
 * Bundles many small lambdas into one function class: kind picks a branch, first and second carry
 * the two values that branch captured, and p is the single argument each call receives. Every
 * branch casts these three values to the types it needs, so an instance built with values that do
 * not match its kind fails with a ClassCastException only when invoked. The branches cover
 * rich-text link taps, view visibility, list and lazy-list content, screen orientation, one-shot
 * events, lifecycle observers, semantics and button-widget actions. The result is Unit, the
 * DisposableEffectResult from onDispose, or whatever a delegated function returns.
 */
package com.mohamedrejeb.richeditor.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.cookies.Cookie
import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.consumer.common.media.video.pieces.dialog.VideoMenuEvents
import zentalio.consumer.common.media.video.pieces.dialog.VideoMenuOption
import zentalio.consumer.common.media.video.pieces.dialog.VideoOption
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.orientation.ForceOrientation
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.community.CommunityViewModel
import zentalio.consumer.favorites.FavoritesEvents
import zentalio.consumer.favorites.compose.FavoriteItem
import zentalio.consumer.favorites.domain.FavoriteLessonDomain
import zentalio.consumer.featureflags.ExperimentationFlagsActivity
import zentalio.consumer.featureflags.ExperimentationFlagsViewModel
import zentalio.consumer.library.coaching.agenda.add.AgendaAddClickActions
import zentalio.consumer.library.coaching.agenda.add.onTextChange
import zentalio.consumer.library.coaching.programs.Listener
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomain
import zentalio.consumer.library.coaching.programs.programsListContent
import zentalio.consumer.library.podcasts.PodcastsEvents
import zentalio.consumer.library.podcasts.compose.podcastsListContent
import zentalio.consumer.main.MainEvents
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.main.domain.MainDomain
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.FeedLifecycleObserver
import zentalio.consumer.nativecommunity.feed.FeedViewModel
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem
import zentalio.consumer.navdrawer.ui.NavDrawerRow
import zentalio.consumer.sdui.widget.button.ButtonWidgetViewModel
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain
import zentalio.kajabiapp.databinding.ActivityExperimentationFlagsBinding

/**
 * Kind values 0 to 17 each select their own branch; any other value, negative ones included, falls
 * through to the button-widget branch.
 */
class e(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val state = first as RichTextState
            val uriHandler = second as androidx.compose.ui.platform.UriHandler
            // p is the tap position in the text's pixel coordinates, and getOffsetForPosition
            // turns it into a character offset that selects the span. If no layout result has been
            // stored yet, span stays null and nothing is opened.
            val pos = p as Offset
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            var span = state.textLayoutResult?.let { state.getRichSpanByTextIndex(it.multiParagraph.getOffsetForPosition(pos), true) }
            // Walk up to the nearest ancestor span that carries a link
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            while (span != null && span.richSpanStyle !is RichSpanStyle.Link) span = span.parent
            // Only a Link style yields a URL. Any exception from openUri is printed and swallowed,
            // so a URI that cannot be opened does not propagate out of the tap handler.
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            (span?.richSpanStyle as? RichSpanStyle.Link)?.url?.let { url -> try { uriHandler.openUri(url) } catch (e: Exception) { e.printStackTrace() } }
            Unit
        }
        1 -> {
            val playerView = first as CustomPlayerView
            val container = second as ViewGroup
            val visible = p as Boolean
            // post defers the change to the player view's message queue, so the visibility update
            // runs on the UI thread after the current work instead of inside this call.
            playerView.post { container.visibility = if (visible) View.VISIBLE else View.GONE }
            Unit
        }
        2 -> {
            val sourceList = first as SnapshotStateList<Any?>
            val contentList = second as List<Any?>
            sourceList.clear()
            // Clearing before adding replaces the whole content, so sourceList ends as an exact,
            // ordered copy of contentList, and an empty contentList leaves it empty. The dispose
            // callback is empty, so leaving the effect keeps the copied items.
            sourceList.addAll(contentList)
            (p as DisposableEffectScope).onDispose { }
        }
        3 -> {
            val content = first as SnapshotStateList<VideoOption>
            val events = second as VideoMenuEvents
            val scope = p as LazyListScope
            // Each VideoOption becomes one lazy row, and every row also receives the whole list
            // and the events object.
            scope.items(content) { item -> VideoMenuOption(item, content, events) }
        }
        4 -> {
            val force = first as ForceOrientation
            val targetOrientation = second as Orientation
            val activity = force.activity
            // The orientation is recorded only while none is stored, so forcing a second time
            // keeps the value from before the first forcing.
            if (force.originalOrientation == null) force.originalOrientation = activity.resources.configuration.orientation
            // On API 30 and above the status and navigation bars are hidden through
            // WindowInsetsController, and a swipe shows them briefly; older versions get the
            // immersive-sticky system UI flags instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                activity.window?.insetsController?.let { controller ->
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                activity.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
            // Any Orientation other than PORTRAIT or LANDSCAPE requests UNSPECIFIED. The sensor
            // variants still allow a 180-degree flip within the chosen orientation.
            activity.requestedOrientation = when (targetOrientation) {
                Orientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                Orientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            force.isForced = true; force.isLocked = true
            (p as DisposableEffectScope).onDispose {
                // On dispose only the requested orientation goes back to UNSPECIFIED; isForced,
                // isLocked, originalOrientation and the hidden system bars are left as they are.
                force.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        5 -> {
            val liveEvent = first as SingleLiveEvent<Any?>
            val observer = second as Observer<Any?>
            // Deliver the value only once per pending event
            if (liveEvent.pending.compareAndSet(true, false)) observer.onChanged(p)
            Unit
        }
        6 -> {
            val vm = first as CommunityViewModel
            val cookies = second as List<Cookie>
            val hosts = p as List<String>
            // The cookies are fixed when the instance is built, while the host list arrives with
            // each call.
            vm.syncCookiesAndUrls(cookies, hosts)
            Unit
        }
        7 -> {
            val contentList = first as List<FavoriteLessonDomain>
            val events = second as FavoritesEvents
            val scope = p as LazyListScope
            // itemsIndexed gives each FavoriteItem its position, counted from 0, along with the
            // full list and the events object.
            scope.itemsIndexed(contentList) { index, item -> FavoriteItem(index, item, contentList, events) }
        }
        8 -> {
            val activity = first as ExperimentationFlagsActivity
            val toolbarViewModel = activity.toolbarViewModel
            val binding = second as ActivityExperimentationFlagsBinding
            val viewState = p as ExperimentationFlagsViewModel.ViewState
            // Only ConfigureToolbar is acted on, and any other view state does nothing. Each
            // ConfigureToolbar state builds a new ToolbarView inside binding.toolbarContainer and
            // replaces the activity's toolbar.
            when (viewState) {
                is ExperimentationFlagsViewModel.ViewState.ConfigureToolbar -> {
                    activity.toolbar = ToolbarView(toolbarViewModel, activity.layoutInflater, binding.toolbarContainer)
                    activity.toolbar.observeViewModel(activity)
                    activity.toolbar.setIconTint(zentalio.kajabiapp.R.color.white)
                    toolbarViewModel.setConfiguration(viewState.configuration)
                }
            }
            Unit
        }
        // Kinds 9 to 11 pass their three values straight to top-level functions and return
        // whatever those functions return.
        9 -> onTextChange(first as AgendaAddClickActions, second as MutableState<String>, p as String)
        10 -> programsListContent(first as CoachingProgramsDomain, second as Listener, p as LazyListScope)
        11 -> podcastsListContent(first as List<Any?>, second as PodcastsEvents, p as LazyListScope)
        12 -> {
            val viewModel = first as MainDomain
            val onBottomNavItemClicked = second as MainEvents
            val it = p as BottomNavItem
            // Taps are dropped while the bottom navigation is disabled.
            if (viewModel.bottomNavDomain.enabled) onBottomNavItemClicked.onBottomNavItemClicked(it)
            Unit
        }
        13 -> {
            val pagerState = first as PagerState
            val pages = second as List<Any?>
            val receiver = p as SemanticsPropertyReceiver
            // The current page is shown plus one: 0 with 3 pages reads "showing 1 of 3".
            receiver.contentDescription = "Page indicator: showing " + (pagerState.currentPage + 1) + " of " + pages.size
            Unit
        }
        14 -> {
            val composeLifecycleOwner = first as LifecycleOwner
            val viewModel = second as FeedViewModel
            // The effect creates a new observer each time it runs, and its onDispose removes that
            // same instance, so each registration is paired with its own removal.
            val feedLifecycleObserver = FeedLifecycleObserver(viewModel)
            composeLifecycleOwner.lifecycle.addObserver(feedLifecycleObserver)
            (p as DisposableEffectScope).onDispose { composeLifecycleOwner.lifecycle.removeObserver(feedLifecycleObserver) }
        }
        15 -> {
            val postEvents = first as PostEvents
            val post = second as Post
            postEvents.onReadMoreClicked(post)
            Unit
        }
        16 -> {
            val hasVisualOverflow = first as MutableState<Boolean>
            val hasVisualOverflowState = second as State<Boolean>
            val layout = p as TextLayoutResult
            // While hasVisualOverflowState is true, overflowed is always false, whatever hasVisualOverflow
            // is.
            val overflowed = !hasVisualOverflowState.value && layout.hasVisualOverflow
            // Writing only on change leaves the state untouched when a layout pass gives the same
            // answer as the one before.
            if (hasVisualOverflow.value != overflowed) hasVisualOverflow.value = overflowed
            Unit
        }
        17 -> {
            val navDrawerItems = first as List<NavDrawerDomainItem>
            val onClicked = second as Function1<NavDrawerDomainItem, Unit>
            val scope = p as LazyListScope
            // Each NavDrawerDomainItem becomes one row, and all rows share the same click
            // callback.
            scope.items(navDrawerItems) { item -> NavDrawerRow(item, onClicked) }
        }
        else -> {
            val getNavEvents = first as Function0<ScreenNavigation?>
            val viewModel = second as ButtonWidgetViewModel
            val domain = p as ButtonWidgetDomain
            // When no ScreenNavigation is returned or the widget has no action, nothing happens,
            // not even the analytics event.
            getNavEvents.invoke()?.let { navigation ->
                domain.action?.let { action ->
                    val type = action.type
                    val destination = viewModel.widgetDestinationUseCase.invoke(action.payload)
                    // The tap is logged with the action type's server name and the destination
                    // resolved from the payload, and only then does the handler run.
                    viewModel.widgetsAnalytics.analytics.logEvent(Event.BUTTON_WIDGET_TAPPED, Bundle().apply {
                        putString(Param.ACTION_TYPE.value, type.serverName)
                        putString(Param.ACTION_DESTINATION.value, destination)
                    })
                    viewModel.widgetActionHandler.handle(navigation, action)
                }
            }
            Unit
        }
    }
}
