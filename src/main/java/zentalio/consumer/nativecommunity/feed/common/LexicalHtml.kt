/*
 * Works by a recursive walk over the node tree. toHtml picks the starting node, children joins the
 * rendering of each child in order, and element maps one node's type to HTML wrapped around its
 * rendered children. Text is HTML-escaped before any tags are added.
 */
package zentalio.consumer.nativecommunity.feed.common

import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Turns a post's rich text, stored in the Lexical editor's JSON form, into the HTML the rich text
 * view reads: paragraphs, headings, quotes, lists, links, line breaks and the text formats.
 */
object LexicalHtml {
    /**
     * Bit masks of a text node's format field, paired with the tags they add. They are applied in
     * this order, so earlier tags sit innermost: format 3 gives <i><b>text</b></i>.
     */
    private val formats = listOf(1 to "b", 2 to "i", 4 to "s", 8 to "u", 16 to "code")

    fun toHtml(lexicalJson: String): String {
        // Malformed JSON, or a top level that is not an object, throws here. Nothing is caught.
        val root = JsonParser.parseString(lexicalJson).asJsonObject
        // Accepts either a full editor state wrapped in "root" or a bare node.
        val node = if (root.has("root")) root.getAsJsonObject("root") else root
        return children(node)
    }

    /**
     * A node without a children array renders as an empty string.
     */
    private fun children(node: JsonObject): String =
        node.getAsJsonArray("children")?.joinToString("") { element(it) }.orEmpty()

    private fun element(element: JsonElement): String {
        val node = element.asJsonObject
        // Lazy, so leaf types such as text and linebreak never walk their children.
        val inner by lazy { children(node) }
        // Unknown or missing types keep their children's HTML but drop any wrapper. Heading tags
        // outside h1 to h6 fall back to h2, and only listType "number" makes an ordered list.
        return when (node.get("type")?.asString) {
            "text" -> formats.fold(TextUtils.htmlEncode(node.get("text")?.asString.orEmpty())) { text, (bit, tag) ->
                if ((node.get("format")?.asInt ?: 0) and bit != 0) "<$tag>$text</$tag>" else text
            }
            "linebreak" -> "<br>"
            "link", "autolink" -> "<a href=\"${TextUtils.htmlEncode(node.get("url")?.asString.orEmpty())}\">$inner</a>"
            "heading" -> (node.get("tag")?.asString?.takeIf { it.matches(Regex("h[1-6]")) } ?: "h2").let { "<$it>$inner</$it>" }
            "quote" -> "<blockquote>$inner</blockquote>"
            "list" -> (if (node.get("listType")?.asString == "number") "ol" else "ul").let { "<$it>$inner</$it>" }
            "listitem" -> "<li>$inner</li>"
            "paragraph" -> "<p>$inner</p>"
            else -> inner
        }
    }
}
