package garnofen.core.ui.modules.filters.presenter

import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.views.FiltersView
import garnofen.core.utils.Languages

/**
 * The filters screen works on a copy of the session's filters: apply saves the copy into the
 * session, which tells the results list; cancel drops it.
 */
class FiltersPresenter(
    private val applyFiltersUseCase: ApplyFiltersUseCase,
    private val languages: Languages
) {
    private val tempFilters = Filters()

    private var view: FiltersView? = null

    fun onCreate(view: FiltersView) {
        this.view = view
        applyFiltersUseCase.initFilters(tempFilters)
        tempFilters.priceFilterUiData = applyFiltersUseCase.getAppliedFilters().priceFilterUiData
        view.showFilters(tempFilters, languages)
    }

    fun applyFiltersClick() {
        applyFiltersUseCase.saveFilters(tempFilters)
    }

    fun cancel() {
        applyFiltersUseCase.initFilters(tempFilters)
    }

    fun onDestroy() {
        view = null
    }
}
