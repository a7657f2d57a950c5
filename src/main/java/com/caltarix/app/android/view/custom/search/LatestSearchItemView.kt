package com.caltarix.app.android.view.custom.search

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caltarix.domain.entities.user.StoredSearch

/**
 * One recent search: its route (the cities of each leg) and its passengers.
 */
class LatestSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setData(search: StoredSearch) {
        val route = search.segmentList.joinToString(" · ") { "${it.origin.cityName} - ${it.destination.cityName}" }
        text = "$route\n${search.numAdults + search.numChildren + search.numInfants}"
    }
}
