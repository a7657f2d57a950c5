/*
 * Turns BookingDao calls into SQLite statements on a RoomDatabase. The constructor builds one
 * statement adapter for each kind of write, each pairing an SQL text with a bind method whose
 * numbered slots follow that text's column list, and each write method runs its adapter inside a
 * transaction of its own. Reads acquire a RoomSQLiteQuery, run it, and hand the cursor to
 * readBookings, which rebuilds each Booking column by column. Bookings, charges, fees and offers
 * are written by separate calls, so a caller that wants them stored together has to make the calls
 * in turn.
 */
package garnofen.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.data.internal.CostingsInfo;
import garnofen.core.data.internal.Extra;
import garnofen.core.data.internal.Fee;
import garnofen.core.data.internal.InsuranceDetails;
import garnofen.core.data.internal.LocationInfo;
import garnofen.core.data.internal.SpecialOfferData;
import garnofen.core.data.internal.UserDetails;
import garnofen.core.data.internal.VehicleSpecs;
import garnofen.core.data.internal.VendorInfo;
import garnofen.core.db.Booking;
import garnofen.core.db.BookingFee;
import garnofen.core.db.BookingOffer;
import garnofen.core.db.ExtraCharge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * BookingDao over the bookings, charges, fees and offers tables. A booking's embedded parts (vehicle,
 * vendor, user, insurance, locations, costings) are flattened into the bookings columns; its lists live in
 * the other tables and are read by bookingId.
 * Written in the shape Room generates for the DAO, against the schema of Database_Impl (version 20);
 * no annotation processor runs over it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // The database that every adapter and query runs against; the write methods begin and end their
  // transactions on this object, and reads go through DBUtil with it.
  private final RoomDatabase __db;

  // Writes whole Booking rows. It is built once in the constructor and reused by every
  // insertBooking call.
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  // Writes charges rows, one per ExtraCharge. Given a list, it binds and executes each element in
  // turn.
  private final EntityInsertionAdapter<ExtraCharge> __insertionAdapterOfExtraCharge;

  // Writes fees rows, one per BookingFee, each carrying its own id and the bookingId of its
  // booking.
  private final EntityInsertionAdapter<BookingFee> __insertionAdapterOfBookingFee;

  // Writes offers rows, one per BookingOffer, with the SpecialOfferData laid out beside id and
  // bookingId.
  private final EntityInsertionAdapter<BookingOffer> __insertionAdapterOfBookingOffer;

  // Rewrites an existing bookings row found by id. Unlike the inserts it never creates a row, so
  // updating a booking that was never inserted changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;

  // Creates all five adapters up front. None of them touches the database until its insert or
  // handle is called, so constructing the DAO does no I/O.
  public BookingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The booking insert adapter. Its SQL text and its bind method must agree slot for slot.
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 82 column names, the 82 placeholders and the slot numbers used in bind below must
        // stay in the same order. A new column means changing all three together, or values land
        // in the wrong columns. OR REPLACE means that inserting a booking whose key clashes with a
        // stored row deletes the old row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `bookings` (`id`,`resId`,`clientId`,`portalUrl`,`voucherUrl`,`status`,`hideBooking`,`insuranceCurrencyCode`,`availabilityItemJSON`,`vehicleInfoJSON`,`insuranceJSON`,`extrasJSON`,`carLogo`,`carModel`,`carImage`,`carSeats`,`carBags`,`carDoors`,`carTransmission`,`carAircon`,`carPrice`,`carCategory`,`carCategoryName`,`carGuaranteed`,`carFuelType`,`isNewCarGuaranteed`,`passengers`,`doors`,`bags`,`transmissionType`,`fuelPolicyType`,`vendorName`,`vendorLogo`,`userName`,`userSurname`,`userEmail`,`userPhone`,`userAddress`,`userCity`,`userPostcode`,`userCountry`,`userFlightNumber`,`userAge`,`userCustLoyaltyMembershipId`,`userCustLoyaltyProgramId`,`userCustLoyaltyPointsEarned`,`userStateProv`,`userDocId`,`insuranceAmount`,`insuranceChecked`,`currencyCode`,`insuranceId`,`insuranceCode`,`insuranceCompany`,`isZeroExcessInsurance`,`zeroExcessBundlePrice`,`insuranceUpsell`,`insuranceLogo`,`insurancePolicyUrl`,`insuranceFreeAdditionalDriver`,`searchAge`,`taxInfoText`,`pickupLocation`,`pickupDateTime`,`pickUpCountryCode`,`pickupLocationType`,`dropOffCountryCode`,`dropOffLocation`,`dropOffDateTime`,`dropOffLocationType`,`garnofenCash`,`garnofenCashDiscount`,`customerCurrency`,`chargeCurrency`,`rentalPrice`,`totalPrice`,`totalPaid`,`outstandingAmount`,`exchangeRate`,`isPayLater`,`payLaterDate`,`payLaterPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement for one Booking. Each nullable field is checked first and bound as
      // NULL, because the typed bind calls take no null. Booleans become 1 or 0, and the embedded
      // groups are read through their getters in the column order above.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Booking entity) {
        // id and resId are bound with no null check, so both must be non-null; they are also the
        // pair that bookingById looks rows up by.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getResId());
        if (entity.getClientId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClientId());
        }
        if (entity.getPortalUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPortalUrl());
        }
        if (entity.getVoucherUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVoucherUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        // hideBooking is stored as 1 or 0. The bookings() query keeps only rows where it is 0, so
        // setting it to true removes a booking from that flow without deleting the row.
        final int _tmp7 = entity.getHideBooking() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        if (entity.getInsuranceCurrencyCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getInsuranceCurrencyCode());
        }
        if (entity.getAvailabilityItemJSON() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAvailabilityItemJSON());
        }
        if (entity.getVehicleInfoJSON() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVehicleInfoJSON());
        }
        if (entity.getInsuranceJSON() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInsuranceJSON());
        }
        if (entity.getExtrasJSON() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExtrasJSON());
        }
        // From here the vehicle, vendor, user, insurance, location and costing groups are each
        // fetched once and their getters called directly. If any of these groups were null,
        // binding would stop with a NullPointerException instead of writing NULLs, so a stored
        // Booking has to carry all six.
        final VehicleSpecs _tmpVehicleSpecs = entity.getVehicleSpecs();
        if (_tmpVehicleSpecs.getCarLogo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpVehicleSpecs.getCarLogo());
        }
        if (_tmpVehicleSpecs.getCarModel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpVehicleSpecs.getCarModel());
        }
        if (_tmpVehicleSpecs.getCarImage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpVehicleSpecs.getCarImage());
        }
        // carSeats, carBags and carDoors are kept as text, while passengers, doors and bags
        // further down are integers. Both sets are stored side by side, in separate columns.
        if (_tmpVehicleSpecs.getCarSeats() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpVehicleSpecs.getCarSeats());
        }
        if (_tmpVehicleSpecs.getCarBags() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpVehicleSpecs.getCarBags());
        }
        if (_tmpVehicleSpecs.getCarDoors() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpVehicleSpecs.getCarDoors());
        }
        if (_tmpVehicleSpecs.getCarTransmission() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpVehicleSpecs.getCarTransmission());
        }
        // carAircon is a non-null boolean, so its column always holds 0 or 1 and is never NULL.
        final int _tmp20 = _tmpVehicleSpecs.getCarAircon() ? 1 : 0;
        statement.bindLong(20, _tmp20);
        // carPrice is a nullable Double. A null price binds NULL, and readBookings gives it back
        // as null, not 0.0.
        if (_tmpVehicleSpecs.getCarPrice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmpVehicleSpecs.getCarPrice());
        }
        // carCategory is an Integer bound as a long. Null leaves the column NULL, which
        // readBookings turns back into a null Integer rather than category 0.
        if (_tmpVehicleSpecs.getCarCategory() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmpVehicleSpecs.getCarCategory());
        }
        if (_tmpVehicleSpecs.getCarCategoryName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpVehicleSpecs.getCarCategoryName());
        }
        // carGuaranteed and isNewCarGuaranteed are non-null flags, each stored as 0 or 1.
        final int _tmp24 = _tmpVehicleSpecs.getCarGuaranteed() ? 1 : 0;
        statement.bindLong(24, _tmp24);
        if (_tmpVehicleSpecs.getCarFuelType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpVehicleSpecs.getCarFuelType());
        }
        final int _tmp26 = _tmpVehicleSpecs.isNewCarGuaranteed() ? 1 : 0;
        statement.bindLong(26, _tmp26);
        // passengers, doors and bags are nullable Integers, each bound as a long or as NULL.
        if (_tmpVehicleSpecs.getPassengers() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmpVehicleSpecs.getPassengers());
        }
        if (_tmpVehicleSpecs.getDoors() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmpVehicleSpecs.getDoors());
        }
        if (_tmpVehicleSpecs.getBags() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmpVehicleSpecs.getBags());
        }
        if (_tmpVehicleSpecs.getTransmissionType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpVehicleSpecs.getTransmissionType());
        }
        if (_tmpVehicleSpecs.getFuelPolicyType() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmpVehicleSpecs.getFuelPolicyType());
        }
        // VendorInfo adds just two nullable text columns, the vendor's name and logo.
        final VendorInfo _tmpVendorInfo = entity.getVendorInfo();
        if (_tmpVendorInfo.getVendorName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmpVendorInfo.getVendorName());
        }
        if (_tmpVendorInfo.getVendorLogo() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmpVendorInfo.getVendorLogo());
        }
        // The user's contact, travel and loyalty fields fill slots 34 to 48, all as nullable text;
        // userAge and the loyalty points are stored as strings, not numbers.
        final UserDetails _tmpUserDetails = entity.getUserDetails();
        if (_tmpUserDetails.getUserName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmpUserDetails.getUserName());
        }
        if (_tmpUserDetails.getUserSurname() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmpUserDetails.getUserSurname());
        }
        if (_tmpUserDetails.getUserEmail() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmpUserDetails.getUserEmail());
        }
        if (_tmpUserDetails.getUserPhone() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmpUserDetails.getUserPhone());
        }
        if (_tmpUserDetails.getUserAddress() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmpUserDetails.getUserAddress());
        }
        if (_tmpUserDetails.getUserCity() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmpUserDetails.getUserCity());
        }
        if (_tmpUserDetails.getUserPostcode() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmpUserDetails.getUserPostcode());
        }
        if (_tmpUserDetails.getUserCountry() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmpUserDetails.getUserCountry());
        }
        if (_tmpUserDetails.getUserFlightNumber() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmpUserDetails.getUserFlightNumber());
        }
        if (_tmpUserDetails.getUserAge() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmpUserDetails.getUserAge());
        }
        if (_tmpUserDetails.getUserCustLoyaltyMembershipId() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmpUserDetails.getUserCustLoyaltyMembershipId());
        }
        if (_tmpUserDetails.getUserCustLoyaltyProgramId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmpUserDetails.getUserCustLoyaltyProgramId());
        }
        if (_tmpUserDetails.getUserCustLoyaltyPointsEarned() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmpUserDetails.getUserCustLoyaltyPointsEarned());
        }
        if (_tmpUserDetails.getUserStateProv() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmpUserDetails.getUserStateProv());
        }
        if (_tmpUserDetails.getUserDocId() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmpUserDetails.getUserDocId());
        }
        // The insurance group mixes nullable doubles, a nullable Boolean, an Integer id and plain
        // booleans, each handled by its own branch below.
        final InsuranceDetails _tmpInsuranceDetails = entity.getInsuranceDetails();
        if (_tmpInsuranceDetails.getInsuranceAmount() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, _tmpInsuranceDetails.getInsuranceAmount());
        }
        // insuranceChecked is a nullable Boolean, so it is first mapped to a nullable Integer:
        // null stays null and binds NULL, false binds 0, and true binds 1. readBookings reverses
        // the mapping, so all three states survive a round trip.
        final Integer _tmp50 = _tmpInsuranceDetails.getInsuranceChecked() == null ? null : (_tmpInsuranceDetails.getInsuranceChecked() ? 1 : 0);
        if (_tmp50 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp50);
        }
        if (_tmpInsuranceDetails.getCurrencyCode() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmpInsuranceDetails.getCurrencyCode());
        }
        // insuranceId is an Integer bound as a long; when it is null the column is NULL rather
        // than 0.
        if (_tmpInsuranceDetails.getInsuranceId() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmpInsuranceDetails.getInsuranceId());
        }
        if (_tmpInsuranceDetails.getInsuranceCode() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmpInsuranceDetails.getInsuranceCode());
        }
        if (_tmpInsuranceDetails.getInsuranceCompany() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmpInsuranceDetails.getInsuranceCompany());
        }
        // isZeroExcessInsurance, insuranceUpsell and insuranceFreeAdditionalDriver are non-null
        // booleans that always store 0 or 1. In this group only insuranceChecked can be NULL.
        final int _tmp55 = _tmpInsuranceDetails.isZeroExcessInsurance() ? 1 : 0;
        statement.bindLong(55, _tmp55);
        // The zero-excess bundle price is a nullable double; an absent price stays NULL and is not
        // turned into 0.
        if (_tmpInsuranceDetails.getZeroExcessBundlePrice() == null) {
          statement.bindNull(56);
        } else {
          statement.bindDouble(56, _tmpInsuranceDetails.getZeroExcessBundlePrice());
        }
        final int _tmp57 = _tmpInsuranceDetails.getInsuranceUpsell() ? 1 : 0;
        statement.bindLong(57, _tmp57);
        if (_tmpInsuranceDetails.getInsuranceLogo() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmpInsuranceDetails.getInsuranceLogo());
        }
        if (_tmpInsuranceDetails.getInsurancePolicyUrl() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmpInsuranceDetails.getInsurancePolicyUrl());
        }
        final int _tmp60 = _tmpInsuranceDetails.getInsuranceFreeAdditionalDriver() ? 1 : 0;
        statement.bindLong(60, _tmp60);
        if (_tmpInsuranceDetails.getSearchAge() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmpInsuranceDetails.getSearchAge());
        }
        if (_tmpInsuranceDetails.getTaxInfoText() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, _tmpInsuranceDetails.getTaxInfoText());
        }
        // In the location group the pickup and drop-off times are non-null longs; every other
        // field is nullable text.
        final LocationInfo _tmpLocationInfo = entity.getLocationInfo();
        if (_tmpLocationInfo.getPickupLocation() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, _tmpLocationInfo.getPickupLocation());
        }
        // pickupDateTime is bound as a long with no null check, and bookings() sorts on this
        // column. The order of that list therefore follows the numbers stored here: a pickup
        // stored as 1800 comes before one stored as 1700.
        statement.bindLong(64, _tmpLocationInfo.getPickupDateTime());
        if (_tmpLocationInfo.getPickUpCountryCode() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmpLocationInfo.getPickUpCountryCode());
        }
        if (_tmpLocationInfo.getPickupLocationType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmpLocationInfo.getPickupLocationType());
        }
        if (_tmpLocationInfo.getDropOffCountryCode() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmpLocationInfo.getDropOffCountryCode());
        }
        if (_tmpLocationInfo.getDropOffLocation() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, _tmpLocationInfo.getDropOffLocation());
        }
        // dropOffDateTime is also a non-null long, stored as given; nothing here compares it with
        // the pickup time.
        statement.bindLong(69, _tmpLocationInfo.getDropOffDateTime());
        if (_tmpLocationInfo.getDropOffLocationType() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, _tmpLocationInfo.getDropOffLocationType());
        }
        // In the costing group, the garnofenCash column is filled from isGarnofenCashSpecialOffer,
        // so the column name and the getter differ. readBookings passes this column back as the
        // first CostingsInfo argument.
        final CostingsInfo _tmpCostingsInfo = entity.getCostingsInfo();
        final int _tmp71 = _tmpCostingsInfo.isGarnofenCashSpecialOffer() ? 1 : 0;
        statement.bindLong(71, _tmp71);
        if (_tmpCostingsInfo.getGarnofenCashDiscount() == null) {
          statement.bindNull(72);
        } else {
          statement.bindDouble(72, _tmpCostingsInfo.getGarnofenCashDiscount());
        }
        if (_tmpCostingsInfo.getCustomerCurrency() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, _tmpCostingsInfo.getCustomerCurrency());
        }
        if (_tmpCostingsInfo.getChargeCurrency() == null) {
          statement.bindNull(74);
        } else {
          statement.bindString(74, _tmpCostingsInfo.getChargeCurrency());
        }
        // rentalPrice, totalPrice, totalPaid and outstandingAmount are nullable doubles. NULL
        // means the amount was absent, not zero, and reads back as null.
        if (_tmpCostingsInfo.getRentalPrice() == null) {
          statement.bindNull(75);
        } else {
          statement.bindDouble(75, _tmpCostingsInfo.getRentalPrice());
        }
        if (_tmpCostingsInfo.getTotalPrice() == null) {
          statement.bindNull(76);
        } else {
          statement.bindDouble(76, _tmpCostingsInfo.getTotalPrice());
        }
        if (_tmpCostingsInfo.getTotalPaid() == null) {
          statement.bindNull(77);
        } else {
          statement.bindDouble(77, _tmpCostingsInfo.getTotalPaid());
        }
        if (_tmpCostingsInfo.getOutstandingAmount() == null) {
          statement.bindNull(78);
        } else {
          statement.bindDouble(78, _tmpCostingsInfo.getOutstandingAmount());
        }
        // The exchange rate is stored as it stands; no amount in this row is converted with it
        // here.
        if (_tmpCostingsInfo.getExchangeRate() == null) {
          statement.bindNull(79);
        } else {
          statement.bindDouble(79, _tmpCostingsInfo.getExchangeRate());
        }
        // isPayLater always stores 0 or 1. The pay-later date is kept as text and its price as a
        // nullable double.
        final int _tmp80 = _tmpCostingsInfo.isPayLater() ? 1 : 0;
        statement.bindLong(80, _tmp80);
        if (_tmpCostingsInfo.getPayLaterDate() == null) {
          statement.bindNull(81);
        } else {
          statement.bindString(81, _tmpCostingsInfo.getPayLaterDate());
        }
        if (_tmpCostingsInfo.getPayLaterPrice() == null) {
          statement.bindNull(82);
        } else {
          statement.bindDouble(82, _tmpCostingsInfo.getPayLaterPrice());
        }
      }
    };
    // The charges insert adapter. bookingId ties each row to its booking, and no method of this
    // class reads the charges table back.
    this.__insertionAdapterOfExtraCharge = new EntityInsertionAdapter<ExtraCharge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen columns, which must match bind slots 1 to 13 in the same order; OR REPLACE
        // overwrites a row whose key clashes.
        return "INSERT OR REPLACE INTO `charges` (`id`,`bookingId`,`description`,`formattedPrice`,`quantity`,`isIncludedInRate`,`price`,`currency`,`code`,`isPrePayExtra`,`heading`,`priceInSupplierCurrency`,`supplierCurrency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Unwraps the Extra once. id, bookingId, description, currency and code are bound with no
      // null check and must be non-null, while formattedPrice, heading, priceInSupplierCurrency
      // and supplierCurrency may be NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ExtraCharge entity) {
        final Extra _tmpExtra = entity.getExtra();
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getBookingId());
        statement.bindString(3, _tmpExtra.getDescription());
        if (_tmpExtra.getFormattedPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpExtra.getFormattedPrice());
        }
        // quantity and price are bound with no null check, so every charge row stores a number in
        // both columns.
        statement.bindLong(5, _tmpExtra.getQuantity());
        final int _tmp6 = _tmpExtra.isIncludedInRate() ? 1 : 0;
        statement.bindLong(6, _tmp6);
        statement.bindDouble(7, _tmpExtra.getPrice());
        statement.bindString(8, _tmpExtra.getCurrency());
        statement.bindString(9, _tmpExtra.getCode());
        // isPrePayExtra and isIncludedInRate are both stored as 1 or 0.
        final int _tmp10 = _tmpExtra.isPrePayExtra() ? 1 : 0;
        statement.bindLong(10, _tmp10);
        if (_tmpExtra.getHeading() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpExtra.getHeading());
        }
        // The price in the supplier's currency and that currency are optional; either one can be
        // NULL on its own.
        if (_tmpExtra.getPriceInSupplierCurrency() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmpExtra.getPriceInSupplierCurrency());
        }
        if (_tmpExtra.getSupplierCurrency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpExtra.getSupplierCurrency());
        }
      }
    };
    // The fees insert adapter. Every value taken from the Fee is bound with no null check, so
    // amount, description, purpose and currency must all be non-null when a fee is written.
    this.__insertionAdapterOfBookingFee = new EntityInsertionAdapter<BookingFee>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight columns. amount is stored as text, so any sums over fees have to parse it outside
        // this class.
        return "INSERT OR REPLACE INTO `fees` (`id`,`bookingId`,`amount`,`description`,`purpose`,`currency`,`includedInRate`,`includedInTotal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BookingFee entity) {
        final Fee _tmpFee = entity.getFee();
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getBookingId());
        statement.bindString(3, _tmpFee.getAmount());
        statement.bindString(4, _tmpFee.getDescription());
        statement.bindString(5, _tmpFee.getPurpose());
        statement.bindString(6, _tmpFee.getCurrency());
        // The two inclusion flags become 0 or 1 in the includedInRate and includedInTotal columns.
        final int _tmp7 = _tmpFee.getIncludedInRate() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        final int _tmp8 = _tmpFee.getIncludedInTotal() ? 1 : 0;
        statement.bindLong(8, _tmp8);
      }
    };
    // The offers insert adapter. All eight values are bound as strings with no null check, so
    // every field of SpecialOfferData, discountAmount and discountPercentage included, must be
    // non-null when an offer is written.
    this.__insertionAdapterOfBookingOffer = new EntityInsertionAdapter<BookingOffer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Discount amount and percentage are both stored as text; one offer row carries both
        // columns whichever kind of discount it has.
        return "INSERT OR REPLACE INTO `offers` (`id`,`bookingId`,`type`,`description`,`discountAmount`,`discountPercentage`,`marketingType`,`currency`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BookingOffer entity) {
        final SpecialOfferData _tmpOffer = entity.getOffer();
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getBookingId());
        statement.bindString(3, _tmpOffer.getType());
        statement.bindString(4, _tmpOffer.getDescription());
        statement.bindString(5, _tmpOffer.getDiscountAmount());
        statement.bindString(6, _tmpOffer.getDiscountPercentage());
        statement.bindString(7, _tmpOffer.getMarketingType());
        statement.bindString(8, _tmpOffer.getCurrency());
      }
    };
    // The update counterpart of the booking insert adapter: the same 82 values in the same slots,
    // plus the id again as slot 83 for the WHERE clause.
    this.__updateAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure end this statement with an exception instead of
        // replacing rows. Slot 1 and slot 83 both take the entity's id, so an update can never
        // move a row to a new id; the row is found and rewritten under the id it already has.
        return "UPDATE OR ABORT `bookings` SET `id` = ?,`resId` = ?,`clientId` = ?,`portalUrl` = ?,`voucherUrl` = ?,`status` = ?,`hideBooking` = ?,`insuranceCurrencyCode` = ?,`availabilityItemJSON` = ?,`vehicleInfoJSON` = ?,`insuranceJSON` = ?,`extrasJSON` = ?,`carLogo` = ?,`carModel` = ?,`carImage` = ?,`carSeats` = ?,`carBags` = ?,`carDoors` = ?,`carTransmission` = ?,`carAircon` = ?,`carPrice` = ?,`carCategory` = ?,`carCategoryName` = ?,`carGuaranteed` = ?,`carFuelType` = ?,`isNewCarGuaranteed` = ?,`passengers` = ?,`doors` = ?,`bags` = ?,`transmissionType` = ?,`fuelPolicyType` = ?,`vendorName` = ?,`vendorLogo` = ?,`userName` = ?,`userSurname` = ?,`userEmail` = ?,`userPhone` = ?,`userAddress` = ?,`userCity` = ?,`userPostcode` = ?,`userCountry` = ?,`userFlightNumber` = ?,`userAge` = ?,`userCustLoyaltyMembershipId` = ?,`userCustLoyaltyProgramId` = ?,`userCustLoyaltyPointsEarned` = ?,`userStateProv` = ?,`userDocId` = ?,`insuranceAmount` = ?,`insuranceChecked` = ?,`currencyCode` = ?,`insuranceId` = ?,`insuranceCode` = ?,`insuranceCompany` = ?,`isZeroExcessInsurance` = ?,`zeroExcessBundlePrice` = ?,`insuranceUpsell` = ?,`insuranceLogo` = ?,`insurancePolicyUrl` = ?,`insuranceFreeAdditionalDriver` = ?,`searchAge` = ?,`taxInfoText` = ?,`pickupLocation` = ?,`pickupDateTime` = ?,`pickUpCountryCode` = ?,`pickupLocationType` = ?,`dropOffCountryCode` = ?,`dropOffLocation` = ?,`dropOffDateTime` = ?,`dropOffLocationType` = ?,`garnofenCash` = ?,`garnofenCashDiscount` = ?,`customerCurrency` = ?,`chargeCurrency` = ?,`rentalPrice` = ?,`totalPrice` = ?,`totalPaid` = ?,`outstandingAmount` = ?,`exchangeRate` = ?,`isPayLater` = ?,`payLaterDate` = ?,`payLaterPrice` = ? WHERE `id` = ?";
      }

      // Binds slots 1 to 82 exactly as the insert adapter does, so a change to either bind method
      // has to be copied to the other.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Booking entity) {
        // As on insert, id and resId must be non-null here.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getResId());
        if (entity.getClientId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClientId());
        }
        if (entity.getPortalUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPortalUrl());
        }
        if (entity.getVoucherUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVoucherUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        // hideBooking is written as 1 or 0. Hiding a booking is an update that sets it to true,
        // after which bookings() no longer lists that row.
        final int _tmp7 = entity.getHideBooking() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        if (entity.getInsuranceCurrencyCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getInsuranceCurrencyCode());
        }
        if (entity.getAvailabilityItemJSON() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAvailabilityItemJSON());
        }
        if (entity.getVehicleInfoJSON() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVehicleInfoJSON());
        }
        if (entity.getInsuranceJSON() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInsuranceJSON());
        }
        if (entity.getExtrasJSON() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExtrasJSON());
        }
        // The six embedded groups are read here without null checks, just as on insert.
        final VehicleSpecs _tmpVehicleSpecs = entity.getVehicleSpecs();
        if (_tmpVehicleSpecs.getCarLogo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpVehicleSpecs.getCarLogo());
        }
        if (_tmpVehicleSpecs.getCarModel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpVehicleSpecs.getCarModel());
        }
        if (_tmpVehicleSpecs.getCarImage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpVehicleSpecs.getCarImage());
        }
        if (_tmpVehicleSpecs.getCarSeats() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpVehicleSpecs.getCarSeats());
        }
        if (_tmpVehicleSpecs.getCarBags() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpVehicleSpecs.getCarBags());
        }
        if (_tmpVehicleSpecs.getCarDoors() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpVehicleSpecs.getCarDoors());
        }
        if (_tmpVehicleSpecs.getCarTransmission() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpVehicleSpecs.getCarTransmission());
        }
        final int _tmp20 = _tmpVehicleSpecs.getCarAircon() ? 1 : 0;
        statement.bindLong(20, _tmp20);
        if (_tmpVehicleSpecs.getCarPrice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmpVehicleSpecs.getCarPrice());
        }
        if (_tmpVehicleSpecs.getCarCategory() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmpVehicleSpecs.getCarCategory());
        }
        if (_tmpVehicleSpecs.getCarCategoryName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpVehicleSpecs.getCarCategoryName());
        }
        final int _tmp24 = _tmpVehicleSpecs.getCarGuaranteed() ? 1 : 0;
        statement.bindLong(24, _tmp24);
        if (_tmpVehicleSpecs.getCarFuelType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpVehicleSpecs.getCarFuelType());
        }
        final int _tmp26 = _tmpVehicleSpecs.isNewCarGuaranteed() ? 1 : 0;
        statement.bindLong(26, _tmp26);
        if (_tmpVehicleSpecs.getPassengers() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmpVehicleSpecs.getPassengers());
        }
        if (_tmpVehicleSpecs.getDoors() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmpVehicleSpecs.getDoors());
        }
        if (_tmpVehicleSpecs.getBags() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmpVehicleSpecs.getBags());
        }
        if (_tmpVehicleSpecs.getTransmissionType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpVehicleSpecs.getTransmissionType());
        }
        if (_tmpVehicleSpecs.getFuelPolicyType() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmpVehicleSpecs.getFuelPolicyType());
        }
        final VendorInfo _tmpVendorInfo = entity.getVendorInfo();
        if (_tmpVendorInfo.getVendorName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmpVendorInfo.getVendorName());
        }
        if (_tmpVendorInfo.getVendorLogo() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmpVendorInfo.getVendorLogo());
        }
        final UserDetails _tmpUserDetails = entity.getUserDetails();
        if (_tmpUserDetails.getUserName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmpUserDetails.getUserName());
        }
        if (_tmpUserDetails.getUserSurname() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmpUserDetails.getUserSurname());
        }
        if (_tmpUserDetails.getUserEmail() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmpUserDetails.getUserEmail());
        }
        if (_tmpUserDetails.getUserPhone() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmpUserDetails.getUserPhone());
        }
        if (_tmpUserDetails.getUserAddress() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmpUserDetails.getUserAddress());
        }
        if (_tmpUserDetails.getUserCity() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmpUserDetails.getUserCity());
        }
        if (_tmpUserDetails.getUserPostcode() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmpUserDetails.getUserPostcode());
        }
        if (_tmpUserDetails.getUserCountry() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmpUserDetails.getUserCountry());
        }
        if (_tmpUserDetails.getUserFlightNumber() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmpUserDetails.getUserFlightNumber());
        }
        if (_tmpUserDetails.getUserAge() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmpUserDetails.getUserAge());
        }
        if (_tmpUserDetails.getUserCustLoyaltyMembershipId() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmpUserDetails.getUserCustLoyaltyMembershipId());
        }
        if (_tmpUserDetails.getUserCustLoyaltyProgramId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmpUserDetails.getUserCustLoyaltyProgramId());
        }
        if (_tmpUserDetails.getUserCustLoyaltyPointsEarned() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmpUserDetails.getUserCustLoyaltyPointsEarned());
        }
        if (_tmpUserDetails.getUserStateProv() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmpUserDetails.getUserStateProv());
        }
        if (_tmpUserDetails.getUserDocId() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmpUserDetails.getUserDocId());
        }
        final InsuranceDetails _tmpInsuranceDetails = entity.getInsuranceDetails();
        if (_tmpInsuranceDetails.getInsuranceAmount() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, _tmpInsuranceDetails.getInsuranceAmount());
        }
        // insuranceChecked keeps the same three-state mapping as on insert: null gives NULL, false
        // gives 0 and true gives 1.
        final Integer _tmp50 = _tmpInsuranceDetails.getInsuranceChecked() == null ? null : (_tmpInsuranceDetails.getInsuranceChecked() ? 1 : 0);
        if (_tmp50 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp50);
        }
        if (_tmpInsuranceDetails.getCurrencyCode() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmpInsuranceDetails.getCurrencyCode());
        }
        if (_tmpInsuranceDetails.getInsuranceId() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmpInsuranceDetails.getInsuranceId());
        }
        if (_tmpInsuranceDetails.getInsuranceCode() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmpInsuranceDetails.getInsuranceCode());
        }
        if (_tmpInsuranceDetails.getInsuranceCompany() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmpInsuranceDetails.getInsuranceCompany());
        }
        final int _tmp55 = _tmpInsuranceDetails.isZeroExcessInsurance() ? 1 : 0;
        statement.bindLong(55, _tmp55);
        if (_tmpInsuranceDetails.getZeroExcessBundlePrice() == null) {
          statement.bindNull(56);
        } else {
          statement.bindDouble(56, _tmpInsuranceDetails.getZeroExcessBundlePrice());
        }
        final int _tmp57 = _tmpInsuranceDetails.getInsuranceUpsell() ? 1 : 0;
        statement.bindLong(57, _tmp57);
        if (_tmpInsuranceDetails.getInsuranceLogo() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmpInsuranceDetails.getInsuranceLogo());
        }
        if (_tmpInsuranceDetails.getInsurancePolicyUrl() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmpInsuranceDetails.getInsurancePolicyUrl());
        }
        final int _tmp60 = _tmpInsuranceDetails.getInsuranceFreeAdditionalDriver() ? 1 : 0;
        statement.bindLong(60, _tmp60);
        if (_tmpInsuranceDetails.getSearchAge() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmpInsuranceDetails.getSearchAge());
        }
        if (_tmpInsuranceDetails.getTaxInfoText() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, _tmpInsuranceDetails.getTaxInfoText());
        }
        final LocationInfo _tmpLocationInfo = entity.getLocationInfo();
        if (_tmpLocationInfo.getPickupLocation() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, _tmpLocationInfo.getPickupLocation());
        }
        // Both times are bound unconditionally, so an update always rewrites the sort key that
        // bookings() orders by.
        statement.bindLong(64, _tmpLocationInfo.getPickupDateTime());
        if (_tmpLocationInfo.getPickUpCountryCode() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmpLocationInfo.getPickUpCountryCode());
        }
        if (_tmpLocationInfo.getPickupLocationType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmpLocationInfo.getPickupLocationType());
        }
        if (_tmpLocationInfo.getDropOffCountryCode() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmpLocationInfo.getDropOffCountryCode());
        }
        if (_tmpLocationInfo.getDropOffLocation() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, _tmpLocationInfo.getDropOffLocation());
        }
        statement.bindLong(69, _tmpLocationInfo.getDropOffDateTime());
        if (_tmpLocationInfo.getDropOffLocationType() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, _tmpLocationInfo.getDropOffLocationType());
        }
        final CostingsInfo _tmpCostingsInfo = entity.getCostingsInfo();
        // The garnofenCash column again takes isGarnofenCashSpecialOffer.
        final int _tmp71 = _tmpCostingsInfo.isGarnofenCashSpecialOffer() ? 1 : 0;
        statement.bindLong(71, _tmp71);
        if (_tmpCostingsInfo.getGarnofenCashDiscount() == null) {
          statement.bindNull(72);
        } else {
          statement.bindDouble(72, _tmpCostingsInfo.getGarnofenCashDiscount());
        }
        if (_tmpCostingsInfo.getCustomerCurrency() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, _tmpCostingsInfo.getCustomerCurrency());
        }
        if (_tmpCostingsInfo.getChargeCurrency() == null) {
          statement.bindNull(74);
        } else {
          statement.bindString(74, _tmpCostingsInfo.getChargeCurrency());
        }
        if (_tmpCostingsInfo.getRentalPrice() == null) {
          statement.bindNull(75);
        } else {
          statement.bindDouble(75, _tmpCostingsInfo.getRentalPrice());
        }
        if (_tmpCostingsInfo.getTotalPrice() == null) {
          statement.bindNull(76);
        } else {
          statement.bindDouble(76, _tmpCostingsInfo.getTotalPrice());
        }
        if (_tmpCostingsInfo.getTotalPaid() == null) {
          statement.bindNull(77);
        } else {
          statement.bindDouble(77, _tmpCostingsInfo.getTotalPaid());
        }
        if (_tmpCostingsInfo.getOutstandingAmount() == null) {
          statement.bindNull(78);
        } else {
          statement.bindDouble(78, _tmpCostingsInfo.getOutstandingAmount());
        }
        if (_tmpCostingsInfo.getExchangeRate() == null) {
          statement.bindNull(79);
        } else {
          statement.bindDouble(79, _tmpCostingsInfo.getExchangeRate());
        }
        final int _tmp80 = _tmpCostingsInfo.isPayLater() ? 1 : 0;
        statement.bindLong(80, _tmp80);
        if (_tmpCostingsInfo.getPayLaterDate() == null) {
          statement.bindNull(81);
        } else {
          statement.bindString(81, _tmpCostingsInfo.getPayLaterDate());
        }
        if (_tmpCostingsInfo.getPayLaterPrice() == null) {
          statement.bindNull(82);
        } else {
          statement.bindDouble(82, _tmpCostingsInfo.getPayLaterPrice());
        }
        // Slot 83 is the WHERE id = ? parameter. If it were left unbound, SQLite would treat it as
        // NULL, and id = NULL matches no row.
        statement.bindString(83, entity.getId());
      }
    };
  }

  // Suspends the caller while Room runs the write on its transaction executor (the true flag).
  // Only the bookings row is written; charges, fees and offers need their own calls.
  @Override
  public Object insertBooking(final Booking booking, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is marked successful only after insert returns. If insert throws,
        // endTransaction in the finally block rolls back, and the exception reaches the suspended
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBooking.insert(booking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction. Either every charge is written or, if one row fails
  // to bind or insert, none are; an empty list opens and commits a transaction that writes
  // nothing.
  @Override
  public Object insertExtraCharges(final List<ExtraCharge> extraCharges, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExtraCharge.insert(extraCharges);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for fees: a row that fails to bind, such as one with a null amount, also rolls
  // back the rows of this list written before it.
  @Override
  public Object insertFees(final List<BookingFee> fees, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookingFee.insert(fees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Offers are written the same way, all or none per call; offers already stored under other ids
  // are left as they are.
  @Override
  public Object insertOffers(final List<BookingOffer> offers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookingOffer.insert(offers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the UPDATE for one booking inside its own transaction.
  @Override
  public Object updateBooking(final Booking booking, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but the value is dropped here, so the
          // caller is not told whether any row matched.
          __updateAdapterOfBooking.handle(booking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds a Flow that runs the query when collected and runs it again each time Room marks the
  // bookings table changed. Writes to charges, fees or offers alone do not trigger a new run,
  // because only bookings is in the watched table list.
  @Override
  public Flow<List<Booking>> bookings() {
    // Rows with hideBooking 1 are left out. Of two visible bookings with pickups stored as 1700
    // and 1800, the 1800 one comes first.
    final String _sql = "SELECT * FROM bookings WHERE hideBooking = 0 ORDER BY pickupDateTime DESC";
    // Acquired with zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps the query; the callable runs once per collection and once
    // per invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookings"}, new Callable<List<Booking>>() {
      @Override
      @NonNull
      public List<Booking> call() throws Exception {
        // The query runs without a cancellation signal, and the cursor is read whole before the
        // flow emits.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readBookings(_cursor);
        } finally {
          // The cursor is closed after every run, but the statement is kept so later runs can
          // reuse it.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected. Every invalidation
      // re-runs the same statement, so releasing it after one call would leave later runs with a
      // released query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row once, hidden bookings included, in whatever order SQLite returns them, and
  // hands back a plain list rather than a flow.
  @Override
  public Object allBookings(final Continuation<? super List<Booking>> $completion) {
    final String _sql = "SELECT * FROM bookings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction; the callable runs off the caller's
    // thread while the coroutine suspends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Booking>>() {
      @Override
      @NonNull
      public List<Booking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readBookings(_cursor);
        } finally {
          _cursor.close();
          // Here the statement is released right after its single run, since nothing else uses it.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches on both id and resId, so a stored id paired with a different resId gives null.
  @Override
  public Object bookingById(final String id, final String resId,
      final Continuation<? super Booking> $completion) {
    final String _sql = "SELECT * FROM bookings WHERE id = ? AND resId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // id fills the first placeholder and resId the second, matching the order of the conditions in
    // the SQL.
    _statement.bindString(1, id);
    _statement.bindString(2, resId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Booking>() {
      @Override
      @Nullable
      public Booking call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Booking> _result = readBookings(_cursor);
          // No match gives null; if several rows matched, only the first one the cursor yields is
          // returned.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Turns each row of a cursor over full bookings rows into a Booking. Column indexes are looked
  // up by name once, before the loop, so the order in which the SELECT lists columns does not
  // matter. getColumnIndexOrThrow throws if any of the 82 columns is missing, so callers must
  // select all of them, as the three queries above do with SELECT *.
  private static List<Booking> readBookings(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
    final int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUrl");
    final int _cursorIndexOfVoucherUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherUrl");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfHideBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "hideBooking");
    final int _cursorIndexOfInsuranceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCurrencyCode");
    final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
    final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
    final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
    final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
    final int _cursorIndexOfCarLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carLogo");
    final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
    final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
    final int _cursorIndexOfCarSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "carSeats");
    final int _cursorIndexOfCarBags = CursorUtil.getColumnIndexOrThrow(_cursor, "carBags");
    final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "carDoors");
    final int _cursorIndexOfCarTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "carTransmission");
    final int _cursorIndexOfCarAircon = CursorUtil.getColumnIndexOrThrow(_cursor, "carAircon");
    final int _cursorIndexOfCarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "carPrice");
    final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
    final int _cursorIndexOfCarCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategoryName");
    final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
    final int _cursorIndexOfCarFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "carFuelType");
    final int _cursorIndexOfIsNewCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewCarGuaranteed");
    final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
    final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
    final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
    final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
    final int _cursorIndexOfFuelPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelPolicyType");
    final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
    final int _cursorIndexOfVendorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLogo");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
    final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
    final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
    final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
    final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
    final int _cursorIndexOfUserPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "userPostcode");
    final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
    final int _cursorIndexOfUserFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlightNumber");
    final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
    final int _cursorIndexOfUserCustLoyaltyMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyMembershipId");
    final int _cursorIndexOfUserCustLoyaltyProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyProgramId");
    final int _cursorIndexOfUserCustLoyaltyPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyPointsEarned");
    final int _cursorIndexOfUserStateProv = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateProv");
    final int _cursorIndexOfUserDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDocId");
    final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAmount");
    final int _cursorIndexOfInsuranceChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceChecked");
    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
    final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
    final int _cursorIndexOfInsuranceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCode");
    final int _cursorIndexOfInsuranceCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCompany");
    final int _cursorIndexOfIsZeroExcessInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroExcessInsurance");
    final int _cursorIndexOfZeroExcessBundlePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "zeroExcessBundlePrice");
    final int _cursorIndexOfInsuranceUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceUpsell");
    final int _cursorIndexOfInsuranceLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceLogo");
    final int _cursorIndexOfInsurancePolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePolicyUrl");
    final int _cursorIndexOfInsuranceFreeAdditionalDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceFreeAdditionalDriver");
    final int _cursorIndexOfSearchAge = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAge");
    final int _cursorIndexOfTaxInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "taxInfoText");
    final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
    final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
    final int _cursorIndexOfPickUpCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCountryCode");
    final int _cursorIndexOfPickupLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocationType");
    final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
    final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
    final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
    final int _cursorIndexOfDropOffLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocationType");
    final int _cursorIndexOfGarnofenCash = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
    final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
    final int _cursorIndexOfCustomerCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCurrency");
    final int _cursorIndexOfChargeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCurrency");
    final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPrice");
    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
    final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
    final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstandingAmount");
    final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
    final int _cursorIndexOfIsPayLater = CursorUtil.getColumnIndexOrThrow(_cursor, "isPayLater");
    final int _cursorIndexOfPayLaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payLaterDate");
    final int _cursorIndexOfPayLaterPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "payLaterPrice");
    // The list is sized to the row count up front. moveToNext starts before the first row, so an
    // empty cursor gives an empty list.
    final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Booking _item;
      final String _tmpId;
      // id and resId are read with no null check, in line with the non-null binds in the adapters.
      _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpResId;
      _tmpResId = _cursor.getString(_cursorIndexOfResId);
      final String _tmpClientId;
      // Each nullable column is checked with isNull first, because getInt, getLong and getDouble
      // return 0 for NULL; without the check, a missing price would come back as 0.0.
      if (_cursor.isNull(_cursorIndexOfClientId)) {
        _tmpClientId = null;
      } else {
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
      }
      final String _tmpPortalUrl;
      if (_cursor.isNull(_cursorIndexOfPortalUrl)) {
        _tmpPortalUrl = null;
      } else {
        _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
      }
      final String _tmpVoucherUrl;
      if (_cursor.isNull(_cursorIndexOfVoucherUrl)) {
        _tmpVoucherUrl = null;
      } else {
        _tmpVoucherUrl = _cursor.getString(_cursorIndexOfVoucherUrl);
      }
      final String _tmpStatus;
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
      }
      final boolean _tmpHideBooking;
      // Booleans count any nonzero value as true, so a hideBooking of 1 reads back as true.
      _tmpHideBooking = _cursor.getInt(_cursorIndexOfHideBooking) != 0;
      final Double _tmpInsuranceCurrencyCode;
      if (_cursor.isNull(_cursorIndexOfInsuranceCurrencyCode)) {
        _tmpInsuranceCurrencyCode = null;
      } else {
        _tmpInsuranceCurrencyCode = _cursor.getDouble(_cursorIndexOfInsuranceCurrencyCode);
      }
      final String _tmpAvailabilityItemJSON;
      if (_cursor.isNull(_cursorIndexOfAvailabilityItemJSON)) {
        _tmpAvailabilityItemJSON = null;
      } else {
        _tmpAvailabilityItemJSON = _cursor.getString(_cursorIndexOfAvailabilityItemJSON);
      }
      final String _tmpVehicleInfoJSON;
      if (_cursor.isNull(_cursorIndexOfVehicleInfoJSON)) {
        _tmpVehicleInfoJSON = null;
      } else {
        _tmpVehicleInfoJSON = _cursor.getString(_cursorIndexOfVehicleInfoJSON);
      }
      final String _tmpInsuranceJSON;
      if (_cursor.isNull(_cursorIndexOfInsuranceJSON)) {
        _tmpInsuranceJSON = null;
      } else {
        _tmpInsuranceJSON = _cursor.getString(_cursorIndexOfInsuranceJSON);
      }
      final String _tmpExtrasJSON;
      if (_cursor.isNull(_cursorIndexOfExtrasJSON)) {
        _tmpExtrasJSON = null;
      } else {
        _tmpExtrasJSON = _cursor.getString(_cursorIndexOfExtrasJSON);
      }
      final String _tmpCarLogo;
      if (_cursor.isNull(_cursorIndexOfCarLogo)) {
        _tmpCarLogo = null;
      } else {
        _tmpCarLogo = _cursor.getString(_cursorIndexOfCarLogo);
      }
      final String _tmpCarModel;
      if (_cursor.isNull(_cursorIndexOfCarModel)) {
        _tmpCarModel = null;
      } else {
        _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
      }
      final String _tmpCarImage;
      if (_cursor.isNull(_cursorIndexOfCarImage)) {
        _tmpCarImage = null;
      } else {
        _tmpCarImage = _cursor.getString(_cursorIndexOfCarImage);
      }
      final String _tmpCarSeats;
      if (_cursor.isNull(_cursorIndexOfCarSeats)) {
        _tmpCarSeats = null;
      } else {
        _tmpCarSeats = _cursor.getString(_cursorIndexOfCarSeats);
      }
      final String _tmpCarBags;
      if (_cursor.isNull(_cursorIndexOfCarBags)) {
        _tmpCarBags = null;
      } else {
        _tmpCarBags = _cursor.getString(_cursorIndexOfCarBags);
      }
      final String _tmpCarDoors;
      if (_cursor.isNull(_cursorIndexOfCarDoors)) {
        _tmpCarDoors = null;
      } else {
        _tmpCarDoors = _cursor.getString(_cursorIndexOfCarDoors);
      }
      final String _tmpCarTransmission;
      if (_cursor.isNull(_cursorIndexOfCarTransmission)) {
        _tmpCarTransmission = null;
      } else {
        _tmpCarTransmission = _cursor.getString(_cursorIndexOfCarTransmission);
      }
      final boolean _tmpCarAircon;
      // carAircon is read with no isNull check, so a NULL here would read as false.
      _tmpCarAircon = _cursor.getInt(_cursorIndexOfCarAircon) != 0;
      final Double _tmpCarPrice;
      if (_cursor.isNull(_cursorIndexOfCarPrice)) {
        _tmpCarPrice = null;
      } else {
        _tmpCarPrice = _cursor.getDouble(_cursorIndexOfCarPrice);
      }
      // carCategory keeps NULL as a null Integer, so an absent category is not mistaken for
      // category 0.
      final Integer _tmpCarCategory;
      if (_cursor.isNull(_cursorIndexOfCarCategory)) {
        _tmpCarCategory = null;
      } else {
        _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
      }
      final String _tmpCarCategoryName;
      if (_cursor.isNull(_cursorIndexOfCarCategoryName)) {
        _tmpCarCategoryName = null;
      } else {
        _tmpCarCategoryName = _cursor.getString(_cursorIndexOfCarCategoryName);
      }
      final boolean _tmpCarGuaranteed;
      _tmpCarGuaranteed = _cursor.getInt(_cursorIndexOfCarGuaranteed) != 0;
      final String _tmpCarFuelType;
      if (_cursor.isNull(_cursorIndexOfCarFuelType)) {
        _tmpCarFuelType = null;
      } else {
        _tmpCarFuelType = _cursor.getString(_cursorIndexOfCarFuelType);
      }
      final boolean _tmpIsNewCarGuaranteed;
      _tmpIsNewCarGuaranteed = _cursor.getInt(_cursorIndexOfIsNewCarGuaranteed) != 0;
      final Integer _tmpPassengers;
      if (_cursor.isNull(_cursorIndexOfPassengers)) {
        _tmpPassengers = null;
      } else {
        _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
      }
      final Integer _tmpDoors;
      if (_cursor.isNull(_cursorIndexOfDoors)) {
        _tmpDoors = null;
      } else {
        _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
      }
      final Integer _tmpBags;
      if (_cursor.isNull(_cursorIndexOfBags)) {
        _tmpBags = null;
      } else {
        _tmpBags = _cursor.getInt(_cursorIndexOfBags);
      }
      final String _tmpTransmissionType;
      if (_cursor.isNull(_cursorIndexOfTransmissionType)) {
        _tmpTransmissionType = null;
      } else {
        _tmpTransmissionType = _cursor.getString(_cursorIndexOfTransmissionType);
      }
      final String _tmpFuelPolicyType;
      if (_cursor.isNull(_cursorIndexOfFuelPolicyType)) {
        _tmpFuelPolicyType = null;
      } else {
        _tmpFuelPolicyType = _cursor.getString(_cursorIndexOfFuelPolicyType);
      }
      // VehicleSpecs is built from the 19 vehicle columns in the constructor's argument order; a
      // column added to this group must be read above and passed here in its place.
      final VehicleSpecs _tmpVehicleSpecs = new VehicleSpecs(_tmpCarLogo, _tmpCarModel, _tmpCarImage, _tmpCarSeats, _tmpCarBags, _tmpCarDoors, _tmpCarTransmission, _tmpCarAircon, _tmpCarPrice, _tmpCarCategory, _tmpCarCategoryName, _tmpCarGuaranteed, _tmpCarFuelType, _tmpIsNewCarGuaranteed, _tmpPassengers, _tmpDoors, _tmpBags, _tmpTransmissionType, _tmpFuelPolicyType);
      final String _tmpVendorName;
      if (_cursor.isNull(_cursorIndexOfVendorName)) {
        _tmpVendorName = null;
      } else {
        _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
      }
      final String _tmpVendorLogo;
      if (_cursor.isNull(_cursorIndexOfVendorLogo)) {
        _tmpVendorLogo = null;
      } else {
        _tmpVendorLogo = _cursor.getString(_cursorIndexOfVendorLogo);
      }
      // VendorInfo takes the two vendor columns, either of which may be null.
      final VendorInfo _tmpVendorInfo = new VendorInfo(_tmpVendorName, _tmpVendorLogo);
      final String _tmpUserName;
      if (_cursor.isNull(_cursorIndexOfUserName)) {
        _tmpUserName = null;
      } else {
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
      }
      final String _tmpUserSurname;
      if (_cursor.isNull(_cursorIndexOfUserSurname)) {
        _tmpUserSurname = null;
      } else {
        _tmpUserSurname = _cursor.getString(_cursorIndexOfUserSurname);
      }
      final String _tmpUserEmail;
      if (_cursor.isNull(_cursorIndexOfUserEmail)) {
        _tmpUserEmail = null;
      } else {
        _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
      }
      final String _tmpUserPhone;
      if (_cursor.isNull(_cursorIndexOfUserPhone)) {
        _tmpUserPhone = null;
      } else {
        _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
      }
      final String _tmpUserAddress;
      if (_cursor.isNull(_cursorIndexOfUserAddress)) {
        _tmpUserAddress = null;
      } else {
        _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
      }
      final String _tmpUserCity;
      if (_cursor.isNull(_cursorIndexOfUserCity)) {
        _tmpUserCity = null;
      } else {
        _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
      }
      final String _tmpUserPostcode;
      if (_cursor.isNull(_cursorIndexOfUserPostcode)) {
        _tmpUserPostcode = null;
      } else {
        _tmpUserPostcode = _cursor.getString(_cursorIndexOfUserPostcode);
      }
      final String _tmpUserCountry;
      if (_cursor.isNull(_cursorIndexOfUserCountry)) {
        _tmpUserCountry = null;
      } else {
        _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
      }
      final String _tmpUserFlightNumber;
      if (_cursor.isNull(_cursorIndexOfUserFlightNumber)) {
        _tmpUserFlightNumber = null;
      } else {
        _tmpUserFlightNumber = _cursor.getString(_cursorIndexOfUserFlightNumber);
      }
      final String _tmpUserAge;
      if (_cursor.isNull(_cursorIndexOfUserAge)) {
        _tmpUserAge = null;
      } else {
        _tmpUserAge = _cursor.getString(_cursorIndexOfUserAge);
      }
      final String _tmpUserCustLoyaltyMembershipId;
      if (_cursor.isNull(_cursorIndexOfUserCustLoyaltyMembershipId)) {
        _tmpUserCustLoyaltyMembershipId = null;
      } else {
        _tmpUserCustLoyaltyMembershipId = _cursor.getString(_cursorIndexOfUserCustLoyaltyMembershipId);
      }
      final String _tmpUserCustLoyaltyProgramId;
      if (_cursor.isNull(_cursorIndexOfUserCustLoyaltyProgramId)) {
        _tmpUserCustLoyaltyProgramId = null;
      } else {
        _tmpUserCustLoyaltyProgramId = _cursor.getString(_cursorIndexOfUserCustLoyaltyProgramId);
      }
      final String _tmpUserCustLoyaltyPointsEarned;
      if (_cursor.isNull(_cursorIndexOfUserCustLoyaltyPointsEarned)) {
        _tmpUserCustLoyaltyPointsEarned = null;
      } else {
        _tmpUserCustLoyaltyPointsEarned = _cursor.getString(_cursorIndexOfUserCustLoyaltyPointsEarned);
      }
      final String _tmpUserStateProv;
      if (_cursor.isNull(_cursorIndexOfUserStateProv)) {
        _tmpUserStateProv = null;
      } else {
        _tmpUserStateProv = _cursor.getString(_cursorIndexOfUserStateProv);
      }
      final String _tmpUserDocId;
      if (_cursor.isNull(_cursorIndexOfUserDocId)) {
        _tmpUserDocId = null;
      } else {
        _tmpUserDocId = _cursor.getString(_cursorIndexOfUserDocId);
      }
      // UserDetails receives the 15 user columns in the order they are stored.
      final UserDetails _tmpUserDetails = new UserDetails(_tmpUserName, _tmpUserSurname, _tmpUserEmail, _tmpUserPhone, _tmpUserAddress, _tmpUserCity, _tmpUserPostcode, _tmpUserCountry, _tmpUserFlightNumber, _tmpUserAge, _tmpUserCustLoyaltyMembershipId, _tmpUserCustLoyaltyProgramId, _tmpUserCustLoyaltyPointsEarned, _tmpUserStateProv, _tmpUserDocId);
      final Double _tmpInsuranceAmount;
      if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
        _tmpInsuranceAmount = null;
      } else {
        _tmpInsuranceAmount = _cursor.getDouble(_cursorIndexOfInsuranceAmount);
      }
      // This completes the insuranceChecked round trip: NULL gives null, 0 gives false, and any
      // other value gives true.
      final Boolean _tmpInsuranceChecked;
      if (_cursor.isNull(_cursorIndexOfInsuranceChecked)) {
        _tmpInsuranceChecked = null;
      } else {
        _tmpInsuranceChecked = _cursor.getInt(_cursorIndexOfInsuranceChecked) != 0;
      }
      final String _tmpCurrencyCode;
      if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
        _tmpCurrencyCode = null;
      } else {
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
      }
      // insuranceId stays null when the column is NULL, while a stored 0 reads back as 0.
      final Integer _tmpInsuranceId;
      if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
        _tmpInsuranceId = null;
      } else {
        _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
      }
      final String _tmpInsuranceCode;
      if (_cursor.isNull(_cursorIndexOfInsuranceCode)) {
        _tmpInsuranceCode = null;
      } else {
        _tmpInsuranceCode = _cursor.getString(_cursorIndexOfInsuranceCode);
      }
      final String _tmpInsuranceCompany;
      if (_cursor.isNull(_cursorIndexOfInsuranceCompany)) {
        _tmpInsuranceCompany = null;
      } else {
        _tmpInsuranceCompany = _cursor.getString(_cursorIndexOfInsuranceCompany);
      }
      final boolean _tmpIsZeroExcessInsurance;
      _tmpIsZeroExcessInsurance = _cursor.getInt(_cursorIndexOfIsZeroExcessInsurance) != 0;
      final Double _tmpZeroExcessBundlePrice;
      if (_cursor.isNull(_cursorIndexOfZeroExcessBundlePrice)) {
        _tmpZeroExcessBundlePrice = null;
      } else {
        _tmpZeroExcessBundlePrice = _cursor.getDouble(_cursorIndexOfZeroExcessBundlePrice);
      }
      final boolean _tmpInsuranceUpsell;
      _tmpInsuranceUpsell = _cursor.getInt(_cursorIndexOfInsuranceUpsell) != 0;
      final String _tmpInsuranceLogo;
      if (_cursor.isNull(_cursorIndexOfInsuranceLogo)) {
        _tmpInsuranceLogo = null;
      } else {
        _tmpInsuranceLogo = _cursor.getString(_cursorIndexOfInsuranceLogo);
      }
      final String _tmpInsurancePolicyUrl;
      if (_cursor.isNull(_cursorIndexOfInsurancePolicyUrl)) {
        _tmpInsurancePolicyUrl = null;
      } else {
        _tmpInsurancePolicyUrl = _cursor.getString(_cursorIndexOfInsurancePolicyUrl);
      }
      final boolean _tmpInsuranceFreeAdditionalDriver;
      _tmpInsuranceFreeAdditionalDriver = _cursor.getInt(_cursorIndexOfInsuranceFreeAdditionalDriver) != 0;
      final String _tmpSearchAge;
      if (_cursor.isNull(_cursorIndexOfSearchAge)) {
        _tmpSearchAge = null;
      } else {
        _tmpSearchAge = _cursor.getString(_cursorIndexOfSearchAge);
      }
      final String _tmpTaxInfoText;
      if (_cursor.isNull(_cursorIndexOfTaxInfoText)) {
        _tmpTaxInfoText = null;
      } else {
        _tmpTaxInfoText = _cursor.getString(_cursorIndexOfTaxInfoText);
      }
      // InsuranceDetails is built from its 14 columns, in the same order as the insurance slots of
      // the bind methods.
      final InsuranceDetails _tmpInsuranceDetails = new InsuranceDetails(_tmpInsuranceAmount, _tmpInsuranceChecked, _tmpCurrencyCode, _tmpInsuranceId, _tmpInsuranceCode, _tmpInsuranceCompany, _tmpIsZeroExcessInsurance, _tmpZeroExcessBundlePrice, _tmpInsuranceUpsell, _tmpInsuranceLogo, _tmpInsurancePolicyUrl, _tmpInsuranceFreeAdditionalDriver, _tmpSearchAge, _tmpTaxInfoText);
      final String _tmpPickupLocation;
      if (_cursor.isNull(_cursorIndexOfPickupLocation)) {
        _tmpPickupLocation = null;
      } else {
        _tmpPickupLocation = _cursor.getString(_cursorIndexOfPickupLocation);
      }
      final long _tmpPickupDateTime;
      // pickupDateTime is read as a long with no isNull check, so a NULL there would read as 0.
      _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
      final String _tmpPickUpCountryCode;
      if (_cursor.isNull(_cursorIndexOfPickUpCountryCode)) {
        _tmpPickUpCountryCode = null;
      } else {
        _tmpPickUpCountryCode = _cursor.getString(_cursorIndexOfPickUpCountryCode);
      }
      final String _tmpPickupLocationType;
      if (_cursor.isNull(_cursorIndexOfPickupLocationType)) {
        _tmpPickupLocationType = null;
      } else {
        _tmpPickupLocationType = _cursor.getString(_cursorIndexOfPickupLocationType);
      }
      final String _tmpDropOffCountryCode;
      if (_cursor.isNull(_cursorIndexOfDropOffCountryCode)) {
        _tmpDropOffCountryCode = null;
      } else {
        _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
      }
      final String _tmpDropOffLocation;
      if (_cursor.isNull(_cursorIndexOfDropOffLocation)) {
        _tmpDropOffLocation = null;
      } else {
        _tmpDropOffLocation = _cursor.getString(_cursorIndexOfDropOffLocation);
      }
      final long _tmpDropOffDateTime;
      _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
      final String _tmpDropOffLocationType;
      if (_cursor.isNull(_cursorIndexOfDropOffLocationType)) {
        _tmpDropOffLocationType = null;
      } else {
        _tmpDropOffLocationType = _cursor.getString(_cursorIndexOfDropOffLocationType);
      }
      // LocationInfo takes its eight columns in stored order: the pickup location, time, country
      // code and type, then the drop-off country code, location, time and type.
      final LocationInfo _tmpLocationInfo = new LocationInfo(_tmpPickupLocation, _tmpPickupDateTime, _tmpPickUpCountryCode, _tmpPickupLocationType, _tmpDropOffCountryCode, _tmpDropOffLocation, _tmpDropOffDateTime, _tmpDropOffLocationType);
      final boolean _tmpGarnofenCash;
      // The garnofenCash column feeds the first CostingsInfo argument, the same value that is
      // written from isGarnofenCashSpecialOffer.
      _tmpGarnofenCash = _cursor.getInt(_cursorIndexOfGarnofenCash) != 0;
      final Double _tmpGarnofenCashDiscount;
      if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
        _tmpGarnofenCashDiscount = null;
      } else {
        _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
      }
      final String _tmpCustomerCurrency;
      if (_cursor.isNull(_cursorIndexOfCustomerCurrency)) {
        _tmpCustomerCurrency = null;
      } else {
        _tmpCustomerCurrency = _cursor.getString(_cursorIndexOfCustomerCurrency);
      }
      final String _tmpChargeCurrency;
      if (_cursor.isNull(_cursorIndexOfChargeCurrency)) {
        _tmpChargeCurrency = null;
      } else {
        _tmpChargeCurrency = _cursor.getString(_cursorIndexOfChargeCurrency);
      }
      final Double _tmpRentalPrice;
      if (_cursor.isNull(_cursorIndexOfRentalPrice)) {
        _tmpRentalPrice = null;
      } else {
        _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
      }
      final Double _tmpTotalPrice;
      if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
        _tmpTotalPrice = null;
      } else {
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
      }
      final Double _tmpTotalPaid;
      if (_cursor.isNull(_cursorIndexOfTotalPaid)) {
        _tmpTotalPaid = null;
      } else {
        _tmpTotalPaid = _cursor.getDouble(_cursorIndexOfTotalPaid);
      }
      final Double _tmpOutstandingAmount;
      if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
        _tmpOutstandingAmount = null;
      } else {
        _tmpOutstandingAmount = _cursor.getDouble(_cursorIndexOfOutstandingAmount);
      }
      final Double _tmpExchangeRate;
      if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
        _tmpExchangeRate = null;
      } else {
        _tmpExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
      }
      final boolean _tmpIsPayLater;
      _tmpIsPayLater = _cursor.getInt(_cursorIndexOfIsPayLater) != 0;
      final String _tmpPayLaterDate;
      if (_cursor.isNull(_cursorIndexOfPayLaterDate)) {
        _tmpPayLaterDate = null;
      } else {
        _tmpPayLaterDate = _cursor.getString(_cursorIndexOfPayLaterDate);
      }
      final Double _tmpPayLaterPrice;
      if (_cursor.isNull(_cursorIndexOfPayLaterPrice)) {
        _tmpPayLaterPrice = null;
      } else {
        _tmpPayLaterPrice = _cursor.getDouble(_cursorIndexOfPayLaterPrice);
      }
      // CostingsInfo is built from the 12 costing columns, with NULL amounts kept as null.
      final CostingsInfo _tmpCostingsInfo = new CostingsInfo(_tmpGarnofenCash, _tmpGarnofenCashDiscount, _tmpCustomerCurrency, _tmpChargeCurrency, _tmpRentalPrice, _tmpTotalPrice, _tmpTotalPaid, _tmpOutstandingAmount, _tmpExchangeRate, _tmpIsPayLater, _tmpPayLaterDate, _tmpPayLaterPrice);
      // The Booking is rebuilt from the top-level columns and the six groups. The three null
      // arguments receive no value from this row, since readBookings reads only the bookings
      // table.
      _item = new Booking(_tmpId, _tmpResId, _tmpClientId, _tmpPortalUrl, _tmpVoucherUrl, _tmpStatus, _tmpHideBooking, _tmpVehicleSpecs, _tmpVendorInfo, _tmpUserDetails, _tmpInsuranceDetails, _tmpLocationInfo, _tmpCostingsInfo, null, null, null, _tmpInsuranceCurrencyCode, _tmpAvailabilityItemJSON, _tmpVehicleInfoJSON, _tmpInsuranceJSON, _tmpExtrasJSON);
      _result.add(_item);
    }
    return _result;
  }

  // Lists no type converters. Every column is stored as text, integer or real and mapped by hand
  // above, so this DAO needs none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
