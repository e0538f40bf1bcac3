/*
 * Routes UI events and view-model commands to the matching action on the hosting MainActivity:
 * navigation, error dialogs, logout, file choosing and calls into the activity's view models. Each
 * instance is fixed to one integer branch at construction, and invoke interprets its untyped
 * argument according to that branch. Some branches do the work directly through
 * activity.screenNavigation or activity.messageDialog. Branches 0 and 9 instead post
 * OnBottomNavItemClicked or OnScreenClicked onto mainViewModel.viewCommands, the same command
 * types that branch 7 turns into mainViewModel calls. The handler keeps no state of its own;
 * everything it reads or changes lives on the activity and its view models.
 */
package zentalio.consumer.main

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetImage
import zentalio.consumer.common.vm.LogOut
import zentalio.consumer.community.CommunityViewModel
import zentalio.consumer.library.LibraryViewModel
import zentalio.consumer.library.coaching.programs.CoachingProgramsViewModel
import zentalio.consumer.library.courses.CoursesViewModel
import zentalio.consumer.library.podcasts.PodcastsViewModel
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.main.compose.BottomNavItemType
import zentalio.consumer.more.ScreenDomain
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.consumer.nativecommunity.feed.FeedViewModel
import zentalio.consumer.sdui.home.HomeViewModel
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.SelectedSiteSingleton

/**
 * Branches 0 to 10 each expect one kind of argument, and any other branch value falls through to
 * the image-click case, so an unexpected number is not rejected. Branches 0, 9, 10 and the
 * fallback cast their argument and throw ClassCastException on a mismatch. The other branches
 * match with when and silently ignore commands they do not list.
 */
class MainCommandHandler(val activity: MainActivity, val branch: Int) : (Any) -> Unit {

    /**
     * Being a (Any) -> Unit, an instance can be passed wherever a plain callback is expected, and
     * the branch decides how arg is read.
     */
    override fun invoke(arg: Any) {
        val view = arg
        when (branch) {
            0 -> {
                // This is an unchecked cast, so a value that is not a BottomNavItem throws here
                // before any view-model call is made.
                val bottomNavItem = view as BottomNavItem
                when (bottomNavItem.type) {
                    BottomNavItemType.COMMUNITY -> {
                        // The FAB flag is not changed on this path. It is set to true only where
                        // branch 7 handles ShowV2Community.
                        activity.mainViewModel.showCommunity()
                    }
                    else -> {
                        // The fetchActionLinks call runs after isCommunitySelected is
                        // cleared, so it reflects the non-community state. Keep the flag
                        // assignment before that call.
                        activity.customLinksFABViewModel.isCommunitySelected = false
                        activity.customLinksFABViewModel.fetchActionLinks()
                    }
                }
                val viewModel = activity.mainViewModel
                // The click is always re-posted as a command, whatever the item type, and only
                // after the community or FAB step above has run. Branch 7 then forwards it to
                // onBottomNavItemClicked.
                viewModel.viewCommands.postValue(MainViewModel.ViewCommand.OnBottomNavItemClicked(bottomNavItem))
            }
            1 -> {
                // Only ShowError is acted on, and it shows the generic string resource rather than
                // any text carried by the command.
                if (view is HomeViewModel.ViewCommand.ShowError) {
                    activity.messageDialog.Builder()
                        .apply { showError(R.string.something_went_wrong) }
                        .show(true, true)
                }
            }
            2 -> {
                when (view) {
                    is LibraryViewModel.ViewCommand.ShowError -> {
                        activity.messageDialog.Builder()
                            .apply { showError(view.msg) }
                            .show(true, true)
                    }
                }
            }
            3 -> {
                when (view) {
                    is PodcastsViewModel.ViewCommand.OnPodcastClicked -> {
                        // Only the podcast's id is passed to the destination, not the whole
                        // podcastDomain.
                        activity.screenNavigation.navigate(ScreenNavigation.Destination.PodcastDetails(view.podcastDomain.id))
                    }
                }
            }
            4 -> {
                when (view) {
                    is CoachingProgramsViewModel.ViewCommand.OnJoinClicked -> {
                        // The view model receives screenNavigation so that it can navigate by
                        // itself. The same pattern is used for every coaching command below.
                        activity.coachingProgramsViewModel.onJoinClicked(
                            activity.screenNavigation,
                            view.joinUrl
                        )
                    }
                    // OnLoadMoreItems is matched by equality with no "is", so it is a single
                    // object. Each match calls getCoachingPrograms again to load further items.
                    CoachingProgramsViewModel.ViewCommand.OnLoadMoreItems -> {
                        activity.coachingProgramsViewModel.getCoachingPrograms()
                    }
                    is CoachingProgramsViewModel.ViewCommand.OnScheduleSessionClicked -> {
                        activity.coachingProgramsViewModel.onScheduleSessionClicked(
                            activity.screenNavigation,
                            view.scheduleUrl
                        )
                    }
                    is CoachingProgramsViewModel.ViewCommand.OnSessionLineClicked -> {
                        activity.coachingProgramsViewModel.onSessionLineClicked(
                            activity.screenNavigation,
                            view.coachingSession
                        )
                    }
                    is CoachingProgramsViewModel.ViewCommand.OnCardClicked -> {
                        activity.coachingProgramsViewModel.onCardClicked(
                            activity.screenNavigation,
                            view.coachingProgramId,
                            view.coachingProgramTitle
                        )
                    }
                    is CoachingProgramsViewModel.ViewCommand.OnResourcesClicked -> {
                        activity.coachingProgramsViewModel.onResourcesClicked(activity.screenNavigation, view.coachingSession, view.canEdit)
                    }
                    is CoachingProgramsViewModel.ViewCommand.ShowError -> {
                        activity.messageDialog.Builder()
                            .apply { showError(view.msg) }
                            .show(true, true)
                    }
                }
            }
            5 -> {
                when (view) {
                    CoursesViewModel.ViewCommand.Finish -> {
                        activity.screenNavigation.finish()
                    }
                    is CoursesViewModel.ViewCommand.ShowCourseOutline -> {
                        /** Open course in Outline Screen */
                        activity.screenNavigation.navigate(ScreenNavigation.Destination.Course(view.product.id))
                    }
                    CoursesViewModel.ViewCommand.NavigateToLaunchScreen -> {
                        /** Navigate to Launch Screen */
                        activity.screenNavigation.navigate(ScreenNavigation.Destination.Launch)
                    }
                    // LogOut is a shared object that branch 7 also handles. A null associatedEmail
                    // is replaced by an empty string, so logoutEmail always receives a non-null
                    // value.
                    LogOut -> {
                        activity.logoutUseCase.logoutEmail(
                            SelectedSiteSingleton.getInstance().associatedEmail ?: ""
                        )
                    }
                    CoursesViewModel.ViewCommand.Refresh -> {
                        activity.coursesViewModel.refreshData()
                    }
                }
            }
            6 -> {
                when (view) {
                    is CommunityViewModel.ViewCommand.RequestSystemPermissions -> {
                        // A failure while requesting permissions is logged and swallowed, so the
                        // command never propagates an exception to its caller.
                        try {
                            activity.webViewPermissions.request(view.permissions)
                        } catch (e: Exception) {
                            val errorTitle =
                                "Failed to requestSystemPermissions"
                            Logger.logErrorReport(errorTitle, e)
                        }
                    }
                    is CommunityViewModel.ViewCommand.ShowFileChooser -> {
                        val filePathCallback = view.filePathCallback
                        val mimeTypes = view.fileChooserParams?.acceptTypes?.joinToString(separator = ", ")
                        val mimeType = activity.mimeTypeUseCase.mimeTypeFor(mimeTypes)
                        // If launching the chooser throws, the error is logged and
                        // filePathCallback is completed with no result.
                        try {
                            activity.handleFileChooser.launchFileChooser(mimeType, filePathCallback)
                        } catch (e: Exception) {
                            val errorTitle =
                                "Failed to show dialog for handleFileChooser"
                            Logger.logErrorReport(errorTitle, e)
                            // Answering the WebView callback with null reports the file choice as
                            // cancelled. If the callback itself is null, the safe call skips this
                            // step.
                            filePathCallback?.onReceiveValue(null)
                        }
                    }
                    is CommunityViewModel.ViewCommand.ShowError -> {
                        activity.messageDialog.Builder()
                            .apply { showError(R.string.something_went_wrong) }
                            .show(true, true)
                    }
                    is CommunityViewModel.ViewCommand.OnAddCalendarEvent -> {
                        activity.communityViewModel.addToCalendarUseCase(
                            activity.screenNavigation,
                            view.event
                        )
                    }
                }
            }
            7 -> {
                when (view) {
                    is MainViewModel.ViewCommand.ShowV1Community -> {
                        // The v1 community opens in the in-app web view, using the URL and URL
                        // type carried by the command.
                        val destination = ScreenNavigation.Destination.MyWebView(
                            MyWebViewParams(
                                "",
                                view.url,
                                view.urlType,
                                false
                            )
                        )
                        activity.screenNavigation.navigate(destination)
                    }
                    is MainViewModel.ViewCommand.ShowV2Community -> {
                        // This mirrors branch 0: the flag is set to true before fetchActionLinks,
                        // so the fetch sees the community state.
                        activity.customLinksFABViewModel.isCommunitySelected = true
                        activity.customLinksFABViewModel.fetchActionLinks()
                        // The community item is looked up only when viewState is Success, and find
                        // returns the first COMMUNITY item. In any other state, or with no such
                        // item, onRefresh receives null.
                        val bottomNavItem =
                            (activity.mainViewModel.viewState.value as? MainViewModel.ViewState.Success)?.mainDomain?.bottomNavDomain?.items?.find { it.type == BottomNavItemType.COMMUNITY }
                        activity.mainViewModel.onRefresh(
                            activity.screenNavigation,
                            bottomNavItem,
                            BottomNavItemType.COMMUNITY,
                            view.urlType
                        )
                    }
                    is MainViewModel.ViewCommand.OnBottomNavItemClicked -> {
                        // This is where the OnBottomNavItemClicked posted by branch 0 finally
                        // reaches the view model.
                        activity.mainViewModel.onBottomNavItemClicked(
                            view.bottomNavItem,
                            activity.screenNavigation
                        )
                    }
                    is MainViewModel.ViewCommand.OnScreenClicked -> {
                        activity.mainViewModel.onScreenClicked(
                            view.screen,
                            activity.screenNavigation
                        )
                    }
                    // This does the same as the LogOut case in branch 5, including the
                    // empty-string fallback for a missing email.
                    LogOut -> {
                        activity.logoutUseCase.logoutEmail(
                            SelectedSiteSingleton.getInstance().associatedEmail
                                ?: ""
                        )
                    }
                    is MainViewModel.ViewCommand.ShowError -> {
                        activity.messageDialog.Builder()
                            .apply { showError(R.string.something_went_wrong) }
                            .show(true, true)
                    }
                }
            }
            8 -> {
                when (view) {
                    is FeedViewModel.ViewCommand.LaunchEditPost -> {
                        // The feed view model performs the navigation itself, using the post id
                        // and screenNavigation.
                        activity.feedViewModel.launchEditPost(
                            view.postId,
                            activity.screenNavigation
                        )
                    }
                    is FeedViewModel.ViewCommand.ShowError -> {
                        activity.messageDialog.Builder()
                            .apply { showError(R.string.something_went_wrong) }
                            .show(true, true)
                    }
                    is FeedViewModel.ViewCommand.LaunchPostDetails -> {
                        activity.feedViewModel.launchPostDetails(
                            view.post,
                            activity.screenNavigation
                        )
                    }
                }
            }
            9 -> {
                /**
                 * Handle the click event on a screen item.
                 */
                activity.mainViewModel.viewCommands.postValue(MainViewModel.ViewCommand.OnScreenClicked(view as ScreenDomain))
            }
            10 -> {
                /** Open/close FAB */
                activity.customLinksFABViewModel.isPopupMenuOpen.value = view as Boolean
                activity.customLinksFABViewModel.fetchActionLinks()
            }
            else -> {
                /** Open the clicked image */
                activity.homeViewModel.onImageClicked(
                    activity.screenNavigation,
                    view as ScreenWidgetImage
                )
            }
        }
    }
}
