/*
 * Parses HTML in the platform's legacy mode, copies its plain text into an annotated string and
 * turns the spans it recognises into Compose styles at the same offsets; all other span kinds are
 * dropped.
 */
package com.caltarix.ui.compose.extensions

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * The text of this HTML with its bold, italic and underlined parts styled. Links get [spanStyle]
 * (underlined without one) and a "URL" annotation holding their address.
 */
fun String.asHtmlAnnotated(spanStyle: SpanStyle? = null): AnnotatedString {
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return buildAnnotatedString {
        // The plain text is appended first so the span offsets read from the parsed text stay
        // valid in the builder.
        append(spanned.toString())
        // Asking for Any returns every span; the when below keeps only links, style spans and
        // underlines, so other kinds, such as colour spans, are skipped.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is URLSpan -> {
                    addStyle(spanStyle ?: SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    // The address is kept as an annotation under URL_TAG so it can be read back by
                    // offset, for example getStringAnnotations(URL_TAG, 3, 3) for a tap at offset
                    // 3.
                    addStringAnnotation(URL_TAG, span.url, start, end)
                }
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC ->
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }
        }
    }
}

private const val URL_TAG = "URL"
