/*
 * Wraps the recent-searches DAO: reads prune expired entries first, and writes stamp each search
 * with the current time.
 */
package garnofen.core.db

import garnofen.core.data.dao.RecentSearchesDao
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.RentalCore
import java.util.Date
import kotlinx.coroutines.flow.Flow

class RecentSearchesRepository(private val database: Database) {

    /**
     * Outdated rows are deleted against the current time only when this is called, before the
     * DAO's flow is returned.
     */
    suspend fun topMostRecent(): Flow<List<RecentSearch>> {
        val dao = database.recentSearchesModel()
        // remove "outdated" searches
        dao.deleteOutdatedSearches(Date().time)
        return dao.recentSearches()
    }

    /**
     * Returns the Date whose millisecond value was stored as createDate.
     */
    suspend fun addSearch(core: RentalCore): Date {
        val now = Date()
        val entry = RecentSearch(
            core = core,
            createDate = now.time
        )
        val dao = database.recentSearchesModel()
        dao.addSearch(entry)
        return now
    }

    suspend fun remove(id: Long) {
        database.recentSearchesModel().removeRecentSearch(id)
    }

    suspend fun removeAll() {
        database.recentSearchesModel().removeAll()
    }
}
