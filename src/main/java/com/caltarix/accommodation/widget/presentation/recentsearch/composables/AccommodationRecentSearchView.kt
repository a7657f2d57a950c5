package com.caltarix.accommodation.widget.presentation.recentsearch.composables

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.caltarix.ui.compose.BrandsTheme

/**
 * The recent hotel searches widget as a view of a screen (a Hilt activity, which gives it its view
 * model).
 */
class AccommodationRecentSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        BrandsTheme { AccommodationRecentSearch() }
    }
}
