package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Query
import garnofen.core.db.RecentSearch

/**
 * The recent searches as the host's repository reads them: blocking calls, made on the host's executor.
 */
@Dao
interface ExternalRecentSearchesDao {

    @Query("DELETE FROM recent_searches WHERE pickupDateTime < :now")
    fun deleteOutdatedSearches(now: Long)

    @Query("SELECT * FROM recent_searches ORDER BY createDate DESC")
    fun recentSearches(): List<RecentSearch>

    @Query("DELETE FROM recent_searches")
    fun removeAll()

    @Query("DELETE FROM recent_searches WHERE createDate = :id")
    fun removeRecentSearch(id: Long)
}
