/*
 * Reads and deletes stored recent searches through a database DAO, running each database call on
 * the supplied executor. recentSearches first purges searches that are outdated relative to the
 * current time in milliseconds. It then maps the remaining rows to CTRecentSearchData and passes
 * them to the listener on the executor's thread. The other methods queue deletion of one search,
 * all searches, or every table, and report nothing back.
 */
package garnofen.external.repository

import android.content.Context
import garnofen.core.data.dao.ExternalRecentSearchesDao
import garnofen.core.data.helpers.Database
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.db.RecentSearch
import garnofen.external.listener.CTRecentSearchListener
import garnofen.external.model.CTRecentSearchData
import java.util.Date
import java.util.concurrent.ExecutorService

class CTRecentSearchRepository(applicationContext: Context, private val executorService: ExecutorService) {
    private val database: Database = GarnoFenDatabase.build(applicationContext)

    fun recentSearches(listener: CTRecentSearchListener) {
        try {
            externalRecentSearchesDao().also { dao ->
                executorService.execute {
                    removeOutdatedSearches(dao)
                    // This runs after the purge, so the listener never receives searches that were
                    // just deleted as outdated.
                    listener.onSuccess(dao.recentSearches().map { it.mapToCTRecentSearchData() })
                }
            }
        } catch (e: Exception) {
            listener.onError(e.message ?: "")
        }
    }

    fun clearRecentSearches() {
        executorService.execute {
            externalRecentSearchesDao().removeAll()
        }
    }

    fun removeRecentSearch(id: Long) {
        executorService.execute {
            externalRecentSearchesDao().removeRecentSearch(id)
        }
    }

    /**
     * Clears every table in the database, not only recent searches.
     */
    fun clearStorage() {
        executorService.execute {
            database.clearAllTables()
        }
    }

    private fun externalRecentSearchesDao() = database.recentSearchesExternalModel()

    private fun removeOutdatedSearches(dao: ExternalRecentSearchesDao) {
        dao.deleteOutdatedSearches(Date().time)
    }

    /**
     * Null names and types become empty strings, and a null age becomes 30; every other field
     * passes through unchanged.
     */
    private fun RecentSearch.mapToCTRecentSearchData() = CTRecentSearchData(
        createDate,
        pickupName ?: "",
        pickupDateTime,
        pickupCode,
        pickupCountryCode,
        pickupAirportCode,
        pickupLatitude,
        pickupLongitude,
        pickupType ?: "",
        dropOffName ?: "",
        dropOffDateTime,
        dropOffCode,
        dropOffCountryCode,
        dropOffAirportCode,
        dropOffLatitude,
        dropOffLongitude,
        dropOffType ?: "",
        age ?: 30,
    )
}
