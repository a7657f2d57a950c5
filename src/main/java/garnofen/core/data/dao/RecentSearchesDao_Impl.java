/*
 * Maps the RecentSearchesDao calls onto Room. Every write goes through CoroutinesRoom.execute with
 * a callable that runs one statement inside its own transaction. The list is a Flow whose callable
 * re-runs the SELECT each time Room's invalidation tracker reports a change to recent_searches.
 * The insertion adapter turns a RecentSearch into a twenty-column INSERT OR REPLACE, and
 * readRecentSearches does the reverse; the blocking ExternalRecentSearchesDao_Impl reuses that
 * reader. The adapter and the three shared statements are built once in the constructor and reused
 * for the life of the DAO.
 */
package garnofen.core.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.RecentSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * RecentSearchesDao over the recent_searches table. The suspending calls run on Room's query executor,
 * and the list is a Flow that queries again whenever the table changes.
 * Written in the shape Room generates for the DAO, against the schema of Database_Impl (version 20);
 * no annotation processor runs over it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds each RecentSearch into it; its insert call acquires and
  // releases the statement itself.
  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  // Each shared statement holds one compiled SQL; acquire hands out the cached one when it is free
  // and a new one when it is in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public RecentSearchesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint of the table delete the
        // stored row first, so addSearch does not fail on a duplicate. The twenty placeholders
        // line up, left to right, with the twenty listed columns.
        return "INSERT OR REPLACE INTO `recent_searches` (`createDate`,`dropOffType`,`dropOffName`,`dropOffCode`,`dropOffCountryCode`,`dropOffAirportCode`,`dropOffLatitude`,`dropOffLongitude`,`dropOffCodeContext`,`dropOffDateTime`,`pickupType`,`pickupName`,`pickupCode`,`pickupCountryCode`,`pickupAirportCode`,`pickupLatitude`,`pickupLongitude`,`pickupDateTime`,`pickUpCodeContext`,`age`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based index in the column order of the INSERT above: createDate is 1,
      // pickupDateTime 18 and age 20. Reordering that column list without renumbering these calls
      // would store values in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RecentSearch entity) {
        statement.bindLong(1, entity.getCreateDate());
        // Nullable String getters bind SQL NULL, because bindString does not take null.
        if (entity.getDropOffType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDropOffType());
        }
        if (entity.getDropOffName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDropOffName());
        }
        statement.bindLong(4, entity.getDropOffCode());
        if (entity.getDropOffCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDropOffCountryCode());
        }
        // Unlike the other strings, the airport code has no null branch and is bound as is.
        statement.bindString(6, entity.getDropOffAirportCode());
        if (entity.getDropOffLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDropOffLatitude());
        }
        if (entity.getDropOffLongitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDropOffLongitude());
        }
        if (entity.getDropOffCodeContext() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDropOffCodeContext());
        }
        statement.bindLong(10, entity.getDropOffDateTime());
        if (entity.getPickupType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPickupType());
        }
        if (entity.getPickupName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPickupName());
        }
        statement.bindLong(13, entity.getPickupCode());
        if (entity.getPickupCountryCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPickupCountryCode());
        }
        statement.bindString(15, entity.getPickupAirportCode());
        if (entity.getPickupLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPickupLatitude());
        }
        if (entity.getPickupLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPickupLongitude());
        }
        statement.bindLong(18, entity.getPickupDateTime());
        if (entity.getPickUpCodeContext() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPickUpCodeContext());
        }
        // Age is an Integer, so a missing age is stored as NULL rather than 0 and reads back as
        // null in readRecentSearches.
        if (entity.getAge() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getAge());
        }
      }
    };
    // Same text as the @Query on deleteOutdatedSearches, with :now replaced by the single
    // positional parameter that executeUpdate binds at index 1.
    this.__preparedStmtOfDeleteOutdatedSearches = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recent_searches WHERE pickupDateTime < ?";
      }
    };
    this.__preparedStmtOfRemoveRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recent_searches WHERE createDate = ?";
      }
    };
    // Has no placeholder, which is why removeAll passes a null argument to executeUpdate.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recent_searches";
      }
    };
  }

  @Override
  public Object addSearch(final RecentSearch search, final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom run the callable on Room's transaction dispatcher, or in place
    // when the caller is already inside a Room transaction. The returned Object is either Unit or
    // the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached. If insert throws,
        // endTransaction rolls back and the exception resumes the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearch.insert(search);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOutdatedSearches(final long now, final Continuation<? super Unit> $completion) {
    // Strict less-than: with now = 1000, a search whose pickupDateTime is 999 is deleted and one
    // at exactly 1000 is kept.
    return executeUpdate(__preparedStmtOfDeleteOutdatedSearches, now, $completion);
  }

  @Override
  public Object removeRecentSearch(final long id, final Continuation<? super Unit> $completion) {
    // id is matched against createDate; if no row matches, nothing is deleted and no error is
    // raised.
    return executeUpdate(__preparedStmtOfRemoveRecentSearch, id, $completion);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    // A null argument means nothing is bound; the statement deletes every row.
    return executeUpdate(__preparedStmtOfRemoveAll, null, $completion);
  }

  // Binds the one argument, if any, and runs the statement in a transaction on Room's executor.
  private Object executeUpdate(final SharedSQLiteStatement shared, final Long argument,
      final Continuation<? super Unit> $completion) {
    // Unlike the blocking variant, the statement is acquired and bound inside the callable, so all
    // work on it happens on the executor thread. The Long parameter lets null stand for no
    // parameter, while a real value of 0 is still bound.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (argument != null) {
          _stmt.bindLong(1, argument);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Sits in the outer finally, so the statement is returned even when beginTransaction
          // throws and is never left marked as in use.
          shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RecentSearch>> recentSearches() {
    final String _sql = "SELECT * FROM recent_searches ORDER BY createDate DESC";
    // Acquired once for the whole Flow rather than per emission, so it has to stay valid for every
    // re-run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false reads outside a transaction. The table array is what the invalidation tracker watches,
    // so any write to recent_searches through this database makes the Flow re-run the callable and
    // emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recent_searches"}, new Callable<List<RecentSearch>>() {
      @Override
      @NonNull
      public List<RecentSearch> call() throws Exception {
        // Each run opens a new cursor and closes it after mapping. The statement is not released
        // here, so the next re-run can use it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return RecentSearchesDao_Impl.readRecentSearches(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the callable, when the Flow can no longer re-run.
      // Releasing after the first run would give back a query that later runs still need.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared by both DAOs, it reads the caller's cursor without closing it, so the caller stays
  // responsible for that. Column positions are looked up by name once, before the loop, so the
  // mapping does not depend on the column order SELECT * returns. getColumnIndexOrThrow throws
  // IllegalArgumentException if any of the twenty columns is absent.
  static List<RecentSearch> readRecentSearches(final Cursor _cursor) {
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
    final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffType");
    final int _cursorIndexOfDropOffName = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffName");
    final int _cursorIndexOfDropOffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCode");
    final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
    final int _cursorIndexOfDropOffAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffAirportCode");
    final int _cursorIndexOfDropOffLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLatitude");
    final int _cursorIndexOfDropOffLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLongitude");
    final int _cursorIndexOfDropOffCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCodeContext");
    final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
    final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
    final int _cursorIndexOfPickupName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupName");
    final int _cursorIndexOfPickupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCode");
    final int _cursorIndexOfPickupCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCountryCode");
    final int _cursorIndexOfPickupAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAirportCode");
    final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLatitude");
    final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLongitude");
    final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
    final int _cursorIndexOfPickUpCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCodeContext");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
    // Sized from getCount; an empty table yields an empty list, never null. Rows are added in
    // cursor order, so createDate values 100 and 200 come out as [200, 100] under the query's DESC
    // ordering.
    final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final RecentSearch _item;
      _item = new RecentSearch();
      final long _tmpCreateDate;
      _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
      _item.setCreateDate(_tmpCreateDate);
      final String _tmpDropOffType;
      if (_cursor.isNull(_cursorIndexOfDropOffType)) {
        _tmpDropOffType = null;
      } else {
        _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
      }
      _item.setDropOffType(_tmpDropOffType);
      final String _tmpDropOffName;
      if (_cursor.isNull(_cursorIndexOfDropOffName)) {
        _tmpDropOffName = null;
      } else {
        _tmpDropOffName = _cursor.getString(_cursorIndexOfDropOffName);
      }
      _item.setDropOffName(_tmpDropOffName);
      final int _tmpDropOffCode;
      // Codes are read as int with no null test; the bind side writes them only through bindLong,
      // never as NULL.
      _tmpDropOffCode = _cursor.getInt(_cursorIndexOfDropOffCode);
      _item.setDropOffCode(_tmpDropOffCode);
      final String _tmpDropOffCountryCode;
      if (_cursor.isNull(_cursorIndexOfDropOffCountryCode)) {
        _tmpDropOffCountryCode = null;
      } else {
        _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
      }
      _item.setDropOffCountryCode(_tmpDropOffCountryCode);
      final String _tmpDropOffAirportCode;
      // The airport code is read without an isNull test, matching the bind side, which has no null
      // branch for it.
      _tmpDropOffAirportCode = _cursor.getString(_cursorIndexOfDropOffAirportCode);
      _item.setDropOffAirportCode(_tmpDropOffAirportCode);
      final String _tmpDropOffLatitude;
      if (_cursor.isNull(_cursorIndexOfDropOffLatitude)) {
        _tmpDropOffLatitude = null;
      } else {
        _tmpDropOffLatitude = _cursor.getString(_cursorIndexOfDropOffLatitude);
      }
      _item.setDropOffLatitude(_tmpDropOffLatitude);
      final String _tmpDropOffLongitude;
      if (_cursor.isNull(_cursorIndexOfDropOffLongitude)) {
        _tmpDropOffLongitude = null;
      } else {
        _tmpDropOffLongitude = _cursor.getString(_cursorIndexOfDropOffLongitude);
      }
      _item.setDropOffLongitude(_tmpDropOffLongitude);
      final String _tmpDropOffCodeContext;
      if (_cursor.isNull(_cursorIndexOfDropOffCodeContext)) {
        _tmpDropOffCodeContext = null;
      } else {
        _tmpDropOffCodeContext = _cursor.getString(_cursorIndexOfDropOffCodeContext);
      }
      _item.setDropOffCodeContext(_tmpDropOffCodeContext);
      final long _tmpDropOffDateTime;
      _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
      _item.setDropOffDateTime(_tmpDropOffDateTime);
      final String _tmpPickupType;
      if (_cursor.isNull(_cursorIndexOfPickupType)) {
        _tmpPickupType = null;
      } else {
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
      }
      _item.setPickupType(_tmpPickupType);
      final String _tmpPickupName;
      if (_cursor.isNull(_cursorIndexOfPickupName)) {
        _tmpPickupName = null;
      } else {
        _tmpPickupName = _cursor.getString(_cursorIndexOfPickupName);
      }
      _item.setPickupName(_tmpPickupName);
      final int _tmpPickupCode;
      _tmpPickupCode = _cursor.getInt(_cursorIndexOfPickupCode);
      _item.setPickupCode(_tmpPickupCode);
      final String _tmpPickupCountryCode;
      if (_cursor.isNull(_cursorIndexOfPickupCountryCode)) {
        _tmpPickupCountryCode = null;
      } else {
        _tmpPickupCountryCode = _cursor.getString(_cursorIndexOfPickupCountryCode);
      }
      _item.setPickupCountryCode(_tmpPickupCountryCode);
      final String _tmpPickupAirportCode;
      _tmpPickupAirportCode = _cursor.getString(_cursorIndexOfPickupAirportCode);
      _item.setPickupAirportCode(_tmpPickupAirportCode);
      final String _tmpPickupLatitude;
      if (_cursor.isNull(_cursorIndexOfPickupLatitude)) {
        _tmpPickupLatitude = null;
      } else {
        _tmpPickupLatitude = _cursor.getString(_cursorIndexOfPickupLatitude);
      }
      _item.setPickupLatitude(_tmpPickupLatitude);
      final String _tmpPickupLongitude;
      if (_cursor.isNull(_cursorIndexOfPickupLongitude)) {
        _tmpPickupLongitude = null;
      } else {
        _tmpPickupLongitude = _cursor.getString(_cursorIndexOfPickupLongitude);
      }
      _item.setPickupLongitude(_tmpPickupLongitude);
      final long _tmpPickupDateTime;
      _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
      _item.setPickupDateTime(_tmpPickupDateTime);
      final String _tmpPickUpCodeContext;
      if (_cursor.isNull(_cursorIndexOfPickUpCodeContext)) {
        _tmpPickUpCodeContext = null;
      } else {
        _tmpPickUpCodeContext = _cursor.getString(_cursorIndexOfPickUpCodeContext);
      }
      _item.setPickUpCodeContext(_tmpPickUpCodeContext);
      final Integer _tmpAge;
      // getInt returns a primitive, so without this test a NULL age could come back as 0 instead
      // of null.
      if (_cursor.isNull(_cursorIndexOfAge)) {
        _tmpAge = null;
      } else {
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
      }
      _item.setAge(_tmpAge);
      _result.add(_item);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every field maps straight to INTEGER or TEXT, so no converter classes are listed.
    return Collections.emptyList();
  }
}
