/*
 * Turns the repository's most recent searches into landing view items. Each emitted list becomes
 * one item per search with a single header in front. Removal identifies a search by its
 * createDate.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.db.RecentSearch
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.ui.modules.landing.model.LandingRecentSearchHeaderUiData
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class LandingRecentSearchUseCase(
    private val repository: RecentSearchesRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {

    suspend fun buildRecentSearch(): Flow<List<LandingViewType>> {
        return repository.topMostRecent()
            .map { list ->
                val viewTypeList = mapRecentSearchToLandingViewType(list)
                // A header is shown only above a non-empty list of recent searches
                if (viewTypeList.isNotEmpty()) {
                    // With three searches this gives four items, the header and then the three in
                    // repository order. With zero searches it gives an empty list and no header.
                    mutableListOf<LandingViewType>().apply {
                        add(LandingRecentSearchHeaderUiData())
                        addAll(viewTypeList)
                    }
                } else {
                    emptyList()
                }
            }.flowOn(coroutinesDispatcherProvider.io)
    }

    /**
     * The search reaches the repository only as its createDate value.
     */
    suspend fun remove(search: RecentSearch) = repository.remove(search.createDate)
    suspend fun removeAll() = repository.removeAll()

    private fun mapRecentSearchToLandingViewType(list: List<RecentSearch>) = mutableListOf<LandingViewType>().apply {
        list.forEach {
            add(LandingRecentSearchUiData(it))
        }
    }
}
