/*
 * Packs four captured values and a variant number into one two-argument callback, so that a single
 * class can stand in for twelve different lambdas. Variant 0 connects an ExoPlayerUseCaseImpl to
 * an ExoPlayerUseCaseCreate the first time it runs, installs a media notification when one is
 * configured, and restores a saved position. Variants 1 through 10, and the fallback branch, each
 * cast the captured values to one composable's parameter types. They then run that composable
 * through the private compose helper, using the Composer received as the first argument. The
 * captured values are set at construction and never reassigned, so each call on an instance works
 * on the same objects; a variant whose captured or passed values have the wrong types fails at the
 * cast when invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package zentalio.consumer.common.media.video.pieces

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.media.video.pieces.dialog.CustomVideoDialog
import zentalio.consumer.common.media.video.pieces.dialog.MenuPosition
import zentalio.consumer.common.media.video.pieces.dialog.VideoDialogEvents
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.NavDrawerContentLayout
import zentalio.consumer.common.ui.compose.NavDrawerContentScreen
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.main.compose.BottomNavItem
import zentalio.consumer.main.compose.BottomNavigationBar
import zentalio.consumer.moduledetails.ModuleDetailsEvents
import zentalio.consumer.moduledetails.compose.ModuleDetailsFrame
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain
import zentalio.consumer.nativecommunity.feed.compose.PinPostAlertDialog
import zentalio.consumer.nativecommunity.postdetails.PostDetailsScreen
import zentalio.consumer.nativecommunity.postdetails.compose.DeleteCommentAlertDialog
import zentalio.consumer.navdrawer.ui.NavDrawerHeader
import zentalio.consumer.sdui.widget.video.VideoWidget
import zentalio.consumer.sdui.widget.video.domain.VideoWidgetDomain
import zentalio.consumer.settings.branded.SettingsScreen
import zentalio.consumer.settings.branded.domain.SettingsDomain
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import androidx.appcompat.app.AppCompatActivity
import zentalio.consumer.common.nav.ScreenIntent

/**
 * Two-argument callback holding four captured values; [variant] selects which body runs.
 */
class VideoPieceLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    i: Int,
    val variant: Int,
) : Function2<Any?, Any?, Unit> {

  /**
   * Convenience constructor for the player-setup case: it fixes the unnamed int to 0 and selects
   * variant 0.
   */
  constructor(
      create: ExoPlayerUseCaseCreate,
      impl: ExoPlayerUseCaseImpl,
      source: MediaVideoSource,
      position: Ref.ObjectRef<*>,
  ) : this(create, impl, source, position, 0, 0)

  /**
   * For variant 0, p1 is the ExoPlayerUseCase being prepared and p2 its optional MediaItem; for
   * every other variant, p1 is the Composer and p2 the caller's change bits. In both cases the
   * result is Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Unit {
    when (this@VideoPieceLambda.variant) {
      0 ->
          {
            // These casts give the block typed access to the captured values; if the instance was
            // built with a different type, the first mismatching cast throws before any side
            // effect happens.
            this@VideoPieceLambda.firstArg as ExoPlayerUseCaseCreate
            this@VideoPieceLambda.secondArg as ExoPlayerUseCaseImpl
            this@VideoPieceLambda.thirdArg as MediaVideoSource
            this@VideoPieceLambda.fourthArg as Ref.ObjectRef<*>
                    p1 as ExoPlayerUseCase
                    p2 as MediaItem?
                    run {
                      // The null check makes setup happen at most once per ExoPlayerUseCaseCreate:
                      // once player is set, later calls skip everything below, so the notification
                      // is not installed twice and a stored position is not reapplied.
                      if (this@VideoPieceLambda.firstArg.player == null) {
                        // The captured impl is stored, not p1; p1 is used only for the
                        // notification data and the position.
                        this@VideoPieceLambda.firstArg.player =
                            this@VideoPieceLambda.secondArg

                        // A notification is built only when notificationInfo and its intent are
                        // both non-null, and that intent becomes the action intent. The title
                        // prefers notificationInfo.title, then the media metadata title, then an
                        // empty string; orEmpty binds to the metadata chain only, so a configured
                        // title is never replaced.
                        this@VideoPieceLambda.thirdArg.notificationInfo?.intent?.let { notificationData ->
                          val title =
                              this@VideoPieceLambda.thirdArg.notificationInfo?.title
                                  ?: p2?.mediaMetadata?.title?.toString().orEmpty()

                          // Uses the same fallback order as the title: configured description,
                          // then the metadata description of p2, then an empty string, which is
                          // also what a null p2 yields.
                          val description =
                              this@VideoPieceLambda.thirdArg.notificationInfo?.description
                                  ?: p2?.mediaMetadata?.description?.toString().orEmpty()

                          val mediaNotificationData =
                              MediaFeatureNotification.NotificationData(
                                  exoPlayerUseCase = p1,
                                  title = title,
                                  description = description,
                                  actionIntent = notificationData,
                              )

                          // The notification is installed through the create object's own
                          // mediaFeatureNotification, so it belongs to the same object that now
                          // holds the player.
                          this@VideoPieceLambda.firstArg.mediaFeatureNotification.install(
                              mediaNotificationData
                          )
                        }

                        // Resume from the stored position, if any
                        (this@VideoPieceLambda.fourthArg.element as Long?)?.let {
                          // The saved value is read through an unchecked cast to Long?; null
                          // leaves the position as it was, while a value such as 42000L makes
                          // p1.position 42000.
                          p1.position = it
                        }
                      }
                    }
          }
      1 ->
          {
            // List generics are erased at runtime, so these casts check only that the values are
            // lists; element types are not verified here.
            this@VideoPieceLambda.firstArg as VideoDialogEvents
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.secondArg as List<Nothing>
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.thirdArg as List<Nothing>
            this@VideoPieceLambda.fourthArg as MenuPosition
                    p1 as Composer
                    p2 as Int

                    // The change bits passed on are a fixed constant run through
                    // updateChangedFlags, not the p2 value that invoke received.
                    compose(p1, updateChangedFlags(7)) { CustomVideoDialog(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      2 ->
          {
            // This variant calls Content as a member of the captured layout. Variant 3 instead
            // passes a ToolbarView to the top-level NavDrawerContentScreen with otherwise matching
            // arguments.
            this@VideoPieceLambda.firstArg as NavDrawerContentLayout
            this@VideoPieceLambda.secondArg as ToolbarViewModel
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.thirdArg as Flow<Nothing>
            // The fourth value must itself be a composable lambda; it is passed along unchanged as
            // slot content.
            this@VideoPieceLambda.fourthArg as @Composable () -> Unit
                    p1 as Composer
                    p2 as Int

                    // Unlike the other composable branches, the composable here is reached through
                    // firstArg, so firstArg's type decides which Content implementation renders.
                    compose(p1, updateChangedFlags(385)) { this@VideoPieceLambda.firstArg.Content(
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      3 ->
          {
            this@VideoPieceLambda.firstArg as ToolbarView
            this@VideoPieceLambda.secondArg as ToolbarViewModel
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.thirdArg as Flow<Nothing>
            this@VideoPieceLambda.fourthArg as @Composable () -> Unit
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(3073)) { NavDrawerContentScreen(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      4 ->
          {
            // The Modifier comes first here; in variant 9 it is the last argument.
            this@VideoPieceLambda.firstArg as Modifier
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.secondArg as List<BottomNavItem>
            this@VideoPieceLambda.thirdArg as BottomNavItem
            // The fourth value is the callback that receives the tapped BottomNavItem; only its
            // Function1 shape is checked at runtime.
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.fourthArg as Function1<BottomNavItem, Unit>
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(1)) { BottomNavigationBar(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      5 ->
          {
            this@VideoPieceLambda.firstArg as ModuleDetailsDomain
            this@VideoPieceLambda.secondArg as LastPlayedLessonDomain
            this@VideoPieceLambda.thirdArg as ModuleDetailsEvents
            this@VideoPieceLambda.fourthArg as ExpandableText
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(1)) { ModuleDetailsFrame(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      6 ->
          {
            this@VideoPieceLambda.firstArg as String
            this@VideoPieceLambda.secondArg as String
            // Erasure means only the Function1 shape is checked, not that the function accepts a
            // String.
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.thirdArg as Function1<String, Unit>
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.fourthArg as Function0<Unit>
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(1)) { PinPostAlertDialog(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      7 ->
          {
            this@VideoPieceLambda.firstArg as ScreenNavigation
            this@VideoPieceLambda.secondArg as ToolbarViewModel
            this@VideoPieceLambda.thirdArg as String
            this@VideoPieceLambda.fourthArg as String
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(1)) { PostDetailsScreen(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      8 ->
          {
            this@VideoPieceLambda.firstArg as String
            this@VideoPieceLambda.secondArg as String
            // The delete callback takes two strings, matching the two captured strings before it.
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.thirdArg as Function2<String, String, Unit>
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.fourthArg as Function0<Unit>
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(3073)) { DeleteCommentAlertDialog(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      9 ->
          {
            this@VideoPieceLambda.firstArg as String
            // ImageSource is passed through as is; how it is loaded is left to NavDrawerHeader.
            this@VideoPieceLambda.secondArg as ImageSource
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.thirdArg as Function0<Unit>
            this@VideoPieceLambda.fourthArg as Modifier
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(1)) { NavDrawerHeader(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      10 ->
          {
            this@VideoPieceLambda.firstArg as VideoWidgetDomain
            // The three trailing values are providers that are called later, if at all, by
            // VideoWidget; each may return null, and only their Function0 shape is checked here.
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.secondArg as Function0<AppCompatActivity?>
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.thirdArg as Function0<MediaFeatureCasting?>
            @Suppress("UNCHECKED_CAST")
            this@VideoPieceLambda.fourthArg as Function0<ScreenIntent?>
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(1)) { VideoWidget(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
      else ->
          {
            // Every variant outside 0 to 10, negative numbers included, reaches this settings
            // branch, so a mistyped variant fails at these casts rather than being silently
            // skipped.
            this@VideoPieceLambda.firstArg as ToolbarViewModel
            this@VideoPieceLambda.secondArg as SettingsDomain
            this@VideoPieceLambda.thirdArg as ScreenNavigation
            this@VideoPieceLambda.fourthArg as ToastUseCase
                    p1 as Composer
                    p2 as Int

                    compose(p1, updateChangedFlags(1)) { SettingsScreen(
                        this@VideoPieceLambda.firstArg,
                        this@VideoPieceLambda.secondArg,
                        this@VideoPieceLambda.thirdArg,
                        this@VideoPieceLambda.fourthArg,
                    ) }
          }
    }
    // Function2 requires a value, so Unit is returned explicitly after whichever branch ran.
    return Unit
  }
}

// Runs a composable in its compiled form, with the composer and change flags passed in.
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
  (content as (Composer, Int) -> Unit)(composer, changed)
}
