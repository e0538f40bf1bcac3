/*
 * Converts the server-driven action payload between a flat JSON object and the
 * ScreenWidgetActionPayload subtypes by hand. fromJson first reads every recognised key into
 * nullable locals and only then picks one subtype from which of them were set, so key order in the
 * JSON never matters. toJson writes only the keys that belong to the given subtype. Both
 * directions use the same key strings from the companion object, and the options table maps each
 * key to its index constant.
 */
package zentalio.consumer.common.network.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.AppOffer
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.BlogPost
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.Form
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.LandingPage
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.Nothing
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.Screen
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.WebUrl
import zentalio.consumer.common.network.sdui.ScreenWidgetActionPayload.WebsitePage

// Manually implemented adapter for ScreenWidgetActionPayload
class ScreenWidgetActionPayloadAdapter : JsonAdapter<ScreenWidgetActionPayload>() {

    /**
     * Names must stay in the same order as the *_INDEX constants, because selectName returns a
     * position in this list; swapping two entries would store each value in the other's variable.
     */
    private val options = JsonReader.Options.of(URL, OPEN_EXTERNAL_BROWSER, ANDROID_OFFER_ID, PAGE_ID,
        FORM_ID, BLOG_POST_ID, SCREEN_ID)

    @FromJson
    override fun fromJson(reader: JsonReader): ScreenWidgetActionPayload {
        // Hold all possible properties
        var url : String? = null
        // Read for every object but used only when the result is a WebUrl; every other subtype
        // drops it.
        var openExternalBrowser : Boolean? = null
        var androidOfferId : Long? = null
        var pageId : String? = null
        var formId : String? = null
        var screenId : Long? = null
        var blogPostId : String? = null

        reader.beginObject()
        // Capture all possible properties
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, so that key falls to skipValue and is
            // ignored. A key repeated in one object overwrites the earlier value, so
            // {"url":"a","url":"b"} keeps "b". A missing key and an explicit JSON null both leave
            // the local null, so the choice below cannot tell them apart.
            when (reader.selectName(options)) {
                URL_INDEX -> url = reader.nextStringOrNull()
                OPEN_EXTERNAL_BROWSER_INDEX -> openExternalBrowser = reader.nextBooleanOrNull()
                ANDROID_OFFER_ID_INDEX -> androidOfferId = reader.nextLongOrNull()
                PAGE_ID_INDEX -> pageId = reader.nextStringOrNull()
                FORM_ID_INDEX -> formId = reader.nextStringOrNull()
                BLOG_POST_ID_INDEX -> blogPostId = reader.nextStringOrNull()
                SCREEN_ID_INDEX -> screenId = reader.nextLongOrNull()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Determine the type from the captured properties
        return when {
            // A page, form or blog post id keeps its subtype with the url beside it; page_id reads
            // as WebsitePage, since a LandingPage's payload carries the same fields. Then url takes
            // precedence over android_offer_id, which takes precedence over screen_id.
            // For example, {"url":"x","screen_id":5} gives WebUrl("x", false). An object with none
            // of these, including {}, gives Nothing.
            pageId != null -> WebsitePage(pageId, url)
            formId != null -> Form(formId, url)
            blogPostId != null -> BlogPost(blogPostId, url)
            url != null -> {
                // A missing or null open_external_browser becomes false.
                WebUrl(url, openExternalBrowser ?: false)
            }
            // Reached only when no page, form or blog post id and no url was read, so
            // {"android_offer_id":7,"screen_id":5} gives AppOffer(7).
            androidOfferId != null -> AppOffer(androidOfferId)
            screenId != null -> Screen(screenId)
            else -> Nothing
        }
    }

    @ToJson
    override fun toJson(
        writer: JsonWriter,
        value: ScreenWidgetActionPayload?
    ) {
        // A null payload is written as a bare JSON null, with no object around it.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        when (value) {
            is WebUrl -> {
                writer.name(URL).value(value.url)
                // Always written, so a WebUrl read back by fromJson keeps its flag.
                writer.name(OPEN_EXTERNAL_BROWSER).value(value.openExternalBrowser)
            }
            is AppOffer -> {
                writer.name(ANDROID_OFFER_ID).value(value.offerId)
            }
            is WebsitePage -> {
                writer.name(PAGE_ID).value(value.pageId)
                writer.name(URL).value(value.url)
            }
            is LandingPage -> {
                // Written with exactly the keys of WebsitePage, so a LandingPage read back by
                // fromJson comes out as a WebsitePage.
                writer.name(PAGE_ID).value(value.pageId)
                writer.name(URL).value(value.url)
            }
            is Form -> {
                writer.name(FORM_ID).value(value.formId)
                writer.name(URL).value(value.url)
            }
            is BlogPost -> {
                writer.name(BLOG_POST_ID).value(value.blogPostId)
                writer.name(URL).value(value.url)
            }
            is Screen -> {
                writer.name(SCREEN_ID).value(value.screenId)
            }
            // Nothing produces {}, which fromJson reads back as Nothing.
            Nothing -> { /* Don't write anything to writer */ }
        }
        writer.endObject()
    }

    // Extension functions for null-safe parsing of Moshi types
    private fun JsonReader.nextStringOrNull(): String? = if (peek() == JsonReader.Token.NULL) skipValue().let { null } else nextString()
    /**
     * Like the string helper, these consume an explicit JSON null with skipValue and return null.
     * Any other token goes to the typed read, which throws if the token has a different type.
     */
    private fun JsonReader.nextLongOrNull(): Long? = if (peek() == JsonReader.Token.NULL) skipValue().let { null } else nextLong()
    private fun JsonReader.nextBooleanOrNull(): Boolean? = if (peek() == JsonReader.Token.NULL) skipValue().let { null } else nextBoolean()

    /**
     * The key strings serve both reading and writing, so renaming one changes what is read and
     * what is written at once.
     */
    companion object {
        private const val URL = "url"
        private const val URL_INDEX = 0
        private const val OPEN_EXTERNAL_BROWSER = "open_external_browser"
        private const val OPEN_EXTERNAL_BROWSER_INDEX = 1
        private const val ANDROID_OFFER_ID = "android_offer_id"
        private const val ANDROID_OFFER_ID_INDEX = 2
        private const val PAGE_ID = "page_id"
        private const val PAGE_ID_INDEX = 3
        private const val FORM_ID = "form_id"
        private const val FORM_ID_INDEX = 4
        private const val BLOG_POST_ID = "blog_post_id"
        private const val BLOG_POST_ID_INDEX = 5
        private const val SCREEN_ID = "screen_id"
        private const val SCREEN_ID_INDEX = 6
    }
}
