package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import garnofen.core.db.RecentSearch
import kotlinx.coroutines.flow.Flow

/**
 * The recent searches of the SDK's own screens. A search is keyed by its places and times, so searching
 * the same again replaces the stored one; createDate serves as its id.
 */
@Dao
interface RecentSearchesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSearch(search: RecentSearch)

    /** Drops the searches whose pickup time has passed. */
    @Query("DELETE FROM recent_searches WHERE pickupDateTime < :now")
    suspend fun deleteOutdatedSearches(now: Long)

    /** The stored searches, newest first, emitted again whenever the table changes. */
    @Query("SELECT * FROM recent_searches ORDER BY createDate DESC")
    fun recentSearches(): Flow<List<RecentSearch>>

    @Query("DELETE FROM recent_searches WHERE createDate = :id")
    suspend fun removeRecentSearch(id: Long)

    @Query("DELETE FROM recent_searches")
    suspend fun removeAll()
}
