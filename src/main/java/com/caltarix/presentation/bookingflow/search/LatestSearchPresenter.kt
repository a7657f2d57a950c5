/*
 * Keeps the filtered searches in one list that the expand, collapse and delete handlers all read,
 * so loadLatestSearches has to run before them. setTravelType reloads that list whenever the
 * form's type changes. Texts come from localizable keys, and every visible change is pushed to the
 * view interface.
 */
package com.caltarix.presentation.bookingflow.search

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.presentation.bookingflow.search.model.LatestSearchUiModel

/**
 * The recent-searches panel of the search form: the searches of the current travel type, the first
 * [COMPRESSED_SIZE] of them until "see more". A tap runs a search again (moving the form to its travel
 * type); a long press asks whether to remove it from the stored searches.
 */
class LatestSearchPresenter(
    private val view: View,
    private var travelType: TravelType,
    private val storedSearches: SearchesHandlerInterface,
    private val localizables: GetLocalizablesInterface,
) {
    /**
     * Holds only the searches of the current travel type, in the order the handler returns them.
     * It is empty until the first load.
     */
    private var searches: List<StoredSearch> = emptyList()

    fun initOneCMSKeys() {
        view.initOneCMSKeys(
            LatestSearchUiModel(
                title = localizables.getString(TITLE),
                seeMoreButtonText = localizables.getString(SEE_MORE),
                seeLessButtonText = localizables.getString(SEE_LESS),
                priceWarningText = localizables.getString(PRICE_WARNING),
                subTitle = null,
            )
        )
    }

    fun setTravelType(travelType: TravelType) {
        this.travelType = travelType
        loadLatestSearches()
    }

    fun loadLatestSearches() {
        // The searches are read from the handler again on every load and then narrowed to the
        // current travel type.
        searches = storedSearches.getStoredSearches().filter { it.tripType.toTravelType() == travelType }
        if (searches.isEmpty()) {
            view.hideLatestSearchView()
            return
        }
        view.showLatestSearchView()
        // The slice is copied into an ArrayList because the view takes a MutableList. With five
        // searches, entries 0 to 2 are drawn here and entries 3 and 4 wait for see more.
        view.drawLatestSearches(ArrayList(searches.take(COMPRESSED_SIZE)))
        view.hideFooterSeeLess()
        // With exactly three searches nothing is hidden, so see more stays off; a fourth search
        // turns it on.
        if (searches.size > COMPRESSED_SIZE) view.showFooterSeeMore() else view.hideFooterSeeMore()
    }

    fun onSeeMorePressed() {
        // Only the searches beyond the first three are passed, for example entries 3 and 4 of
        // five.
        view.showMoreLatestSearches(ArrayList(searches.drop(COMPRESSED_SIZE)))
        view.hideFooterSeeMore()
        view.showFooterSeeLess()
    }

    fun onSeeLessPressed() {
        // Tells the view how many searches to keep: three, or the whole list when it is shorter,
        // for example 2 after deletions leave two.
        view.showLessLatestSearches(COMPRESSED_SIZE.coerceAtMost(searches.size))
        view.hideFooterSeeLess()
        if (searches.size > COMPRESSED_SIZE) view.showFooterSeeMore() else view.hideFooterSeeMore()
    }

    fun onLatestSearchClicked(search: StoredSearch) = performSearch(search)

    fun performSearch(search: StoredSearch) {
        val searchTravelType = search.tripType.toTravelType()
        // The form moves first, so the fields updated next belong to the search's own travel type.
        // A search of the current type leaves the form where it is.
        if (searchTravelType != travelType) view.moveTo(searchTravelType)
        view.updateFields(search)
        view.search()
    }

    fun onLatestSearchLongPressed(search: StoredSearch) {
        view.showDeleteLatestSearchDialog(
            localizables.getString(DELETE_TITLE),
            localizables.getString(DELETE_MESSAGE),
            localizables.getString(DELETE_YES),
            localizables.getString(DELETE_NO),
            search,
        )
    }

    fun onAcceptDeleteLatestSearch(search: StoredSearch) {
        storedSearches.removeStoredSearch(search)
        // The search also leaves the local list, so later see more and see less counts exclude it
        // without a reload.
        searches = searches - search
        view.deleteLatestSearch(search)
        view.latestSearchDeleted()
        // The panel is hidden only when the last search is gone; otherwise the footers are left as
        // they were.
        if (searches.isEmpty()) view.hideLatestSearchView()
    }

    /**
     * The when expression is exhaustive over the three trip types, so a new type in StoredSearch
     * breaks compilation here until it is mapped.
     */
    private fun StoredSearch.TripType.toTravelType() = when (this) {
        StoredSearch.TripType.O -> TravelType.SIMPLE
        StoredSearch.TripType.R -> TravelType.ROUND
        StoredSearch.TripType.M -> TravelType.MULTIDESTINATION
    }

    interface View {
        fun initOneCMSKeys(latestSearchUiModel: LatestSearchUiModel)
        fun showLatestSearchView()
        fun hideLatestSearchView()
        fun drawLatestSearches(latestSearches: MutableList<StoredSearch>)
        fun showMoreLatestSearches(latestSearches: MutableList<StoredSearch>)
        fun addLatestSearch(latestSearch: StoredSearch)
        fun showLessLatestSearches(numberSearches: Int)
        fun isLatestSearchCompressed(): Boolean
        fun showDeleteLatestSearchDialog(title: String, message: String, yes: String, no: String, search: StoredSearch)
        fun deleteLatestSearch(search: StoredSearch)
        fun latestSearchDeleted()
        fun search()
        fun updateFields(search: StoredSearch)
        fun moveTo(travelType: TravelType)
        fun showFooterSeeMore()
        fun hideFooterSeeMore()
        fun showFooterSeeLess()
        fun hideFooterSeeLess()
        fun changeBackground()
        fun updateTitlePaddings()
    }

    private companion object {
        const val COMPRESSED_SIZE = 3
        const val TITLE = "latestsearch_title"
        const val SEE_MORE = "latestsearch_see_more"
        const val SEE_LESS = "latestsearch_see_less"
        const val PRICE_WARNING = "latestsearch_price_warning"
        const val DELETE_TITLE = "latestsearch_delete_title"
        const val DELETE_MESSAGE = "latestsearch_delete_message"
        const val DELETE_YES = "common_yes"
        const val DELETE_NO = "common_no"
    }
}
