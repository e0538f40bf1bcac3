/*
 * Implements a two-argument function object that carries two captured values and picks its
 * behaviour from a selector. Most selectors treat the first call argument as a Compose Composer
 * and run one screen, row or widget composable through the private compose helper, with the
 * captured pair as that composable's parameters. Selectors 5 and 17 instead copy plain values into
 * state and notify a callback, and the fallback performs a step that fills a CoroutineContext
 * array. Each branch casts the captured values and call arguments to fixed types, so the selector,
 * the pair and the caller's arguments must agree or the call throws at run time.
 */
package zentalio.consumer.announcements

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import zentalio.consumer.announcements.domain.ProductAnnouncementDomain
import zentalio.consumer.comments.CommentsViewModel
import zentalio.consumer.comments.compose.CommentsScreen
import zentalio.consumer.common.media.audio.pieces.AudioDomain
import zentalio.consumer.common.media.audio.pieces.AudioEvents
import zentalio.consumer.common.media.audio.pieces.AudioVisualizerPanel
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.media.video.pieces.dialog.DialogOptionItem
import zentalio.consumer.common.media.video.pieces.dialog.VideoOption
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.PlayLottieAnimation
import zentalio.consumer.common.ui.compose.toolbarBox
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.customscreen.ScreenWidgetsContent
import zentalio.consumer.customscreen.domain.CustomScreenDomain
import zentalio.consumer.favorites.FavoritesEvents
import zentalio.consumer.favorites.FavoritesScreen
import zentalio.consumer.favorites.FavoritesViewModel
import zentalio.consumer.favorites.FavoriteLessonRow
import zentalio.consumer.favorites.domain.FavoriteLessonDomain
import zentalio.consumer.moduledetails.ModuleDetailsScreen
import zentalio.consumer.moduledetails.ModuleDetailsViewModel
import zentalio.consumer.moduledetails.compose.ModuleLessonRow
import zentalio.consumer.moduledetails.domain.ModuleDetailsLessonDomain
import zentalio.consumer.nativecommunity.feed.CommunityPageType
import zentalio.consumer.nativecommunity.feed.compose.CommunityPageDropdown
import zentalio.consumer.nativecommunity.feed.compose.TitleBadge
import zentalio.consumer.nativecommunity.postdetails.PostDetailsViewModel
import zentalio.consumer.nativecommunity.postdetails.compose.PostDetailsBottomSheet
import zentalio.consumer.nativecommunity.postdetails.compose.PostDetailsFooter
import zentalio.consumer.onboarding.launch.domain.LaunchDomain
import zentalio.consumer.onboarding.launch.ui.showLaunchScreen
import zentalio.consumer.onboarding.welcome.consumer.WelcomeEvents
import zentalio.consumer.onboarding.welcome.consumer.compose.WelcomeFrame
import zentalio.consumer.sdui.home.HomeScreenArgs
import zentalio.consumer.sdui.widget.button.ButtonWidget
import zentalio.consumer.sdui.widget.button.ButtonWidgetActionEvents
import zentalio.consumer.sdui.widget.button.ButtonWidgetContent
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain
import zentalio.consumer.sdui.widget.image.ImageWidget
import zentalio.consumer.sdui.widget.image.domain.ImageWidgetDomain
import zentalio.consumer.search.SearchEvents
import zentalio.consumer.search.SearchScreen
import zentalio.consumer.search.SearchViewModel
import zentalio.consumer.search.compose.SearchFrame
import zentalio.consumer.search.domain.SearchLessonDomain
import zentalio.consumer.settings.branded.SettingsEvents
import zentalio.consumer.settings.branded.SettingsFrame
import zentalio.consumer.settings.branded.SettingsViewModel
import zentalio.consumer.settings.branded.ViewModelAction
import zentalio.consumer.settings.branded.domain.SettingsDomain
import kotlin.coroutines.CoroutineContext

/** Two-argument callbacks (mostly composable restarts), chosen by [selector]. */
class ComposeScreenLambda(
  val selector: Int,
  val firstArg: Any?,
  val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

  // The third argument is not used.
  constructor(firstArg: Any?, secondArg: Any?, unused: Int, selector: Int) :
      this(selector, firstArg, secondArg)

  /**
   * In composable branches p1 must be the Composer and p2 is never read. Only selectors 5 and 17
   * and the fallback read p2, and the fallback ignores p1.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // Any selector outside 0 to 27 goes to the last branch.
    when (selector) {
      // The number handed to compose goes unchanged to the composable as its changed value. It
      // differs between branches (1, 7, 9, 49), so a new branch should not copy it from another
      // branch without checking.
      0 -> compose(p1 as Composer, 1) { AnnouncementsScreen(this.firstArg as AnnouncementsViewModel,
          this.secondArg as ToolbarViewModel) }
      // The whole announcement list and one shared events object go to the list composable.
      // Selector 2 passes a single announcement with the same events type.
      1 -> compose(p1 as Composer, 1) { AnnouncementsList(this.firstArg as List<ProductAnnouncementDomain>,
          this.secondArg as AnnouncementsEvents) }
      2 -> compose(p1 as Composer, 1) { AnnouncementDetail(this.firstArg as ProductAnnouncementDomain,
          this.secondArg as AnnouncementsEvents) }
      3 -> compose(p1 as Composer, 1) { CommentsScreen(this.firstArg as CommentsViewModel,
          this.secondArg as ToolbarViewModel) }
      // The audio panel gets its domain and events object in the same order as the
      // screen-and-toolbar pairs above.
      4 -> compose(p1 as Composer, 1) { AudioVisualizerPanel(this.firstArg as AudioDomain,
          this.secondArg as AudioEvents) }
      // Selector 5 handles a size report, not a composition: p1 is the video width and p2 the
      // height.
      5 -> {
        val onVideoSizeChanged = this.firstArg as MediaVideoScreenEvents
        val orientation = this.secondArg as MutableState<Orientation>
        val videoWidth = p1 as Int
        val videoHeight = p2 as Int
        // The comparison is strict. A 1920 by 1080 video sets LANDSCAPE, while a square 720 by 720
        // video falls to PORTRAIT.
        orientation.value=if (videoWidth > videoHeight) Orientation.LANDSCAPE else
              Orientation.PORTRAIT
        // The orientation state is written before the events object is told the size, so it
        // already holds the new value when the callback runs.
        onVideoSizeChanged.onVideoSizeChanged(videoWidth, videoHeight)
      }
      // The second captured value is the option's click action, cast to a no-argument function.
      6 -> compose(p1 as Composer, 1) { DialogOptionItem(this.firstArg as VideoOption,
          this.secondArg as Function0<Unit>) }
      7 -> compose(p1 as Composer, 49) { PlayLottieAnimation(this.firstArg as Function0<Unit>,
          this.secondArg as Modifier) }
      // The captured content must itself be a composable lambda. A plain function fails here or in
      // the helper's cast.
      8 -> compose(p1 as Composer, 49) { toolbarBox(this.firstArg as Modifier,
          this.secondArg as @Composable () -> Unit) }
      9 -> compose(p1 as Composer, 1) { FavoritesScreen(this.firstArg as FavoritesViewModel,
          this.secondArg as ToolbarViewModel) }
      10 -> compose(p1 as Composer, 1) { FavoriteLessonRow(this.firstArg as FavoriteLessonDomain,
          this.secondArg as FavoritesEvents) }
      11 -> compose(p1 as Composer, 1) { ModuleDetailsScreen(this.firstArg as ModuleDetailsViewModel,
          this.secondArg as ToolbarViewModel) }
      // The row receives a callback that takes the lesson it was built with.
      12 -> compose(p1 as Composer, 1) { ModuleLessonRow(this.firstArg as ModuleDetailsLessonDomain,
          this.secondArg as Function1<ModuleDetailsLessonDomain, Unit>) }
      // The dropdown's callback receives the newly picked page type.
      13 -> compose(p1 as Composer, 7) { CommunityPageDropdown(this.firstArg as CommunityPageType,
          this.secondArg as Function1<CommunityPageType, Unit>) }
      // TitleBadge always gets null as its third argument from this branch.
      14 -> compose(p1 as Composer, 1) { TitleBadge(this.firstArg as String, this.secondArg as Modifier, null) }
      // The first captured value must be the sheet's ModalBottomSheetState, and the second the
      // content description from PostDetailsViewModel.
      15 -> compose(p1 as Composer, 9) { PostDetailsBottomSheet(this.firstArg as ModalBottomSheetState,
          this.secondArg as PostDetailsViewModel.BottomSheet) }
      16 -> compose(p1 as Composer, 1) { PostDetailsFooter(this.firstArg as String,
          this.secondArg as Function0<Unit>) }
      // Selector 17 takes the entered code as p1 and its verified flag as p2, and stores both in
      // captured MutableState holders.
      17 -> {
        val inputText = this.firstArg as MutableState<String>
        val isCodeInContent = this.secondArg as MutableState<Boolean>
        val code = p1 as String
        val isCodeVerified = p2 as Boolean
        // Both writes go to Compose state, so composables reading either value are recomposed with
        // the new code and flag.
        inputText.value = code
        isCodeInContent.value = isCodeVerified
      }
      18 -> compose(p1 as Composer, 1) { showLaunchScreen(this.firstArg as LaunchDomain,
          this.secondArg as Modifier) }
      19 ->  compose(p1 as Composer, 1) { WelcomeFrame(this.firstArg as WelcomeEvents,
          this.secondArg as Modifier) }
      20 -> compose(p1 as Composer, 1) { ScreenWidgetsContent(this.firstArg as CustomScreenDomain,
          this.secondArg as HomeScreenArgs) }
      21 -> compose(p1 as Composer, 1) { ButtonWidgetContent(this.firstArg as ButtonWidgetDomain,
          this.secondArg as ButtonWidgetActionEvents) }
      // The button's navigation supplier must return a non-null ScreenNavigation, whereas the
      // image widget's supplier below may return null.
      22 -> compose(p1 as Composer, 1) { ButtonWidget(this.firstArg as ButtonWidgetDomain,
          this.secondArg as Function0<ScreenNavigation>) }
      23 -> compose(p1 as Composer, 1) { ImageWidget(this.firstArg as ImageWidgetDomain,
          this.secondArg as Function0<ScreenNavigation?>) }
      24 -> compose(p1 as Composer, 1) { SearchScreen(this.firstArg as SearchViewModel,
          this.secondArg as ToolbarViewModel) }
      // Fully qualified, to tell the search row from the favorites row of selector 10.
      25 -> compose(p1 as Composer, 1) { zentalio.consumer.search.compose.LessonRow(this.firstArg as SearchLessonDomain,
          this.secondArg as SearchEvents) }
      // SearchFrame receives the full result list, whereas selector 25 renders a single result.
      26 -> compose(p1 as Composer, 1) { SearchFrame(this.firstArg as List<SearchLessonDomain>,
          this.secondArg as SearchEvents) }
      // Unlike the other screens, this one captures the events first and the domain second; log-out
      // goes to the screen's view model, as in SettingsScreen.
      27 -> compose(p1 as Composer, 1) { SettingsFrame(this.secondArg as SettingsDomain,
          this.firstArg as SettingsEvents,
          ViewModelAction(hiltViewModel<SettingsViewModel>(), ViewModelAction.LOG_OUT)) }
      // A context fold step: stores the element at the running index and moves the index on.
      else -> {
        // The array and the IntRef counter are shared by every call on this instance. Each call
        // reads the index, writes p2 there and then increments it, so three calls fill slots 0, 1
        // and 2 and leave the counter at 3. The array must have room for every element, or the
        // write throws ArrayIndexOutOfBoundsException.
        val elements = this.firstArg as Array<CoroutineContext>
        elements[(this.secondArg as kotlin.jvm.internal.Ref.IntRef).element++] =
            p2 as CoroutineContext.Element
      }
    }
    // Every selector yields Unit, including the value handlers 5 and 17.
    return Unit
  }
}

// Runs a composable in its compiled form, with the composer and change flags passed in.
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
  (content as (Composer, Int) -> Unit)(composer, changed)
}
