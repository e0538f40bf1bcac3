/*
 * Maps one argument to a result chosen by variant, letting a single class stand in for many
 * one-argument lambdas. Many variants only cast the argument and return Unit. The rest format a
 * byte as hex, take the message from an Apollo GraphQL error, inflate a layout, or hand the
 * argument to a default handler in AgendaAddClickActions, AgendaItemsClickActions, Listener or
 * ResourcesClickActions and return that handler's result. Any variant number not listed, including
 * negative ones, falls through to the Long-taking remove handler.
 */
package zentalio.consumer.common.media.video.pieces

import android.content.Context
import android.view.LayoutInflater
import androidx.media3.common.MediaItem
import com.apollographql.apollo3.api.Error
import zentalio.consumer.common.ui.menu.PopupMenuView
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.consumer.favorites.domain.FavoriteLessonDomain
import zentalio.consumer.library.coaching.agenda.add.AgendaAddClickActions
import zentalio.consumer.library.coaching.agenda.domain.AgendaItemDomain
import zentalio.consumer.library.coaching.agenda.ui.AgendaItemsClickActions
import zentalio.consumer.library.coaching.programs.Listener
import zentalio.consumer.library.coaching.resources.domain.ResourceDomain
import zentalio.consumer.library.coaching.resources.main.ResourcesClickActions
import zentalio.kajabiapp.R

/**
 * One-argument callback; [variant] selects the body. Several variants only accept their argument
 * and return [Unit].
 */
class VideoPieceMapper(val variant: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // The declared result is Any?, so a caller must cast the value back to the type that its
    // variant produces.
    return when (this@VideoPieceMapper.variant) {
      0 ->
          {
            // Variants that return Unit still cast their argument, so an argument of another type
            // throws rather than being ignored.
            p1 as MediaItem
            Unit
          }
      1 ->
          {
            p1 as String
            Unit
          }
      2 -> {
          // Java's formatter gives two lowercase hex digits, zero-padded, and treats a negative
          // byte as unsigned: 10 gives "0a", 255 is not a byte, and -1 gives "ff".
          p1 as Byte
          "%02x".format(p1) }
      3 ->
          {
            p1 as LockingPost
            Unit
          }
      4 ->
          {
            p1 as PopupMenuView.Item
            Unit
          }
      5 ->
          {
            p1 as FavoriteLessonDomain
            Unit
          }
      6 ->
          {
            p1 as FavoriteLessonDomain
            Unit
          }
      7 ->
          {
            p1 as FavoriteLessonDomain
            Unit
          }
      8 ->
          {
            p1 as FavoriteLessonDomain
            Unit
          }
      9 ->
          {
            p1 as FavoriteLessonDomain
            Unit
          }
      10 ->
          {
            p1 as Error
            // The error's message is returned directly; no fallback text is supplied here.
            p1.message
          }
      11 ->
          {
            p1 as String
            Unit
          }
      12 ->
          {
            p1 as String
            Unit
          }
      13 ->
          {
            p1 as String
            Unit
          }
      14 ->
          {
            p1 as String
            Unit
          }
      15 ->
          {
            p1 as Boolean
            Unit
          }
      16 ->
          {
            p1 as ExoPlayerUseCase
            Unit
          }
      17 -> {
          p1 as Context
          // Inflating with a null root leaves the view unattached to any parent; the caller
          // receives the layout's root view.
          LayoutInflater.from(p1).inflate(R.layout.lesson_details_bottom_section, null) }
      18 -> {
          p1 as String
          AgendaAddClickActions.defaultOnAddClick(p1) }
      19 -> {
          p1 as AgendaItemDomain
          AgendaItemsClickActions.defaultOnJoinClick(p1) }
      20 -> {
          p1 as AgendaItemDomain
          AgendaItemsClickActions.defaultOnItemClick(p1) }
      21 -> {
          // The five Listener variants take an Int and differ only in which default handler they
          // call.
          p1 as Int
          Listener.defaultOnClick(p1) }
      22 -> {
          p1 as Int
          Listener.defaultOnSelect(p1) }
      23 -> {
          p1 as Int
          Listener.defaultOnExpand(p1) }
      24 -> {
          p1 as Int
          Listener.defaultOnLongClick(p1) }
      25 -> {
          p1 as Int
          Listener.defaultOnOpen(p1) }
      26 -> {
          p1 as ResourceDomain
          ResourcesClickActions.defaultOnResourceClick(p1) }
      27 -> {
          p1 as ResourceDomain
          ResourcesClickActions.defaultOnDownloadClick(p1) }
      28 -> {
          p1 as ResourceDomain
          ResourcesClickActions.defaultOnShareClick(p1) }
      else -> {
          // The fallback expects a Long, unlike the three ResourceDomain variants before it, so
          // the removal default works from a numeric value.
          p1 as Long
          ResourcesClickActions.defaultOnRemoveClick(p1) }
    }
  }
}
