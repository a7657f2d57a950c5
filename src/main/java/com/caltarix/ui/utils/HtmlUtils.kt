package com.caltarix.ui.utils

import android.text.Spanned
import com.caltarix.ui.extensions.asHtmlSpan

object HtmlUtils {

    /**
     * The HTML [text] as styled text.
     */
    @JvmStatic
    fun formatHtml(text: String): Spanned = text.asHtmlSpan()
}
