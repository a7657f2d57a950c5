package garnofen.core.utils

import android.content.Context
import android.util.TypedValue
import androidx.activity.addCallback
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The colour a theme attribute of this context resolves to.
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/**
 * Runs block on Back while owner is at least started, in place of the activity's own Back.
 */
fun FragmentActivity.onBackPressedHandler(owner: LifecycleOwner, block: () -> Unit) {
    onBackPressedDispatcher.addCallback(owner) { block() }
}

/**
 * The search view's query text, the current one first and then each change.
 */
fun queryTextChangeStateFlow(searchView: SearchView): Flow<String> {
    val query = MutableStateFlow(searchView.query?.toString().orEmpty())
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(text: String?): Boolean = true

        override fun onQueryTextChange(text: String?): Boolean {
            query.value = text.orEmpty()
            return true
        }
    })
    return query
}
