package zentalio.consumer.announcements

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import zentalio.consumer.announcements.domain.ProductAnnouncementDomain
import zentalio.consumer.comments.CommentsViewModel
import zentalio.consumer.comments.compose.CommentsScreen
import zentalio.consumer.common.media.audio.pieces.AudioDomain
import zentalio.consumer.common.media.audio.pieces.AudioEvents
import zentalio.consumer.common.media.audio.pieces.AudioVisualizerPanel
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.media.video.pieces.dialog.DialogOptionItem
import zentalio.consumer.common.media.video.pieces.dialog.VideoOption
import zentalio.consumer.common.ui.compose.PlayLottieAnimation
import zentalio.consumer.common.ui.compose.toolbarBox
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.customscreen.domain.CustomScreenDomain
import zentalio.consumer.favorites.FavoritesEvents
import zentalio.consumer.favorites.FavoritesScreen
import zentalio.consumer.favorites.FavoritesViewModel
import zentalio.consumer.favorites.compose.LessonRow
import zentalio.consumer.favorites.domain.FavoriteLessonDomain
import zentalio.consumer.moduledetails.ModuleDetailsScreen
import zentalio.consumer.moduledetails.ModuleDetailsViewModel
import zentalio.consumer.moduledetails.compose.ModuleLessonRow
import zentalio.consumer.moduledetails.domain.ModuleDetailsLessonDomain
import zentalio.consumer.nativecommunity.feed.CommunityPageType
import zentalio.consumer.nativecommunity.feed.compose.CommunityPageDropdown
import zentalio.consumer.nativecommunity.feed.compose.RoleBadge
import zentalio.consumer.nativecommunity.postdetails.PostDetailsViewModel
import zentalio.consumer.nativecommunity.postdetails.compose.PostDetailsBottomSheet
import zentalio.consumer.nativecommunity.postdetails.compose.PostDetailsFooter
import zentalio.consumer.onboarding.launch.domain.LaunchDomain
import zentalio.consumer.onboarding.launch.ui.showLaunchScreen
import zentalio.consumer.onboarding.welcome.consumer.WelcomeEvents
import zentalio.consumer.onboarding.welcome.consumer.compose.WelcomeFrame
import zentalio.consumer.sdui.common.compose.CustomScreenFrame
import zentalio.consumer.sdui.common.compose.Ref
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
import zentalio.consumer.settings.branded.compose.SettingsFrame
import zentalio.consumer.settings.branded.domain.SettingsDomain
import kotlin.coroutines.CombinedContext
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
   * Selectors 5 and 17 read p1 and p2 as values. Every other selector treats p1 as the Composer
   * and ignores p2. Arguments of the wrong type for the selector fail the casts with
   * ClassCastException.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // Any selector outside 0 to 27 goes to the last branch. Only that branch returns its own
    // result instead of Unit.
    when (selector) {
      // The selector number is the only link between a constructed lambda and its branch, so
      // renumbering a branch changes which composable a lambda restarts.
      0 -> AnnouncementsScreen(this.firstArg as AnnouncementsViewModel,
          this.secondArg as ToolbarViewModel, p1 as Composer, updateChangedFlags(1))
      1 -> AnnouncementsList(this.firstArg as List<ProductAnnouncementDomain>,
          this.secondArg as AnnouncementsEvents, p1 as Composer, updateChangedFlags(1))
      2 -> AnnouncementDetail(this.firstArg as ProductAnnouncementDomain,
          this.secondArg as AnnouncementsEvents, p1 as Composer, updateChangedFlags(1))
      3 -> CommentsScreen(this.firstArg as CommentsViewModel,
          this.secondArg as ToolbarViewModel, p1 as Composer, updateChangedFlags(1))
      4 -> AudioVisualizerPanel(this.firstArg as AudioDomain,
          this.secondArg as AudioEvents, p1 as Composer, updateChangedFlags(1))
      // firstArg receives the new video size and secondArg holds the orientation state.
      5 -> {
        val onVideoSizeChanged = this.firstArg as MediaVideoScreenEvents
        val orientation = this.secondArg as MutableState<Orientation>
        val videoWidth = p1 as Int
        val videoHeight = p2 as Int
        // Only a strictly wider video is landscape: 1920x1080 gives LANDSCAPE, while 1080x1920 and
        // a square 1080x1080 give PORTRAIT.
        orientation.value=if (videoWidth > videoHeight) Orientation.LANDSCAPE else
              Orientation.PORTRAIT
        // The orientation state is already written when the size callback runs.
        onVideoSizeChanged.onVideoSizeChanged(videoWidth, videoHeight)
      }
      6 -> DialogOptionItem(this.firstArg as VideoOption,
          this.secondArg as Function0<Unit>, p1 as Composer, updateChangedFlags(1))
      // Selectors 7, 8, 13 and 15 pass changed flags that differ from the rest, so keep each value
      // with its own branch.
      7 -> PlayLottieAnimation(this.firstArg as Function0<Unit>,
          this.secondArg as Modifier, p1 as Composer, updateChangedFlags(49))
      8 -> toolbarBox(this.firstArg as Modifier,
          this.secondArg as ComposableLambdaImpl, p1 as Composer, updateChangedFlags(49))
      9 -> FavoritesScreen(this.firstArg as FavoritesViewModel,
          this.secondArg as ToolbarViewModel, p1 as Composer, updateChangedFlags(1))
      10 -> LessonRow(this.firstArg as FavoriteLessonDomain,
          this.secondArg as FavoritesEvents, p1 as Composer, updateChangedFlags(1))
      11 -> ModuleDetailsScreen(this.firstArg as ModuleDetailsViewModel,
          this.secondArg as ToolbarViewModel, p1 as Composer, updateChangedFlags(1))
      12 -> ModuleLessonRow(this.firstArg as ModuleDetailsLessonDomain,
          this.secondArg as Function1<ModuleDetailsLessonDomain, Unit>, p1 as Composer,
          updateChangedFlags(1))
      13 -> CommunityPageDropdown(this.firstArg as CommunityPageType,
          this.secondArg as Function1<CommunityPageType, Unit>, p1 as Composer,
          updateChangedFlags(7))
      14 -> RoleBadge(this.firstArg as String, this.secondArg as Modifier, p1 as Composer,
          updateChangedFlags(1))
      15 -> PostDetailsBottomSheet(this.firstArg as ModalBottomSheetState,
          this.secondArg as PostDetailsViewModel.BottomSheet, p1 as Composer,
          updateChangedFlags(9))
      16 -> PostDetailsFooter(this.firstArg as String,
          this.secondArg as Function0<Unit>, p1 as Composer, updateChangedFlags(1))
      // p1 is the entered code and p2 tells whether it was verified. Both states are overwritten
      // on every call, even with an empty code.
      17 -> {
        val inputText = this.firstArg as MutableState<String>
        val isCodeInContent = this.secondArg as MutableState<Boolean>
        val code = p1 as String
        val isCodeVerified = p2 as Boolean
        inputText.value = code
        isCodeInContent.value = isCodeVerified
      }
      18 -> showLaunchScreen(this.firstArg as LaunchDomain,
          this.secondArg as Modifier, p1 as Composer, updateChangedFlags(1))
      19 ->  WelcomeFrame(this.firstArg as WelcomeEvents,
          this.secondArg as Modifier, p1 as Composer, updateChangedFlags(1))
      20 -> CustomScreenFrame(this.firstArg as CustomScreenDomain,
          this.secondArg as Ref, p1 as Composer, updateChangedFlags(1))
      21 -> ButtonWidgetContent(this.firstArg as ButtonWidgetDomain,
          this.secondArg as ButtonWidgetActionEvents, p1 as Composer, updateChangedFlags(1))
      22 -> ButtonWidget(this.firstArg as ButtonWidgetDomain,
          this.secondArg as Function0<Unit>, p1 as Composer, updateChangedFlags(1))
      23 -> ImageWidget(this.firstArg as ImageWidgetDomain,
          this.secondArg as Function0<Unit>, p1 as Composer, updateChangedFlags(1))
      24 -> SearchScreen(this.firstArg as SearchViewModel,
          this.secondArg as ToolbarViewModel, p1 as Composer, updateChangedFlags(1))
      // This is fully qualified because the favorites LessonRow used by selector 10 is imported
      // under the same name.
      25 -> zentalio.consumer.search.compose.LessonRow(this.firstArg as SearchLessonDomain,
          this.secondArg as SearchEvents, p1 as Composer, updateChangedFlags(1))
      26 -> SearchFrame(this.firstArg as List<SearchLessonDomain>,
          this.secondArg as SearchEvents, p1 as Composer, updateChangedFlags(1))
      // Unlike the other screens, this one takes the events first and the domain second.
      27 -> SettingsFrame(this.firstArg as SettingsEvents,
          this.secondArg as SettingsDomain, p1 as Composer, updateChangedFlags(1))
      else -> return CombinedContext.c(this.firstArg as Array<CoroutineContext>,
          this.secondArg as kotlin.jvm.internal.Ref.IntRef, p1 as Unit,
          p2 as CoroutineContext.Element)
    }
    // Every numbered selector yields Unit, including the value handlers 5 and 17.
    return Unit
  }
}
