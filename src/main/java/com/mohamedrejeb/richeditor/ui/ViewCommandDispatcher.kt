/*
 * Routes one-argument callbacks from many screens through a single class: an instance holds a
 * target object and a branch number, and invoke casts the target and the argument to the types
 * that branch expects before acting on them. Because it implements both Function1 and Observer,
 * the same instance can be passed as a Kotlin lambda or registered as an observer, and onChanged
 * just forwards to invoke. Several branches turn a view command or view state into an error
 * dialog, a navigation, a data reload or a rebuilt toolbar. Others forward the argument to a
 * listener or helper and return its result. A target or argument of the wrong type for the chosen
 * branch fails with a ClassCastException.
 */
package com.mohamedrejeb.richeditor.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.Observer
import androidx.media3.ui.PlayerNotificationManager
import androidx.work.WorkInfo
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState
import zentalio.consumer.announcementdetails.AnnouncementDetailsActivity
import zentalio.consumer.announcements.AnnouncementsActivity
import zentalio.consumer.announcements.AnnouncementsViewModel
import zentalio.consumer.common.bundle.ReflectionBundleSerializer
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.AudioVisualizerFrameEvents
import zentalio.consumer.common.media.audio.view.AudioView
import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.site.repo.domain.SiteInfo
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.community.CalendarEvent
import zentalio.consumer.community.CommunityActivity
import zentalio.consumer.community.CommunityViewModel
import zentalio.consumer.coursedetails.ClickActions
import zentalio.consumer.coursedetails.CourseDetailsActivity
import zentalio.consumer.coursedetails.CourseDetailsViewModel
import zentalio.consumer.host.HostActivity
import zentalio.consumer.host.HostViewModel
import zentalio.consumer.iap.catalog.CatalogActivity
import zentalio.consumer.iap.catalog.CatalogViewModel
import zentalio.consumer.iap.catalog.data.CatalogTargetFragment
import zentalio.consumer.iap.catalog.list.CatalogOffersFragment
import zentalio.consumer.iap.catalog.single.CatalogOfferSingleFragment
import zentalio.consumer.lessondetails.DialogClickActions
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.library.LibraryViewModel
import zentalio.consumer.library.coaching.action.DownloadAssetUseCase
import zentalio.consumer.library.coaching.agenda.AgendaActivity
import zentalio.consumer.library.coaching.agenda.AgendaViewModel
import zentalio.consumer.library.coaching.agenda.add.AgendaAddActivity
import zentalio.consumer.library.coaching.agenda.add.AgendaAddViewModel
import zentalio.consumer.library.coaching.agenda.add.onSearchChanged
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkActivity
import zentalio.consumer.library.coaching.resources.addoreditlink.AddOrEditLinkViewModel
import zentalio.consumer.library.coaching.resources.upload.tus.internal.TusRequestBuilder
import zentalio.consumer.library.coaching.resources.upload.tus.internal.TusUploadEndpointImpl
import zentalio.consumer.library.podcasts.PodcastsViewModel
import zentalio.consumer.library.podcasts.details.PodcastDetailsActivity
import zentalio.consumer.library.podcasts.details.PodcastDetailsViewModel
import zentalio.consumer.library.podcasts.domain.PodcastDomain
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsActivity
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsViewModel
import zentalio.consumer.library.podcasts.episodes.details.togglePlay
import zentalio.consumer.main.MainEvents
import zentalio.consumer.module.ModuleActivity
import zentalio.consumer.module.ModuleActivityViewModel
import zentalio.consumer.moduledetails.ModuleDetailsActivity
import zentalio.consumer.moduledetails.ModuleDetailsViewModel
import zentalio.consumer.moduledetails.domain.ModuleDetailsBundle
import zentalio.consumer.more.ScreenDomain
import zentalio.kajabiapp.R
import kotlin.NoWhenBranchMatchedException

/**
 * target is the receiver the selected branch acts on, and branch picks the case in invoke. Any
 * value not listed there, including negative ones, falls into the final else case, which expects a
 * ModuleDetailsActivity target.
 */
class ViewCommandDispatcher(
    val target: Any,
    val branch: Int,
) : Function1<Any?, Any?>, Observer<Any?> {

    // Observing a LiveData runs the same branch as invoking.
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * The result depends on the branch: a Boolean for branch 0, a TextView for branch 7, whatever
     * the called helper returns for branches 16 to 26, and Unit for the rest.
     */
    override fun invoke(p: Any?): Any? {
        when (branch) {
            0 -> {
                // Tells whether the tapped position lies inside a link span (or a child of one)
                val state = target as RichTextState
                // The offset is a pointer position in layout coordinates, and getOffsetForPosition
                // maps it to a character index in the laid-out text.
                val offset = p as Offset
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                var span: com.mohamedrejeb.richeditor.model.RichSpan? = null
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                val layoutResult = state.textLayoutResult
                // If no layout result exists yet, span stays null and the branch returns false.
                if (layoutResult != null) {
                    // The character index at the tapped position is used to find the innermost
                    // span covering it.
                    span = @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") state.getRichSpanByTextIndex(
                        layoutResult.multiParagraph.getOffsetForPosition(offset),
                        true,
                    )
                }
                // Walking up the parents lets a tap on a styled child span count as a link tap.
                // For example, a bold span whose parent is a Link span stops after one step and
                // yields true, while reaching the root with no Link ancestor leaves span null and
                // yields false.
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                while (span != null && span.richSpanStyle !is RichSpanStyle.Link) {
                    span = span.parent
                }
                return span != null
            }
            1 -> {
                val activity = target as AnnouncementDetailsActivity
                val command = p as AnnouncementsViewModel.ViewCommand
                // Only ShowError is handled on the details screen, so any other announcement
                // command throws NoWhenBranchMatchedException.
                if (command !is AnnouncementsViewModel.ViewCommand.ShowError) {
                    throw NoWhenBranchMatchedException()
                }
                val builder = activity.messageDialog.Builder()
                // A fixed generic message is shown rather than any detail carried by the command.
                builder.showError(R.string.something_went_wrong)
                builder.show(true, true)
                return Unit
            }
            2 -> {
                val activity = target as AnnouncementsActivity
                val command = p as AnnouncementsViewModel.ViewCommand
                if (command is AnnouncementsViewModel.ViewCommand.ShowError) {
                    val builder = activity.messageDialog.Builder()
                    builder.showError(R.string.something_went_wrong)
                    builder.show(true, true)
                } else if (command is AnnouncementsViewModel.ViewCommand.OnAnnouncementClicked) {
                    val viewModel = activity.viewModel
                    val screenNavigation = activity.screenNavigation
                    val announcementId = command.announcementId
                    // The product id needed for navigation lives only in the List state, so in any
                    // other state the error is logged and the click is dropped without navigating.
                    val success = viewModel.state.value as? AnnouncementsViewModel.ViewState.List
                    if (success == null) {
                        Logger.logErrorReport("no domain data: not in success state")
                    }
                    if (success != null) {
                        screenNavigation.navigate(
                            ScreenNavigation.Destination.AnnouncementDetails(success.productId, announcementId),
                        )
                    }
                } else {
                    // OnDetailsChanged is compared by equality, so it is a single object value,
                    // and it reloads the list. Any other variant throws.
                    if (command != AnnouncementsViewModel.ViewCommand.OnDetailsChanged) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.loadData()
                }
                return Unit
            }
            3 -> {
                val viewModel = target as AnnouncementsViewModel
                val announcementId = p as Long
                // The command is assigned directly through value, unlike branch 10, which posts
                // its command.
                viewModel.viewCommand.value = AnnouncementsViewModel.ViewCommand.OnAnnouncementClicked(announcementId)
                return Unit
            }
            4 -> {
                val events = target as AudioVisualizerFrameEvents
                events.onMessage(p as String)
                return Unit
            }
            5 -> {
                // The raw visualizer bytes are handed unchanged to AudioView's static updater.
                AudioView.updateVisualizer(target as AudioView, p as ByteArray)
                return Unit
            }
            6 -> {
                val callback = target as PlayerNotificationManager.BitmapCallback
                // A null drawable means the callback is never given a bitmap.
                val drawable = p as Drawable?
                if (drawable != null) {
                    val bitmap: Bitmap
                    // A BitmapDrawable's own bitmap is handed over as is. Any other drawable is
                    // rasterized at its intrinsic size, so a 48 by 48 vector drawable yields a 48
                    // by 48 ARGB_8888 bitmap.
                    if (drawable is BitmapDrawable) {
                        bitmap = drawable.bitmap
                    } else {
                        bitmap = Bitmap.createBitmap(
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888,
                        )
                        val canvas = Canvas(bitmap)
                        // Without setting bounds the drawable would draw into an empty rectangle,
                        // so these bounds make it fill the whole new bitmap.
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                    }
                    callback.onBitmap(bitmap)
                }
                return Unit
            }
            7 -> {
                // Here the roles are reversed: the target is the HTML text and the argument is the
                // Context used to build the view.
                val html = target as String
                val context = p as Context
                val view = TextView(context)
                // The text size is in sp, while the 32 padding values are raw pixels.
                view.textSize = 16f
                view.setPadding(32, 32, 32, 32)
                view.setBackgroundColor(Color.LTGRAY)
                view.setTextColor(Color.BLACK)
                // The legacy mode separates block-level elements with blank lines, and the parsed
                // spans become the TextView's styled text.
                view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                return view
            }
            8 -> {
                (target as CustomPlayerView).setDefaultArtwork(p as Drawable?)
                return Unit
            }
            9 -> {
                val activity = target as CommunityActivity
                val command = p as CommunityViewModel.ViewCommand
                if (command is CommunityViewModel.ViewCommand.RequestSystemPermissions) {
                    try {
                        // A failed permission request is logged and swallowed, so later commands
                        // are still handled.
                        activity.webViewPermissions.request(command.permissions)
                    } catch (e: Exception) {
                        Logger.logErrorReport("Failed to requestSystemPermissions", e)
                    }
                } else if (command is CommunityViewModel.ViewCommand.ShowFileChooser) {
                    val filePathCallback = command.filePathCallback
                    val fileChooserParams = command.fileChooserParams
                    val acceptTypes = fileChooserParams?.acceptTypes?.joinToString(", ")
                    val mimeType = activity.mimeTypeUseCase.mimeTypeFor(acceptTypes)
                    try {
                        activity.handleFileChooser.launchFileChooser(mimeType, filePathCallback)
                    } catch (e: Exception) {
                        Logger.logErrorReport("Failed to show dialog for handleFileChooser", e)
                        // If the chooser cannot be launched, the pending callback is answered with
                        // null so the requester is not left waiting for a result.
                        filePathCallback?.onReceiveValue(null)
                    }
                } else if (command is CommunityViewModel.ViewCommand.ShowError) {
                    val builder = activity.messageDialog.Builder()
                    // Unlike the other error branches, the message shown comes from the command
                    // itself.
                    builder.showError(command.msg)
                    builder.show(true, true)
                } else {
                    if (command !is CommunityViewModel.ViewCommand.OnAddCalendarEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val viewModel = activity.viewModel
                    val screenNavigation = activity.screenNavigation
                    val event = command.event
                    // The view model performs the calendar addition and is given the screen
                    // navigation to use for it.
                    viewModel.addToCalendar(screenNavigation, event)
                }
                return Unit
            }
            10 -> {
                val viewModel = target as CommunityViewModel
                val event = p as CalendarEvent
                // The command is posted rather than assigned, so it reaches observers later
                // instead of within this call.
                viewModel.viewCommand.postValue(CommunityViewModel.ViewCommand.OnAddCalendarEvent(event))
                return Unit
            }
            11 -> {
                val activity = target as CourseDetailsActivity
                val command = p as CourseDetailsViewModel.ViewCommand
                if (command is CourseDetailsViewModel.ViewCommand.ShowError) {
                    val builder = activity.messageDialog.Builder()
                    builder.showError(R.string.something_went_wrong)
                    builder.show(true, true)
                } else if (command is CourseDetailsViewModel.ViewCommand.OnModuleClicked) {
                    val viewModel = activity.viewModel
                    val screenNavigation = activity.screenNavigation
                    // The command's categoryId is used as the module id for the module details
                    // screen.
                    val moduleId = command.categoryId
                    // Without a success state there is no product or course id, so the click is
                    // ignored without logging.
                    val success = viewModel.successState
                    if (success != null) {
                        val bundle = ModuleDetailsBundle(
                            success.productId,
                            moduleId,
                            courseId = success.courseDetails.id,
                        )
                        screenNavigation.navigate(ScreenNavigation.Destination.ModuleDetails(bundle))
                    }
                } else if (command is CourseDetailsViewModel.ViewCommand.OnLockingPostClicked) {
                    val screenNavigation = activity.screenNavigation
                    val bundle = command.bundle
                    // A locked post carries a ready-made lesson bundle, so it is navigated to
                    // without consulting the view model.
                    screenNavigation.navigate(ScreenNavigation.Destination.LessonDetails(bundle))
                } else {
                    // Refresh is an object value compared by equality; any other unmatched command
                    // throws.
                    if (command != CourseDetailsViewModel.ViewCommand.Refresh) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.refresh()
                }
                return Unit
            }
            12 -> {
                val actions = target as ClickActions
                actions.onTextLayout(p as TextLayoutResult)
                return Unit
            }
            13 -> {
                val activity = target as HostActivity
                val state = p as HostViewModel.ViewState
                if (state is HostViewModel.ViewState.ConfigureToolbar) {
                    // A new toolbar view is built and subscribed before the configuration is
                    // pushed into the shared toolbar view model. States other than
                    // ConfigureToolbar are ignored here, unlike branch 28, which throws on them.
                    ToolbarView(
                        activity.toolbarViewModel,
                        activity.layoutInflater,
                        activity.binding.toolbarContainer,
                    ).observeViewModel(activity)
                    activity.toolbarViewModel.setConfiguration(state.configuration)
                }
                return Unit
            }
            14 -> {
                val activity = target as CatalogActivity
                val state = p as CatalogViewModel.ViewState
                // Only the Success state is handled; any other catalog state throws
                // NoWhenBranchMatchedException.
                if (state !is CatalogViewModel.ViewState.Success) {
                    throw NoWhenBranchMatchedException()
                }
                val domain = state.data
                val targetFragment = domain.initialFragment
                // The fragment currently in main_content decides whether a replacement is needed.
                val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.main_content)
                if (targetFragment is CatalogTargetFragment.Offers) {
                    val fragment = CatalogOffersFragment()
                    // The offers list is swapped in only when something else is shown, so a
                    // repeated Success state does not recreate it.
                    if (currentFragment == null || currentFragment.javaClass != CatalogOffersFragment::class.java) {
                        activity.replaceFragment(fragment)
                    }
                } else {
                    if (targetFragment !is CatalogTargetFragment.SingleOffer) {
                        throw NoWhenBranchMatchedException()
                    }
                    val selectedOfferId = targetFragment.selectedOfferId
                    val fragment = CatalogOfferSingleFragment()
                    val bundle = Bundle()
                    // The offer id is stored under the same key that is read back just below when
                    // checking the current fragment.
                    bundle.putString("selected_offer_id", selectedOfferId)
                    fragment.arguments = bundle
                    // When a single-offer fragment is already shown, it is replaced only if its
                    // offer differs. Showing offer "a" with target "b" replaces it, while target
                    // "a" keeps it.
                    if (currentFragment != null && currentFragment.javaClass == CatalogOfferSingleFragment::class.java) {
                        val currentOfferId = currentFragment.arguments?.getString("selected_offer_id")
                        if (targetFragment.selectedOfferId != currentOfferId) {
                            activity.replaceFragment(fragment)
                        }
                    } else {
                        activity.replaceFragment(fragment)
                    }
                }
                val configuration = domain.toolbarConfiguration
                // Each Success state rebuilds the toolbar view, stores it on the activity, gives
                // it a white container and then applies the configuration from the domain data.
                activity.toolbarView = ToolbarView(
                    activity.toolbarViewModel,
                    activity.layoutInflater,
                    activity.binding.toolbarContainer,
                )
                activity.toolbarView.observeViewModel(activity)
                activity.toolbarView.setContainerColor(R.color.white)
                activity.toolbarViewModel.setConfiguration(configuration)
                return Unit
            }
            15 -> {
                val actions = target as DialogClickActions
                // The selected position is forwarded as an Int.
                actions.onItemSelected(p as Int)
                return Unit
            }
            // Returns whatever the library view model's site info handler returns.
            16 -> return LibraryViewModel.handleSiteInfo(
                target as LibraryViewModel,
                p as SiteInfo,
            )
            // Each work info change is forwarded to the download listener.
            17 -> return DownloadAssetUseCase.onWorkInfoChanged(
                target as DownloadAssetUseCase.Listener,
                p as WorkInfo,
            )
            18 -> return AgendaActivity.handleViewCommand(
                target as AgendaActivity,
                p as AgendaViewModel.ViewCommand,
            )
            19 -> return AgendaAddActivity.handleViewCommand(
                target as AgendaAddActivity,
                p as AgendaAddViewModel.ViewCommand,
            )
            // The search text goes to a top-level function that receives the add-agenda view
            // model.
            20 -> return onSearchChanged(
                target as AgendaAddViewModel,
                p as String,
            )
            21 -> return AddOrEditLinkActivity.handleViewCommand(
                target as AddOrEditLinkActivity,
                p as AddOrEditLinkViewModel.ViewCommand,
            )
            // Each map entry is passed to addHeader along with the request builder, so iterating
            // headers with this instance adds them one by one.
            22 -> return TusUploadEndpointImpl.addHeader(
                target as TusRequestBuilder,
                p as Map.Entry<*, *>,
            )
            // Returns the result of the view model's click handler for the chosen podcast.
            23 -> return (target as PodcastsViewModel).onPodcastClicked(
                p as PodcastDomain,
            )
            24 -> return PodcastDetailsActivity.handleViewCommand(
                target as PodcastDetailsActivity,
                p as PodcastDetailsViewModel.ViewCommand,
            )
            25 -> return EpisodeDetailsActivity.handleViewCommand(
                target as EpisodeDetailsActivity,
                p as EpisodeDetailsViewModel.ViewCommand,
            )
            // The argument string is passed with the episode view model to the top-level
            // togglePlay function.
            26 -> return togglePlay(
                target as EpisodeDetailsViewModel,
                p as String,
            )
            27 -> {
                val events = target as MainEvents
                events.onScreenClicked(p as ScreenDomain)
                return Unit
            }
            28 -> {
                val activity = target as ModuleActivity
                val state = p as ModuleActivityViewModel.ViewState
                // Only ConfigureToolbar is expected for the module screen, and any other state
                // throws.
                if (state !is ModuleActivityViewModel.ViewState.ConfigureToolbar) {
                    throw NoWhenBranchMatchedException()
                }
                ToolbarView(
                    activity.toolbarViewModel,
                    activity.layoutInflater,
                    activity.binding.toolbarContainer,
                ).observeViewModel(activity)
                activity.toolbarViewModel.setConfiguration(state.configuration)
                return Unit
            }
            else -> {
                // This case handles every branch number not listed above.
                val activity = target as ModuleDetailsActivity
                val command = p as ModuleDetailsViewModel.ViewCommand
                if (command is ModuleDetailsViewModel.ViewCommand.ShowError) {
                    val builder = activity.messageDialog.Builder()
                    builder.showError(R.string.something_went_wrong)
                    builder.show(true, true)
                } else if (command is ModuleDetailsViewModel.ViewCommand.OnLessonClicked) {
                    val viewModel = activity.viewModel
                    val screenNavigation = activity.screenNavigation
                    val info = command.lesson
                    // Navigation happens only while the view model has a success state; otherwise
                    // the click is ignored.
                    val success = viewModel.currentSuccessState()
                    if (success != null) {
                        // productId comes from the view model, while the other ids come from
                        // the clicked item.
                        val bundle = LessonDetailsBundle(
                            viewModel.productId,
                            info.postId,
                            info.postType,
                            info.publishedState,
                            info.categoryId,
                        )
                        screenNavigation.navigate(ScreenNavigation.Destination.LessonDetails(bundle))
                    }
                } else if (command is ModuleDetailsViewModel.ViewCommand.OnModuleClicked) {
                    val viewModel = activity.viewModel
                    val screenNavigation = activity.screenNavigation
                    val module = command.module
                    val success = viewModel.currentSuccessState()
                    if (success != null) {
                        // The whole clicked module is passed along, and its own courseId is used
                        // rather than one from the success state.
                        val bundle = ModuleDetailsBundle(
                            viewModel.productId,
                            module = module,
                            courseId = module.courseId,
                        )
                        screenNavigation.navigate(ScreenNavigation.Destination.ModuleDetails(bundle))
                    }
                } else if (command == ModuleDetailsViewModel.ViewCommand.Refresh) {
                    // A bundle already held by the activity is reused first, before anything is
                    // read from the intent.
                    val currentBundle = activity.bundle
                    if (currentBundle != null) {
                        activity.loadBundle(currentBundle)
                    } else {
                        // Prefer the serialized bundle, then fall back to the plain intent extras
                        if (ReflectionBundleSerializer.hasSerializedClass(activity.intent)) {
                            // A restored bundle is accepted only with a product id other than -1
                            // and at least a category id or a module. For example, product 12 with
                            // neither category nor module is rejected and the plain intent extras
                            // are tried next.
                            val restored = ReflectionBundleSerializer.deserializeFromIntent(activity.intent) as ModuleDetailsBundle?
                            if (restored != null && restored.productId != -1L &&
                                (restored.categoryId != null || restored.module != null)
                            ) {
                                // The accepted bundle is cached on the activity, and the early
                                // return skips parsing the intent extras.
                                activity.bundle = restored
                                activity.loadBundle(restored)
                                return Unit
                            }
                        }
                        val fromIntent = ModuleDetailsActivity.parseBundle(activity.intent)
                        val productId = fromIntent.productId
                        val module = fromIntent.module
                        val categoryId = fromIntent.categoryId
                        // The same validity rule applies to the parsed extras. If they fail it,
                        // two error reports are logged and nothing is loaded.
                        if (productId != -1L && (categoryId != null || module != null)) {
                            activity.loadBundle(fromIntent)
                            activity.bundle = fromIntent
                        } else {
                            Logger.logErrorReport("ModuleDetailsActivity refresh failure: productId: $productId, categoryId: " +
                                    "$categoryId, module: ${module != null}")
                            Logger.logErrorReport("Failed to refresh ModuleDetails due to invalid bundle")
                        }
                    }
                } else {
                    if (command !is ModuleDetailsViewModel.ViewCommand.OnLockingPostClicked) {
                        throw NoWhenBranchMatchedException()
                    }
                    val screenNavigation = activity.screenNavigation
                    val lockingPost = command.lockingPost
                    // The bundle is built from the locking post's target fields, and its courseId
                    // goes in the position where OnLessonClicked passes the category id.
                    val bundle = LessonDetailsBundle(
                        lockingPost.targetProductId,
                        lockingPost.targetPostId,
                        lockingPost.targetPostType,
                        lockingPost.targetPublishedState,
                        lockingPost.courseId,
                    )
                    screenNavigation.navigate(ScreenNavigation.Destination.LessonDetails(bundle))
                }
                return Unit
            }
        }
    }
}
