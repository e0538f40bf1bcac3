package zentalio.consumer.moduledetails.compose

import android.content.res.Configuration
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitKt
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.ui.compose.ProgressBar
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.coursedetails.compose.LastPlayedLessonFooter
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.moduledetails.ModuleDetailsEvents
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain
import zentalio.consumer.common.media.video.pieces.VideoPieceLambda
import unnamed.ComposeUtil
import unnamed.DispatchingInvoker

/**
 * Lays out a full-size box. It holds an optional media header, a column of title, description,
 * progress, lessons and subcategories, and an optional footer aligned to the bottom over the
 * column.
 */
fun moduleDetailsFrame(
    domain: ModuleDetailsDomain,
    lastPlayedLesson: LastPlayedLessonDomain?,
    events: ModuleDetailsEvents,
    text: ExpandableText,
    composer: Composer,
    changed: Int,
)
{
    val composerImpl = composer.h(-708263467)
    // dirty adds per-parameter change bits to changed. The events bits are read later to decide
    // whether cached callbacks must be rebuilt.
    val dirty = changed or (if (composerImpl.z(domain)) 4 else 2) or
            (if (composerImpl.L(lastPlayedLesson)) 32 else 16) or
            (if (composerImpl.L(events)) 256 else 128) or
            (if (composerImpl.L(text)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composerImpl.i())
    {
        composerImpl.E()
    }
    else
    {
        composerImpl.M(-500689155)
        val screenWidth = (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
        composerImpl.G()
        val contentPadding = AppDimensions.contentPadding
        // Height of the media header: available width scaled by the header's aspect ratio.
        val mediaHeight = 1 / 1.7783505f * (screenWidth - 2 * contentPadding)
        // Reserved below the column content so the overlaid footer does not hide the last rows.
        val footerHeight = 90f
        val companion = Modifier.Companion
        val fillMaxSize = SizeKt.c
        companion.c1(fillMaxSize)
        val topStart = Alignment.Companion.b
        val boxPolicy = BoxKt.d(topStart, false)
        val boxKeyHash = composerImpl.P
        val boxLocalMap = composerImpl.Q()
        val boxModifier = ComposedModifierKt.c(composerImpl, fillMaxSize)
        val nodeConstructor = ComposeUiNode.Companion.b
        composerImpl.C()
        if (composerImpl.O)
        {
            composerImpl.D(nodeConstructor)
        }
        else
        {
            composerImpl.n()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.f
        Updater.b(composerImpl, boxLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.x() != boxKeyHash)
        {
            ComposeUtil.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composerImpl, boxModifier, setModifier)

        val thumbnailUrl = domain.thumbnailUrl
        composerImpl.M(1021272098)
        // The header is drawn only for a non-null, non-empty URL. topPadding below applies the
        // same test, so content starts under the header or at the top.
        if (thumbnailUrl != null)
        {
            composerImpl.M(1021272646)
            if (thumbnailUrl.length > 0)
            {
                // Uses the same ratio that mediaHeight is derived from, so the column's top
                // padding lines up with the header.
                ModuleDetailsMediaHeader(thumbnailUrl, 1.7783505f, composerImpl, 48)
            }
            composerImpl.U(false)
        }
        composerImpl.U(false)

        val currentThumbnailUrl = domain.thumbnailUrl
        val topPadding = if (currentThumbnailUrl == null || currentThumbnailUrl.length == 0) 0f else mediaHeight
        // Applied only when the footer is drawn, matching the check at the end of the box.
        val bottomPadding = if (lastPlayedLesson != null) footerHeight else 0f
        val columnModifier = ScrollKt.b(
            PaddingKt.j(SizeKt.d(companion, 1.0f), 0.0f, topPadding, 0.0f, bottomPadding, 5),
            ScrollKt.a(composerImpl),
            true
        )
        val verticalArrangement = Arrangement.c
        val startAlignment = Alignment.Companion.n
        val columnPolicy = ColumnKt.a(verticalArrangement, startAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.Q()
        val materializedColumnModifier = ComposedModifierKt.c(composerImpl, columnModifier)
        composerImpl.C()
        if (composerImpl.O)
        {
            composerImpl.D(nodeConstructor)
        }
        else
        {
            composerImpl.n()
        }
        Updater.b(composerImpl, columnPolicy, setMeasurePolicy)
        Updater.b(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.x() != columnKeyHash)
        {
            ComposeUtil.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, materializedColumnModifier, setModifier)
        SpacerKt.a(composerImpl, SizeKt.e(companion, contentPadding))

        composerImpl.M(-576107069)
        val title = domain.title
        composerImpl.M(-576106401)
        // An empty title is skipped together with its trailing spacer.
        if (title.length > 0)
        {
            val titleStyle = appTextStyle(
                AppFontWeight.Medium,
                TextUnitKt.d(24),
                TextColor.Charcoal500,
                0.0f,
                null,
                null,
                composerImpl,
                116
            )
            TextKt.b(
                title, PaddingKt.h(companion, contentPadding, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532
            )
            SpacerKt.a(composerImpl, SizeKt.e(companion, AppDimensions.sectionSpacing))
        }
        composerImpl.U(false)
        composerImpl.U(false)

        val description = domain.description
        composerImpl.M(-576087362)
        val empty = Composer.Companion.b
        if (description != null)
        {
            composerImpl.M(-576086694)
            // The description renders only when it is non-null and non-empty. Its line limit and
            // overflow come from text, which the click handler recomputes after each layout.
            if (description.length > 0)
            {
                val descriptionColor = TextColor.Charcoal400
                val descriptionStyle = appTextStyle(
                    null,
                    TextUnitKt.d(16),
                    descriptionColor,
                    0.0f,
                    null,
                    null,
                    composerImpl,
                    117
                )
                val maxLines = text.maxLines
                val overflow = text.overflow
                val descriptionModifier = PaddingKt.h(companion, contentPadding, 0.0f, 2)
                composerImpl.M(1883199140)
                val eventsChanged = dirty and 0x380
                // The layout callback is stored in the composition. It is recreated only when the
                // events bits of dirty report a change or nothing is stored yet, so one instance
                // is reused across recompositions.
                var onTextLayout = composerImpl.x()
                if (eventsChanged == 256 || onTextLayout === empty)
                {
                    onTextLayout = ModuleDetailsEventsCallback(events, 0)
                    composerImpl.p(onTextLayout)
                }
                composerImpl.U(false)
                TextKt.b(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow,
                    false, maxLines, 0, onTextLayout as Function1<Any?, Unit>, descriptionStyle, composerImpl, 48,
                    0, 22524
                )
                // The read-more link shows only when isExpanded is false; null and true both hide
                // it.
                if (text.isExpanded == false)
                {
                    SpacerKt.a(composerImpl, SizeKt.e(companion, AppDimensions.itemSpacing))
                    val builder = AnnotatedString.Builder()
                    val fontWeight = FontWeight.n
                    val decoration = TextDecoration.c
                    // The link label is text.text, not the description, drawn with this weight and
                    // underline.
                    val styleIndex = builder.j(
                        SpanStyle(
                            0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, decoration,
                            null, null, 61435
                        )
                    )
                    try
                    {
                        builder.e(text.text)
                    }
                    finally
                    {
                        // Popped in finally so the span is closed even if the append throws,
                        // leaving the builder balanced.
                        builder.g(styleIndex)
                    }
                    val readMore = builder.k()
                    val readMoreStyle = appTextStyle(
                        null,
                        TextUnitKt.d(16),
                        descriptionColor,
                        0.0f,
                        null,
                        null,
                        composerImpl,
                        117
                    )
                    val readMoreModifier = PaddingKt.h(companion, contentPadding, 0.0f, 2)
                    composerImpl.M(1883240791)
                    var onReadMoreClick = composerImpl.x()
                    if (eventsChanged == 256 || onReadMoreClick === empty)
                    {
                        onReadMoreClick = DispatchingInvoker(events, 19)
                        composerImpl.p(onReadMoreClick)
                    }
                    composerImpl.U(false)
                    TextKt.c(
                        readMore,
                        ClickableKt.c(readMoreModifier, false, null, null, onReadMoreClick as Function0<Unit>, 7),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, readMoreStyle,
                        composerImpl, 0, 0, 131068
                    )
                }
            }
            composerImpl.U(false)
        }
        composerImpl.U(false)

        val progress = domain.progress
        composerImpl.M(-576027391)
        // The whole progress section, spacing included, is omitted when progress is null.
        if (progress != null)
        {
            val progressModifier = PaddingKt.j(companion, contentPadding, 0.0f, contentPadding, AppDimensions.sectionSpacing, 2)
            val progressPolicy = ColumnKt.a(verticalArrangement, startAlignment, composerImpl, 0)
            val progressKeyHash = composerImpl.P
            val progressLocalMap = composerImpl.Q()
            val materializedProgressModifier = ComposedModifierKt.c(composerImpl, progressModifier)
            composerImpl.C()
            if (composerImpl.O)
            {
                composerImpl.D(nodeConstructor)
            }
            else
            {
                composerImpl.n()
            }
            Updater.b(composerImpl, progressPolicy, setMeasurePolicy)
            Updater.b(composerImpl, progressLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.x() != progressKeyHash)
            {
                ComposeUtil.updateCompositeKeyHash(progressKeyHash, composerImpl, progressKeyHash, setKeyHash)
            }
            Updater.b(composerImpl, materializedProgressModifier, setModifier)
            SpacerKt.a(composerImpl, SizeKt.e(companion, contentPadding))
            ProgressBar(progress.value, composerImpl, 0)
            SpacerKt.a(composerImpl, SizeKt.e(companion, 10f))
            TextKt.b(
                progress.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                appTextStyle(null, TextUnitKt.d(15), TextColor.Charcoal200, 0.0f, null, null, composerImpl, 117),
                composerImpl, 0, 0, 65534
            )
            composerImpl.U(true)
        }
        composerImpl.U(false)

        composerImpl.M(-576003339)
        domain.lessons.forEachIndexed { index, lesson ->
            composerImpl.M(-576002100)
            // Only the first lesson is preceded by a 14 spacer and a divider, and every lesson is
            // followed by its own divider.
            if (index == 0)
            {
                SpacerKt.a(composerImpl, SizeKt.e(Modifier.Companion, 14f))
                customDivider(null, composerImpl, 0, 1)
            }
            composerImpl.U(false)
            composerImpl.M(1883281125)
            var onLessonClick = composerImpl.x()
            // Same caching rule as the layout callback: one instance serves every lesson row until
            // events changes.
            if ((dirty and 0x380) == 256 || onLessonClick === empty)
            {
                onLessonClick = ModuleDetailsEventsCallback(events, 1)
                composerImpl.p(onLessonClick)
            }
            composerImpl.U(false)
            ModuleLessonRow(lesson, onLessonClick as Function1<Any?, Unit>, composerImpl, 0)
            customDivider(null, composerImpl, 0, 1)
        }
        composerImpl.U(false)

        composerImpl.M(-575986572)
        domain.subcategories.forEachIndexed { index, subcategory ->
            composerImpl.M(-575985010)
            // Only the first subcategory gets a leading divider.
            if (index == 0)
            {
                customDivider(null, composerImpl, 0, 1)
            }
            composerImpl.U(false)
            ModuleSubCategoryRow(subcategory, events, composerImpl, dirty shr 3 and 0x70)
            composerImpl.M(-575979766)
            if (index <= domain.subcategories.size - 1)
            {
                customDivider(null, composerImpl, 0, 1)
            }
            composerImpl.U(false)
        }
        composerImpl.U(false)
        composerImpl.U(true)

        composerImpl.M(1021427161)
        // The footer is emitted after the column inside the same box and aligned to its bottom, so
        // it draws over the column. bottomPadding keeps the last rows visible above it.
        if (lastPlayedLesson != null)
        {
            val bottomAlignment = Alignment.Companion.i
            val footerModifier = ShadowKt.a(
                BoxScopeInstance.a.e(Modifier.Companion, bottomAlignment),
                16f,
                RectangleShapeKt.a,
                false,
                24
            )
            val footerPolicy = BoxKt.d(topStart, false)
            val footerKeyHash = composerImpl.P
            val footerLocalMap = composerImpl.Q()
            val materializedFooterModifier = ComposedModifierKt.c(composerImpl, footerModifier)
            val footerConstructor = ComposeUiNode.Companion.b
            composerImpl.C()
            if (composerImpl.O)
            {
                composerImpl.D(footerConstructor)
            }
            else
            {
                composerImpl.n()
            }
            Updater.b(composerImpl, footerPolicy, ComposeUiNode.Companion.g)
            Updater.b(composerImpl, footerLocalMap, ComposeUiNode.Companion.f)
            val footerSetKeyHash = ComposeUiNode.Companion.i
            if (composerImpl.O || composerImpl.x() != footerKeyHash)
            {
                ComposeUtil.updateCompositeKeyHash(footerKeyHash, composerImpl, footerKeyHash, footerSetKeyHash)
            }
            Updater.b(composerImpl, materializedFooterModifier, ComposeUiNode.Companion.d)
            composerImpl.M(1883313797)
            var onFooterClick = composerImpl.x()
            // Cached like the other callbacks and rebuilt only when events changes.
            if ((dirty and 0x380) == 256 || onFooterClick === empty)
            {
                onFooterClick = ModuleDetailsEventsCallback(events, 2)
                composerImpl.p(onFooterClick)
            }
            composerImpl.U(false)
            LastPlayedLessonFooter(lastPlayedLesson, onFooterClick as Function1<Any?, Unit>, composerImpl, 0)
            composerImpl.U(true)
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    // Captures the same arguments with the original changed value, not dirty.
    val scope = composerImpl.W()
    if (scope != null)
    {
        scope.d = VideoPieceLambda(domain, lastPlayedLesson, events, text, changed, 5)
    }
}
