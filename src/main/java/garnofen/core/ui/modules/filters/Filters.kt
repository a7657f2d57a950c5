package garnofen.core.ui.modules.filters

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import garnofen.core.ui.modules.filters.views.PriceFilterUiData

/**
 * The session's filters of the results list, in their display order, with the price range of the
 * results they were built from. Observers hear of each saved change through filtersObservable.
 */
class Filters {

    private val filters = ArrayList<Filter>()

    private val observable = MutableLiveData<Filters>()

    val filterList: List<Filter>
        get() = filters

    val filtersObservable: LiveData<Filters>
        get() = observable

    var priceFilterUiData: PriceFilterUiData? = null

    /** How many options are checked, over all filters. */
    val checkedCount: Int
        get() = filters.sumOf { it.checkedCount }

    fun add(filter: Filter) {
        filters.add(filter)
        filters.sortBy { it.filterOrder?.ordinal ?: Int.MAX_VALUE }
    }

    fun clear() {
        filters.clear()
    }

    fun filtersUpdated() {
        if (Looper.myLooper() == Looper.getMainLooper()) observable.value = this else observable.postValue(this)
    }
}
