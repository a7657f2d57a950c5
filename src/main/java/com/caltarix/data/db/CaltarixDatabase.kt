/*
 * Keeps cities keyed by IATA code, stored searches with a synchronized flag, and membership rows
 * in one SQLite file. onCreate makes the three tables only when the file does not exist yet. Every
 * other method opens readableDatabase or writableDatabase on the call, and SQLiteOpenHelper opens
 * it once and reuses it.
 */
package com.caltarix.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.caltarix.domain.data.db.dao.UserDBDAOInterface
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface
import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.user.StoredSearch
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's database of the legacy data layer: the cities seen, the user's stored searches and the
 * user's Prime membership; also the store of the countries, the frequent travellers and the logged-in
 * user.
 */
@Singleton
class CaltarixDatabase @Inject constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION),
    CitiesHandlerInterface,
    MembershipHandlerInterface,
    SearchesHandlerInterface,
    CountriesDbHelperInterface,
    TravellersHandlerInterface,
    UserCreateOrUpdateHandlerInterface,
    UserDBDAOInterface {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE city (iata_code TEXT PRIMARY KEY, geo_node_id INTEGER NOT NULL, name TEXT NOT NULL)")
        db.execSQL("CREATE TABLE stored_search (id INTEGER PRIMARY KEY AUTOINCREMENT, search TEXT NOT NULL, synchronized INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE membership (member_id TEXT PRIMARY KEY, website TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * The iata_code key allows at most one row. The early return still closes the cursor, because
     * use is inline and closes it in a finally.
     */
    override fun getCity(iataCode: String): City? =
        readableDatabase.query("city", null, "iata_code = ?", arrayOf(iataCode), null, null, null).use { cursor ->
            if (!cursor.moveToFirst()) return null
            City(
                geoNodeId = cursor.getInt(cursor.getColumnIndexOrThrow("geo_node_id")),
                iataCode = cursor.getString(cursor.getColumnIndexOrThrow("iata_code")),
                cityName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            )
        }

    override fun addCity(city: City) {
        val values = ContentValues().apply {
            put("iata_code", city.iataCode)
            put("geo_node_id", city.geoNodeId)
            put("name", city.cityName)
        }
        // CONFLICT_REPLACE makes a second city with the same IATA code overwrite the first, so
        // adding MAD twice keeps one row with the newest name and node id.
        writableDatabase.insertWithOnConflict("city", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Any android SQLException, including the SQLiteException thrown when the database cannot be
     * opened, becomes false instead of propagating. An already empty table still gives true.
     */
    override fun clearMembership(): Boolean = try {
        writableDatabase.delete("membership", null, null)
        true
    } catch (e: android.database.SQLException) {
        false
    }

    /** Each stored search is kept as its JSON. */
    override fun getStoredSearches(): List<StoredSearch> =
        readableDatabase.query("stored_search", arrayOf("search"), null, null, null, null, "id DESC").use { cursor ->
            generateSequence { if (cursor.moveToNext()) GSON.fromJson(cursor.getString(0), StoredSearch::class.java) else null }.toList()
        }

    override fun removeStoredSearch(search: StoredSearch) {
        // Rows match by exact text, so the search is removed only if Gson serializes it to the
        // same JSON it was stored with.
        writableDatabase.delete("stored_search", "search = ?", arrayOf(GSON.toJson(search)))
    }

    override fun removeSynchronizedStoredSearches() {
        // The column's INTEGER affinity makes the bound text "1" compare as the number 1, so only
        // rows flagged as synchronized are deleted and rows with 0 stay.
        writableDatabase.delete("stored_search", "synchronized = ?", arrayOf("1"))
    }

    private companion object {
        const val NAME = "caltarix.db"
        /**
         * SQLiteOpenHelper calls onUpgrade on an existing file only when this number rises;
         * onCreate runs only for a new file.
         */
        const val VERSION = 1
        val GSON = Gson()
    }
}
