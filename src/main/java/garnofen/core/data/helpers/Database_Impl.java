/*
 * Defines the concrete Room database for five tables (bookings, recent_searches, charges, fees and
 * offers) and hands out the three DAO objects that work on it. During setup the database calls
 * createOpenHelper and createInvalidationTracker. The open-helper delegate created there builds
 * the tables on a fresh file, drops them for a destructive migration, and checks on every open
 * that the real SQLite schema matches the column specs written out here. onOpen stores the live
 * connection and starts the invalidation tracker, which watches the same five table names.
 * clearAllTables empties every table in one transaction. Each DAO accessor lazily creates and
 * caches a single instance, guarded by the database object's own lock.
 */
package garnofen.core.data.helpers;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import garnofen.core.data.dao.BookingDao;
import garnofen.core.data.dao.BookingDao_Impl;
import garnofen.core.data.dao.ExternalRecentSearchesDao;
import garnofen.core.data.dao.ExternalRecentSearchesDao_Impl;
import garnofen.core.data.dao.RecentSearchesDao;
import garnofen.core.data.dao.RecentSearchesDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of Database. The schema strings, the validation specs and the table list in
 * createInvalidationTracker all describe the same five tables, so they must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Cached booking DAO. It stays null until bookingModel first runs. It is volatile so the
  // unlocked null check in bookingModel sees a fully constructed instance once another thread has
  // published it.
  private volatile BookingDao _bookingDao;

  // Cached recent-searches DAO, lazily set by recentSearchesModel under the same lock as the other
  // two DAO fields.
  private volatile RecentSearchesDao _recentSearchesDao;

  // Cached external recent-searches DAO, lazily set by recentSearchesExternalModel. Like the other
  // fields, it is written only inside synchronized(this).
  private volatile ExternalRecentSearchesDao _externalRecentSearchesDao;

  // Builds the SupportSQLiteOpenHelper that the rest of the database uses to reach SQLite. Its
  // callback is a RoomOpenHelper wrapping the anonymous delegate below, together with two hash
  // strings. RoomOpenHelper compares the hash stored in room_master_table against these. The first
  // one is the value createAllTables writes, so a freshly created file always passes that check.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 20. If this number goes up without a matching Migration or a destructive
    // fallback in the configuration, opening an older file fails. A higher number also routes
    // existing installs through migration and onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      // Runs only when the database file has no schema yet. IF NOT EXISTS makes each statement a
      // no-op for tables that are already present, so a repeated call does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The bookings table uses the TEXT column id as its primary key. Its flag columns declared
        // NOT NULL DEFAULT 0, such as carGuaranteed or garnofenCash, must keep the "0" default in
        // onValidateSchema. For example, dropping DEFAULT 0 here but not there makes every fresh
        // database fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings` (`id` TEXT NOT NULL, `resId` TEXT NOT NULL, `clientId` TEXT, `portalUrl` TEXT, `voucherUrl` TEXT, `status` TEXT, `hideBooking` INTEGER NOT NULL, `insuranceCurrencyCode` REAL, `availabilityItemJSON` TEXT, `vehicleInfoJSON` TEXT, `insuranceJSON` TEXT, `extrasJSON` TEXT, `carLogo` TEXT, `carModel` TEXT, `carImage` TEXT, `carSeats` TEXT, `carBags` TEXT, `carDoors` TEXT, `carTransmission` TEXT, `carAircon` INTEGER NOT NULL, `carPrice` REAL, `carCategory` INTEGER, `carCategoryName` TEXT, `carGuaranteed` INTEGER NOT NULL DEFAULT 0, `carFuelType` TEXT, `isNewCarGuaranteed` INTEGER NOT NULL DEFAULT 0, `passengers` INTEGER, `doors` INTEGER, `bags` INTEGER, `transmissionType` TEXT, `fuelPolicyType` TEXT, `vendorName` TEXT, `vendorLogo` TEXT, `userName` TEXT, `userSurname` TEXT, `userEmail` TEXT, `userPhone` TEXT, `userAddress` TEXT, `userCity` TEXT, `userPostcode` TEXT, `userCountry` TEXT, `userFlightNumber` TEXT, `userAge` TEXT, `userCustLoyaltyMembershipId` TEXT, `userCustLoyaltyProgramId` TEXT, `userCustLoyaltyPointsEarned` TEXT, `userStateProv` TEXT, `userDocId` TEXT, `insuranceAmount` REAL, `insuranceChecked` INTEGER, `currencyCode` TEXT, `insuranceId` INTEGER, `insuranceCode` TEXT, `insuranceCompany` TEXT, `isZeroExcessInsurance` INTEGER NOT NULL DEFAULT 0, `zeroExcessBundlePrice` REAL, `insuranceUpsell` INTEGER NOT NULL DEFAULT 0, `insuranceLogo` TEXT, `insurancePolicyUrl` TEXT, `insuranceFreeAdditionalDriver` INTEGER NOT NULL DEFAULT 0, `searchAge` TEXT, `taxInfoText` TEXT, `pickupLocation` TEXT, `pickupDateTime` INTEGER NOT NULL, `pickUpCountryCode` TEXT, `pickupLocationType` TEXT, `dropOffCountryCode` TEXT, `dropOffLocation` TEXT, `dropOffDateTime` INTEGER NOT NULL, `dropOffLocationType` TEXT, `garnofenCash` INTEGER NOT NULL DEFAULT 0, `garnofenCashDiscount` REAL, `customerCurrency` TEXT, `chargeCurrency` TEXT, `rentalPrice` REAL, `totalPrice` REAL, `totalPaid` REAL, `outstandingAmount` REAL, `exchangeRate` REAL, `isPayLater` INTEGER NOT NULL, `payLaterDate` TEXT, `payLaterPrice` REAL, PRIMARY KEY(`id`))");
        // recent_searches has a six-column composite key. Two rows conflict only when dropOffCode,
        // pickupCode, both airport codes and both date-times are all equal. createDate and age are
        // outside the key, so rows that differ only in those two columns still collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`createDate` INTEGER NOT NULL, `dropOffType` TEXT, `dropOffName` TEXT, `dropOffCode` INTEGER NOT NULL, `dropOffCountryCode` TEXT, `dropOffAirportCode` TEXT NOT NULL, `dropOffLatitude` TEXT, `dropOffLongitude` TEXT, `dropOffCodeContext` TEXT, `dropOffDateTime` INTEGER NOT NULL, `pickupType` TEXT, `pickupName` TEXT, `pickupCode` INTEGER NOT NULL, `pickupCountryCode` TEXT, `pickupAirportCode` TEXT NOT NULL, `pickupLatitude` TEXT, `pickupLongitude` TEXT, `pickupDateTime` INTEGER NOT NULL, `pickUpCodeContext` TEXT, `age` INTEGER, PRIMARY KEY(`dropOffCode`, `pickupCode`, `dropOffAirportCode`, `pickupAirportCode`, `dropOffDateTime`, `pickupDateTime`))");
        // charges rows carry a bookingId value but declare no foreign key or index. The link to
        // bookings exists only by matching values, and SQLite will not delete charges when their
        // booking row is removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charges` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `description` TEXT NOT NULL, `formattedPrice` TEXT, `quantity` INTEGER NOT NULL, `isIncludedInRate` INTEGER NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, `code` TEXT NOT NULL, `isPrePayExtra` INTEGER NOT NULL, `heading` TEXT, `priceInSupplierCurrency` REAL, `supplierCurrency` TEXT, PRIMARY KEY(`id`))");
        // fees uses the same id/bookingId layout as charges. amount is stored as NOT NULL TEXT,
        // not as a number, so any arithmetic on it has to parse the string first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fees` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT NOT NULL, `purpose` TEXT NOT NULL, `currency` TEXT NOT NULL, `includedInRate` INTEGER NOT NULL, `includedInTotal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // offers keeps discountAmount and discountPercentage as NOT NULL TEXT, alongside the same
        // id/bookingId pairing used by charges and fees.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `discountAmount` TEXT NOT NULL, `discountPercentage` TEXT NOT NULL, `marketingType` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table that holds the schema identity hash RoomOpenHelper reads on later
        // opens. It is created here but never dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row. Running it again
        // overwrites the row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5918b25a3a72802197b54a3a84aa9c5a')");
      }

      // Used when the configuration allows a destructive migration. It removes the five data
      // tables, leaving room_master_table in place, and then tells each registered callback. All
      // stored bookings and searches are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `bookings`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
        _db.execSQL("DROP TABLE IF EXISTS `charges`");
        _db.execSQL("DROP TABLE IF EXISTS `fees`");
        _db.execSQL("DROP TABLE IF EXISTS `offers`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped. The
        // indexed loop calls callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after createAllTables on a brand-new database. It only forwards the event to
      // registered callbacks, in list order, and skips them when mCallbacks is null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished and the schema has been
      // validated.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, so that queries and the
        // tracker's own setup run against this connection.
        mDatabase = _db;
        // Sets up change tracking for the tables passed to the InvalidationTracker in
        // createInvalidationTracker. Without this step, observers of those tables would not be
        // notified.
        internalInitInvalidationTracker(_db);
        // Callbacks see the database only after mDatabase and the tracker are ready, so their
        // onOpen can safely query through the DAOs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any Migration. It removes FTS sync triggers so they cannot fire during schema
      // changes. None of the five tables declared here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migration, because the schema here has no FTS triggers to
      // recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the on-disk schema table by table. For each table it builds the expected TableInfo
      // from hand-listed columns, reads the real one with TableInfo.read, and compares the two.
      // The first mismatch returns a failed result whose message names the table, the entity
      // class, and the Expected and Found dumps; later tables are then not checked. Only when all
      // five match does it report success.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 82 equals the number of bookings columns put below. Each Column takes
        // the name, type affinity, NOT NULL flag, primary-key position (0 meaning not in the key),
        // default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsBookings = new HashMap<String, TableInfo.Column>(82);
        // Key position 1 with notNull true matches `id` TEXT NOT NULL with PRIMARY KEY(`id`) in
        // the bookings DDL.
        _columnsBookings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("resId", new TableInfo.Column("resId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("portalUrl", new TableInfo.Column("portalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("voucherUrl", new TableInfo.Column("voucherUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("hideBooking", new TableInfo.Column("hideBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared REAL in both the DDL and here. Validation only compares against this spec, so
        // changing the type requires editing both places.
        _columnsBookings.put("insuranceCurrencyCode", new TableInfo.Column("insuranceCurrencyCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("availabilityItemJSON", new TableInfo.Column("availabilityItemJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("vehicleInfoJSON", new TableInfo.Column("vehicleInfoJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceJSON", new TableInfo.Column("insuranceJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("extrasJSON", new TableInfo.Column("extrasJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carLogo", new TableInfo.Column("carLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carImage", new TableInfo.Column("carImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carSeats", new TableInfo.Column("carSeats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carBags", new TableInfo.Column("carBags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carDoors", new TableInfo.Column("carDoors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carTransmission", new TableInfo.Column("carTransmission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carAircon", new TableInfo.Column("carAircon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carPrice", new TableInfo.Column("carPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carCategory", new TableInfo.Column("carCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carCategoryName", new TableInfo.Column("carCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" must match DEFAULT 0 in createAllTables. A column with a default in one
        // place and not the other makes the equals check below fail.
        _columnsBookings.put("carGuaranteed", new TableInfo.Column("carGuaranteed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carFuelType", new TableInfo.Column("carFuelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isNewCarGuaranteed", new TableInfo.Column("isNewCarGuaranteed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("passengers", new TableInfo.Column("passengers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("doors", new TableInfo.Column("doors", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("bags", new TableInfo.Column("bags", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("transmissionType", new TableInfo.Column("transmissionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("fuelPolicyType", new TableInfo.Column("fuelPolicyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("vendorLogo", new TableInfo.Column("vendorLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userSurname", new TableInfo.Column("userSurname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userAddress", new TableInfo.Column("userAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userCity", new TableInfo.Column("userCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userPostcode", new TableInfo.Column("userPostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userFlightNumber", new TableInfo.Column("userFlightNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userAge", new TableInfo.Column("userAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userCustLoyaltyMembershipId", new TableInfo.Column("userCustLoyaltyMembershipId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userCustLoyaltyProgramId", new TableInfo.Column("userCustLoyaltyProgramId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userCustLoyaltyPointsEarned", new TableInfo.Column("userCustLoyaltyPointsEarned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userStateProv", new TableInfo.Column("userStateProv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userDocId", new TableInfo.Column("userDocId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceAmount", new TableInfo.Column("insuranceAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceChecked", new TableInfo.Column("insuranceChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceId", new TableInfo.Column("insuranceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceCode", new TableInfo.Column("insuranceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceCompany", new TableInfo.Column("insuranceCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isZeroExcessInsurance", new TableInfo.Column("isZeroExcessInsurance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("zeroExcessBundlePrice", new TableInfo.Column("zeroExcessBundlePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceUpsell", new TableInfo.Column("insuranceUpsell", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceLogo", new TableInfo.Column("insuranceLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insurancePolicyUrl", new TableInfo.Column("insurancePolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceFreeAdditionalDriver", new TableInfo.Column("insuranceFreeAdditionalDriver", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("searchAge", new TableInfo.Column("searchAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("taxInfoText", new TableInfo.Column("taxInfoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickupLocation", new TableInfo.Column("pickupLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pickupDateTime and dropOffDateTime are NOT NULL INTEGER in bookings, so the Booking
        // entity must always supply both values.
        _columnsBookings.put("pickupDateTime", new TableInfo.Column("pickupDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickUpCountryCode", new TableInfo.Column("pickUpCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickupLocationType", new TableInfo.Column("pickupLocationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffCountryCode", new TableInfo.Column("dropOffCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffLocation", new TableInfo.Column("dropOffLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffDateTime", new TableInfo.Column("dropOffDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffLocationType", new TableInfo.Column("dropOffLocationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("garnofenCash", new TableInfo.Column("garnofenCash", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("garnofenCashDiscount", new TableInfo.Column("garnofenCashDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("customerCurrency", new TableInfo.Column("customerCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("chargeCurrency", new TableInfo.Column("chargeCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("rentalPrice", new TableInfo.Column("rentalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("totalPaid", new TableInfo.Column("totalPaid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("outstandingAmount", new TableInfo.Column("outstandingAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("exchangeRate", new TableInfo.Column("exchangeRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isPayLater is NOT NULL but has no default, unlike the other flags above. Any migration
        // that adds it must supply a value for existing rows.
        _columnsBookings.put("isPayLater", new TableInfo.Column("isPayLater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("payLaterDate", new TableInfo.Column("payLaterDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("payLaterPrice", new TableInfo.Column("payLaterPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the real table must also have no foreign keys and no indices. Adding one
        // only in SQL makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookings = new TableInfo("bookings", _columnsBookings, _foreignKeysBookings, _indicesBookings);
        final TableInfo _existingBookings = TableInfo.read(_db, "bookings");
        // Any difference in column set, type, nullability, key position or default returns a
        // failure here. The remaining tables are then not examined.
        if (! _infoBookings.equals(_existingBookings)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings(garnofen.core.db.Booking).\n"
                  + " Expected:\n" + _infoBookings + "\n"
                  + " Found:\n" + _existingBookings);
        }
        // Twenty columns, matching the recent_searches DDL one for one.
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(20);
        _columnsRecentSearches.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffType", new TableInfo.Column("dropOffType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffName", new TableInfo.Column("dropOffName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key positions give the order of the composite key. dropOffCode is 1, pickupCode
        // 2, dropOffAirportCode 3, pickupAirportCode 4, dropOffDateTime 5 and pickupDateTime 6.
        // This matches the PRIMARY KEY clause of the DDL; listing the key columns in a different
        // order there would fail validation.
        _columnsRecentSearches.put("dropOffCode", new TableInfo.Column("dropOffCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffCountryCode", new TableInfo.Column("dropOffCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dropOffAirportCode is TEXT yet NOT NULL, because every primary-key column in this table
        // is declared NOT NULL.
        _columnsRecentSearches.put("dropOffAirportCode", new TableInfo.Column("dropOffAirportCode", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffLatitude", new TableInfo.Column("dropOffLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffLongitude", new TableInfo.Column("dropOffLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffCodeContext", new TableInfo.Column("dropOffCodeContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffDateTime", new TableInfo.Column("dropOffDateTime", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupType", new TableInfo.Column("pickupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupName", new TableInfo.Column("pickupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupCode", new TableInfo.Column("pickupCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupCountryCode", new TableInfo.Column("pickupCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupAirportCode", new TableInfo.Column("pickupAirportCode", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupLatitude", new TableInfo.Column("pickupLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupLongitude", new TableInfo.Column("pickupLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupDateTime", new TableInfo.Column("pickupDateTime", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickUpCodeContext", new TableInfo.Column("pickUpCodeContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // age is nullable INTEGER and outside the key, so searches without an age still store and
        // validate.
        _columnsRecentSearches.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(_db, "recent_searches");
        if (! _infoRecentSearches.equals(_existingRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches(garnofen.core.db.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
        // Thirteen charges columns. Only id is in the key, and bookingId is a plain NOT NULL
        // column.
        final HashMap<String, TableInfo.Column> _columnsCharges = new HashMap<String, TableInfo.Column>(13);
        _columnsCharges.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("formattedPrice", new TableInfo.Column("formattedPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("isIncludedInRate", new TableInfo.Column("isIncludedInRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price is NOT NULL REAL, while priceInSupplierCurrency below may be null. An entity
        // change that makes price optional must also change both the DDL and this spec.
        _columnsCharges.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("isPrePayExtra", new TableInfo.Column("isPrePayExtra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("priceInSupplierCurrency", new TableInfo.Column("priceInSupplierCurrency", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("supplierCurrency", new TableInfo.Column("supplierCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharges = new TableInfo("charges", _columnsCharges, _foreignKeysCharges, _indicesCharges);
        final TableInfo _existingCharges = TableInfo.read(_db, "charges");
        if (! _infoCharges.equals(_existingCharges)) {
          return new RoomOpenHelper.ValidationResult(false, "charges(garnofen.core.db.ExtraCharge).\n"
                  + " Expected:\n" + _infoCharges + "\n"
                  + " Found:\n" + _existingCharges);
        }
        // Eight fees columns. amount is declared TEXT here to match its DDL.
        final HashMap<String, TableInfo.Column> _columnsFees = new HashMap<String, TableInfo.Column>(8);
        _columnsFees.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("purpose", new TableInfo.Column("purpose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // includedInRate and includedInTotal are NOT NULL INTEGER with no default, so every fee
        // row must set both.
        _columnsFees.put("includedInRate", new TableInfo.Column("includedInRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("includedInTotal", new TableInfo.Column("includedInTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFees = new TableInfo("fees", _columnsFees, _foreignKeysFees, _indicesFees);
        final TableInfo _existingFees = TableInfo.read(_db, "fees");
        if (! _infoFees.equals(_existingFees)) {
          return new RoomOpenHelper.ValidationResult(false, "fees(garnofen.core.db.BookingFee).\n"
                  + " Expected:\n" + _infoFees + "\n"
                  + " Found:\n" + _existingFees);
        }
        // Eight offers columns, all NOT NULL. id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(8);
        _columnsOffers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("discountPercentage", new TableInfo.Column("discountPercentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("marketingType", new TableInfo.Column("marketingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(_db, "offers");
        // offers is the last table checked, so passing this test leads straight to the success
        // result.
        if (! _infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "offers(garnofen.core.db.BookingOffer).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        // All five tables matched. RoomOpenHelper can proceed to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5918b25a3a72802197b54a3a84aa9c5a", "c656c90abb2ff9b7ce4adf29c41ca48c");
    // The helper configuration takes its context and file name from the database configuration and
    // routes all lifecycle events to the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation backs the
    // helper. This class depends only on the SupportSQLiteOpenHelper interface.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that observers rely on for change notifications. The five names must match
  // the real table names, or writes to a missing table go unnoticed. The empty maps mean there are
  // no FTS shadow tables and no views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookings","recent_searches","charges","fees","offers");
  }

  // Deletes every row from all five tables and leaves the schema and room_master_table untouched.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    // Gets the writable connection, opening the database first if it is not yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back, so the tables are never left partly
      // emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookings`");
      _db.execSQL("DELETE FROM `recent_searches`");
      _db.execSQL("DELETE FROM `charges`");
      _db.execSQL("DELETE FROM `fees`");
      _db.execSQL("DELETE FROM `offers`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back. Through super.endTransaction this
      // also lets the invalidation tracker report the cleared tables.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // VACUUM. The returned cursor is closed straight away because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When a caller's outer transaction is still
      // open, the file is left unshrunk rather than throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. The map keys are
  // the DAO interfaces, not the _Impl classes.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookingDao.class, BookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchesDao.class, RecentSearchesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalRecentSearchesDao.class, ExternalRecentSearchesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are required.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any version change must be covered by Migrations given in the
  // configuration or by destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The fast path returns the cached DAO without locking. Otherwise
  // it locks, checks again so two racing threads cannot both construct one, and creates the
  // instance bound to this database. Every later call returns that same object.
  @Override
  public BookingDao bookingModel() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      // Locks on this, so the three DAO accessors serialise against each other while creating
      // their instances.
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  // Same lazy single-instance pattern as bookingModel, applied to the recent-searches DAO.
  @Override
  public RecentSearchesDao recentSearchesModel() {
    if (_recentSearchesDao != null) {
      return _recentSearchesDao;
    } else {
      synchronized(this) {
        if(_recentSearchesDao == null) {
          _recentSearchesDao = new RecentSearchesDao_Impl(this);
        }
        return _recentSearchesDao;
      }
    }
  }

  // Same lazy single-instance pattern for the external recent-searches DAO. It shares the lock and
  // the volatile-field scheme with the other two accessors.
  @Override
  public ExternalRecentSearchesDao recentSearchesExternalModel() {
    if (_externalRecentSearchesDao != null) {
      return _externalRecentSearchesDao;
    } else {
      synchronized(this) {
        if(_externalRecentSearchesDao == null) {
          _externalRecentSearchesDao = new ExternalRecentSearchesDao_Impl(this);
        }
        return _externalRecentSearchesDao;
      }
    }
  }
}
