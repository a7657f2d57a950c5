package garnofen.core.utils

import android.content.res.Resources
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The string with its format arguments filled by HTML tags (e.g. "<b>" and "</b>"), which a string
 * resource cannot hold as markup; the result is meant for HtmlCompat.fromHtml.
 */
fun Resources.escapeHtmlTags(@StringRes id: Int, vararg tags: String): String = getString(id, *tags)

/**
 * As escapeHtmlTags, with the tags in replacementTags, then the "${x}" placeholder replaced by value and
 * "${y}" by value1.
 */
fun Resources.escapeHtmlTagsAndReplace(
    @StringRes id: Int,
    value: String,
    replacementTags: Array<Any>,
    value1: String
): String = getString(id, *replacementTags).replace("\${x}", value).replace("\${y}", value1)

/**
 * The field's text after each change, as a flow that stops listening when its collector is cancelled.
 */
fun EditText.afterTextChangeFlow(): Flow<String> = callbackFlow {
    val watcher = doAfterTextChanged { trySend(it?.toString().orEmpty()) }
    awaitClose { removeTextChangedListener(watcher) }
}
