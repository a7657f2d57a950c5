package garnofen.core.data.helpers

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import garnofen.core.data.dao.BookingDao
import garnofen.core.data.dao.ExternalRecentSearchesDao
import garnofen.core.data.dao.RecentSearchesDao

/**
 * The SDK's Room database "core" (schema version 20, built by Database_Impl): stored bookings with their
 * charges, fees and offers, and the recent searches.
 */
abstract class Database : RoomDatabase() {

    abstract fun bookingModel(): BookingDao

    abstract fun recentSearchesModel(): RecentSearchesDao

    abstract fun recentSearchesExternalModel(): ExternalRecentSearchesDao

    /**
     * Each step brings an older database to the version 20 tables: a missing table is created and a
     * missing column is added (NOT NULL columns with a zero or empty default, as SQLite requires). Rows
     * are kept.
     */
    private class SchemaMigration(startVersion: Int) : Migration(startVersion, startVersion + 1) {
        /**
         * Work is driven only by TABLES. Extra live columns are never dropped, and a live column
         * whose type differs is left as it is. For example, a version 5 database runs this method
         * fifteen times: the first run fills every gap, and the later runs find nothing missing
         * and do nothing.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            TABLES.forEach { (table, columns) ->
                val existing = existingColumns(db, table)
                if (existing.isEmpty()) {
                    // The new table gets every column and its primary key at once. A key cannot be
                    // added later with ALTER TABLE.
                    db.execSQL(createTable(table, columns))
                } else {
                    // Only the names absent from the live table are added, in TABLES order, and
                    // each gets the default that withDefault supplies.
                    columns.filter { (name, _) -> name !in existing }.forEach { (name, definition) ->
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$name` ${withDefault(definition)}")
                    }
                }
            }
        }

        private fun existingColumns(db: SupportSQLiteDatabase, table: String): Set<String> =
            db.query("PRAGMA table_info(`$table`)").use { cursor ->
                val names = HashSet<String>()
                val nameIndex = cursor.getColumnIndex("name")
                while (cursor.moveToNext()) names.add(cursor.getString(nameIndex))
                names
            }

        /**
         * For "fees" this gives CREATE TABLE IF NOT EXISTS `fees` (`id` TEXT NOT NULL, …, PRIMARY
         * KEY(`id`)). getValue throws if the table has no entry in PRIMARY_KEYS.
         */
        private fun createTable(table: String, columns: List<Pair<String, String>>): String {
            val keys = PRIMARY_KEYS.getValue(table).joinToString(", ") { "`$it`" }
            val definitions = columns.joinToString(", ") { (name, definition) -> "`$name` $definition" }
            return "CREATE TABLE IF NOT EXISTS `$table` ($definitions, PRIMARY KEY($keys))"
        }

        /**
         * SQLite rejects ADD COLUMN for a NOT NULL column without a non-null default. So "TEXT NOT
         * NULL" becomes "TEXT NOT NULL DEFAULT ''", and "REAL NOT NULL" or "INTEGER NOT NULL" gets
         * "DEFAULT 0". "INTEGER NOT NULL DEFAULT 0" and plain "TEXT" do not end in NOT NULL and
         * pass through unchanged.
         */
        private fun withDefault(definition: String): String = when {
            !definition.endsWith("NOT NULL") -> definition
            definition.startsWith("TEXT") -> "$definition DEFAULT ''"
            else -> "$definition DEFAULT 0"
        }
    }

    companion object {
        /**
         * recent_searches has a six-column composite key, so a search is unique by its pickup and
         * drop-off codes, airport codes and times. Every other table is keyed by id.
         */
        private val PRIMARY_KEYS = mapOf(
            "bookings" to listOf("id"),
            "recent_searches" to listOf(
                "dropOffCode", "pickupCode", "dropOffAirportCode", "pickupAirportCode", "dropOffDateTime", "pickupDateTime"
            ),
            "charges" to listOf("id"),
            "fees" to listOf("id"),
            "offers" to listOf("id")
        )

        /** The version 20 columns of each table, as Database_Impl creates them. */
        private val TABLES: Map<String, List<Pair<String, String>>> = mapOf(
            "bookings" to columns(
                "id TEXT NOT NULL, resId TEXT NOT NULL, clientId TEXT, portalUrl TEXT, voucherUrl TEXT, status TEXT, " +
                        "hideBooking INTEGER NOT NULL, insuranceCurrencyCode REAL, availabilityItemJSON TEXT, " +
                        "vehicleInfoJSON TEXT, insuranceJSON TEXT, extrasJSON TEXT, carLogo TEXT, carModel TEXT, " +
                        "carImage TEXT, carSeats TEXT, carBags TEXT, carDoors TEXT, carTransmission TEXT, " +
                        "carAircon INTEGER NOT NULL, carPrice REAL, carCategory INTEGER, carCategoryName TEXT, " +
                        "carGuaranteed INTEGER NOT NULL DEFAULT 0, carFuelType TEXT, isNewCarGuaranteed INTEGER NOT NULL DEFAULT 0, " +
                        "passengers INTEGER, doors INTEGER, bags INTEGER, transmissionType TEXT, fuelPolicyType TEXT, " +
                        "vendorName TEXT, vendorLogo TEXT, userName TEXT, userSurname TEXT, userEmail TEXT, userPhone TEXT, " +
                        "userAddress TEXT, userCity TEXT, userPostcode TEXT, userCountry TEXT, userFlightNumber TEXT, " +
                        "userAge TEXT, userCustLoyaltyMembershipId TEXT, userCustLoyaltyProgramId TEXT, " +
                        "userCustLoyaltyPointsEarned TEXT, userStateProv TEXT, userDocId TEXT, insuranceAmount REAL, " +
                        "insuranceChecked INTEGER, currencyCode TEXT, insuranceId INTEGER, insuranceCode TEXT, " +
                        "insuranceCompany TEXT, isZeroExcessInsurance INTEGER NOT NULL DEFAULT 0, zeroExcessBundlePrice REAL, " +
                        "insuranceUpsell INTEGER NOT NULL DEFAULT 0, insuranceLogo TEXT, insurancePolicyUrl TEXT, " +
                        "insuranceFreeAdditionalDriver INTEGER NOT NULL DEFAULT 0, searchAge TEXT, taxInfoText TEXT, " +
                        "pickupLocation TEXT, pickupDateTime INTEGER NOT NULL, pickUpCountryCode TEXT, pickupLocationType TEXT, " +
                        "dropOffCountryCode TEXT, dropOffLocation TEXT, dropOffDateTime INTEGER NOT NULL, dropOffLocationType TEXT, " +
                        "garnofenCash INTEGER NOT NULL DEFAULT 0, garnofenCashDiscount REAL, customerCurrency TEXT, " +
                        "chargeCurrency TEXT, rentalPrice REAL, totalPrice REAL, totalPaid REAL, outstandingAmount REAL, " +
                        "exchangeRate REAL, isPayLater INTEGER NOT NULL, payLaterDate TEXT, payLaterPrice REAL"
            ),
            "recent_searches" to columns(
                "createDate INTEGER NOT NULL, dropOffType TEXT, dropOffName TEXT, dropOffCode INTEGER NOT NULL, " +
                        "dropOffCountryCode TEXT, dropOffAirportCode TEXT NOT NULL, dropOffLatitude TEXT, dropOffLongitude TEXT, " +
                        "dropOffCodeContext TEXT, dropOffDateTime INTEGER NOT NULL, pickupType TEXT, pickupName TEXT, " +
                        "pickupCode INTEGER NOT NULL, pickupCountryCode TEXT, pickupAirportCode TEXT NOT NULL, " +
                        "pickupLatitude TEXT, pickupLongitude TEXT, pickupDateTime INTEGER NOT NULL, pickUpCodeContext TEXT, " +
                        "age INTEGER"
            ),
            "charges" to columns(
                "id TEXT NOT NULL, bookingId TEXT NOT NULL, description TEXT NOT NULL, formattedPrice TEXT, " +
                        "quantity INTEGER NOT NULL, isIncludedInRate INTEGER NOT NULL, price REAL NOT NULL, " +
                        "currency TEXT NOT NULL, code TEXT NOT NULL, isPrePayExtra INTEGER NOT NULL, heading TEXT, " +
                        "priceInSupplierCurrency REAL, supplierCurrency TEXT"
            ),
            "fees" to columns(
                "id TEXT NOT NULL, bookingId TEXT NOT NULL, amount TEXT NOT NULL, description TEXT NOT NULL, " +
                        "purpose TEXT NOT NULL, currency TEXT NOT NULL, includedInRate INTEGER NOT NULL, " +
                        "includedInTotal INTEGER NOT NULL"
            ),
            "offers" to columns(
                "id TEXT NOT NULL, bookingId TEXT NOT NULL, type TEXT NOT NULL, description TEXT NOT NULL, " +
                        "discountAmount TEXT NOT NULL, discountPercentage TEXT NOT NULL, marketingType TEXT NOT NULL, " +
                        "currency TEXT NOT NULL"
            )
        )

        /**
         * Splits on ", " and then cuts each piece at its first space. For example, "carGuaranteed
         * INTEGER NOT NULL DEFAULT 0" becomes ("carGuaranteed", "INTEGER NOT NULL DEFAULT 0"). A
         * definition that itself contained ", " would be split into broken pairs.
         */
        private fun columns(definitions: String): List<Pair<String, String>> =
            definitions.split(", ").map { it.substringBefore(' ') to it.substringAfter(' ') }

        @JvmField val MIGRATION_1_2: Migration = SchemaMigration(1)
        @JvmField val MIGRATION_2_3: Migration = SchemaMigration(2)
        @JvmField val MIGRATION_3_4: Migration = SchemaMigration(3)
        @JvmField val MIGRATION_4_5: Migration = SchemaMigration(4)
        @JvmField val MIGRATION_5_6: Migration = SchemaMigration(5)
        @JvmField val MIGRATION_6_7: Migration = SchemaMigration(6)
        @JvmField val MIGRATION_7_8: Migration = SchemaMigration(7)
        @JvmField val MIGRATION_8_9: Migration = SchemaMigration(8)
        @JvmField val MIGRATION_9_10: Migration = SchemaMigration(9)
        @JvmField val MIGRATION_10_11: Migration = SchemaMigration(10)
        @JvmField val MIGRATION_11_12: Migration = SchemaMigration(11)
        @JvmField val MIGRATION_12_13: Migration = SchemaMigration(12)
        @JvmField val MIGRATION_13_14: Migration = SchemaMigration(13)
        @JvmField val MIGRATION_14_15: Migration = SchemaMigration(14)
        @JvmField val MIGRATION_15_16: Migration = SchemaMigration(15)
        @JvmField val MIGRATION_16_17: Migration = SchemaMigration(16)
        @JvmField val MIGRATION_17_18: Migration = SchemaMigration(17)
        @JvmField val MIGRATION_18_19: Migration = SchemaMigration(18)
        @JvmField val MIGRATION_19_20: Migration = SchemaMigration(19)
    }
}
