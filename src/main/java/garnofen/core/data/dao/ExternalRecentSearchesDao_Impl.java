/*
 * Runs the blocking recent-search calls against the database on the calling thread. The three
 * deletes go through executeUpdate, which binds an optional long to a reused compiled statement
 * and runs it in a transaction of its own. recentSearches runs a one-off query and hands the
 * cursor to RecentSearchesDao_Impl.readRecentSearches, so rows map exactly as in the suspending
 * DAO.
 */
package garnofen.core.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.RecentSearch;

import java.util.Collections;
import java.util.List;

/**
 * ExternalRecentSearchesDao over the recent_searches table: blocking calls, each write in a transaction
 * of its own.
 * Written in the shape Room generates for the DAO, against the schema of Database_Impl (version 20);
 * no annotation processor runs over it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalRecentSearchesDao_Impl implements ExternalRecentSearchesDao {
  private final RoomDatabase __db;

  // Each shared statement compiles its SQL once and is reused across calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentSearch;

  public ExternalRecentSearchesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteOutdatedSearches = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recent_searches WHERE pickupDateTime < ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recent_searches";
      }
    };
    this.__preparedStmtOfRemoveRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM recent_searches WHERE createDate = ?";
      }
    };
  }

  @Override
  public void deleteOutdatedSearches(final long now) {
    // The bound value is compared with a strict less-than, so with now = 1000 a pickupDateTime of
    // 999 is deleted and one of exactly 1000 is kept.
    executeUpdate(__preparedStmtOfDeleteOutdatedSearches, now);
  }

  @Override
  public List<RecentSearch> recentSearches() {
    final String _sql = "SELECT * FROM recent_searches ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return RecentSearchesDao_Impl.readRecentSearches(_cursor);
    } finally {
      // The cursor is closed before the query is released back to Room's pool, on success or
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeAll() {
    // Null skips binding because this statement has no placeholder.
    executeUpdate(__preparedStmtOfRemoveAll, null);
  }

  @Override
  public void removeRecentSearch(final long id) {
    executeUpdate(__preparedStmtOfRemoveRecentSearch, id);
  }

  private void executeUpdate(final SharedSQLiteStatement shared, final Long argument) {
    // Guards against being called on a thread that is inside a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    if (argument != null) {
      _stmt.bindLong(1, argument);
    }
    try {
      // The transaction begins after binding. If executeUpdateDelete throws,
      // setTransactionSuccessful is skipped, endTransaction rolls back and the exception reaches
      // the caller.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Sits in the outer finally, so the statement is returned even when beginTransaction throws.
      shared.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
