// Stand-in for the percolate mentions library (Mentions, Mentionable, QueryListener, SuggestionsListener): "@" queries and inserted mentions in an EditText.
package com.percolate.mentions

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.widget.EditText

interface Mentionable {
    val mentionName: String?
    var mentionOffset: Int
    var mentionLength: Int
}

fun interface QueryListener {
    /** The text typed after "@" up to the cursor (may be empty). */
    fun onQueryReceived(query: String)
}

fun interface SuggestionsListener {
    fun displaySuggestions(display: Boolean)
}

class Mentions private constructor(
    private val editText: EditText,
    private val queryListener: QueryListener?,
    private val suggestionsListener: SuggestionsListener?,
    private val maxCharacters: Int
) {
    private class MentionSpan(val mention: Mentionable) : StyleSpan(Typeface.BOLD)

    private var inserting = false

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!inserting) onEdited()
            }
        })
    }

    /** The mentions still in the text, in order, with offsets and lengths brought up to date. */
    fun getInsertedMentions(): List<Mentionable> {
        val text = editText.text ?: return emptyList()
        return text.getSpans(0, text.length, MentionSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .mapNotNull { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                if (text.substring(start, end) != span.mention.mentionName) {
                    text.removeSpan(span)
                    return@mapNotNull null
                }
                span.mention.mentionOffset = start
                span.mention.mentionLength = end - start
                span.mention
            }
    }

    /** Replaces the "@query" at the cursor (or inserts at the cursor) with the mention's name. */
    fun insertMention(mention: Mentionable) {
        val name = mention.mentionName ?: return
        val text = editText.text ?: return
        val cursor = editText.selectionStart.takeIf { it >= 0 } ?: text.length
        val start = queryStart(text, cursor) ?: cursor
        inserting = true
        try {
            text.replace(start, cursor, "$name ")
            text.setSpan(MentionSpan(mention), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            editText.setSelection(start + name.length + 1)
        } finally {
            inserting = false
        }
        mention.mentionOffset = start
        mention.mentionLength = name.length
        suggestionsListener?.displaySuggestions(false)
    }

    private fun onEdited() {
        val text = editText.text ?: return
        val cursor = editText.selectionStart
        val start = if (cursor >= 0) queryStart(text, cursor) else null
        if (start == null) {
            suggestionsListener?.displaySuggestions(false)
            return
        }
        queryListener?.onQueryReceived(text.substring(start + 1, cursor))
        suggestionsListener?.displaySuggestions(true)
    }

    /** Index of the "@" that opens a word ending at [cursor], outside any mention and within [maxCharacters]. */
    private fun queryStart(text: Editable, cursor: Int): Int? {
        var at = cursor - 1
        while (at >= 0 && text[at] != '@' && !text[at].isWhitespace()) at--
        if (at < 0 || text[at] != '@') return null
        if (at > 0 && !text[at - 1].isWhitespace()) return null
        if (cursor - at - 1 > maxCharacters) return null
        if (text.getSpans(at, cursor, MentionSpan::class.java).isNotEmpty()) return null
        return at
    }

    class Builder(context: Context, private val editText: EditText) {
        private var queryListener: QueryListener? = null
        private var suggestionsListener: SuggestionsListener? = null
        private var maxCharacters = 30

        fun queryListener(listener: QueryListener): Builder = apply { queryListener = listener }

        fun suggestionsListener(listener: SuggestionsListener): Builder = apply { suggestionsListener = listener }

        fun maxCharacters(count: Int): Builder = apply { maxCharacters = count }

        fun build(): Mentions = Mentions(editText, queryListener, suggestionsListener, maxCharacters)
    }
}
