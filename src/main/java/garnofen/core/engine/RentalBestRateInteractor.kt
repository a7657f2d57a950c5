/*
 * Requests vehicle availability when constructed and reports a single per-day price through
 * CTBestDailyRatesListener. The init block fills in default country, currency, drop-off time and
 * age, then runs AvailabilitySimpleAPI. The subscriber records the price in onNext and, in
 * onCompleted, reports either that price or no results.
 */
package garnofen.core.engine

import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.external.GarnofenSDK
import garnofen.external.listener.CTBestDailyRatesListener
import garnofen.external.model.CTSdkPassenger
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import com.fullstory.FS
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale
import rx.Subscriber
import rx.exceptions.Exceptions

class RentalBestRateInteractor(
        val clientId: String,
        val ctSdkEnvironment: CTSdkEnvironment,
        val bestDailyRatesListener: CTBestDailyRatesListener,
        val passenger: CTSdkPassenger? = null,
        val country: String? = null,
        val currency: String? = null,
        val pickupDateTime: GregorianCalendar,
        var dropOffDateTime: GregorianCalendar? = null,
        val logging: Boolean,
        val engine: Engine,
        val pickupLocation: Location,
        val dropOffLocation: Location,
        private val pinnedVehicleRefId: String? = null,
        promotionCodeType: CTPromotionCodeType) {

    private val mLanguage: String = Locale.getDefault().language
    private val mCountry: String
    private val mCurrency: String


    init {

        // A missing country or currency falls back to the default locale, and the resolved
        // currency is also the one reported alongside the rate.
        mCountry = country ?: Locale.getDefault().country
        mCurrency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

        // With no drop-off given, it becomes the pickup time plus three days, so a pickup on the
        // 10th at 09:00 gives a drop-off on the 13th at 09:00. The later !! relies on this.
        if (dropOffDateTime == null) {
            dropOffDateTime = GregorianCalendar()
            dropOffDateTime?.time = pickupDateTime.time
            dropOffDateTime?.add(Calendar.DAY_OF_YEAR, 3)
        }
        val age = safeAge
        val availabilityApi = AvailabilitySimpleAPI(
                mLanguage, mCountry, clientId, mCurrency, age,
                pickupDateTime, dropOffDateTime!!, pickupLocation, dropOffLocation, ctSdkEnvironment, engine, pinnedVehicleRefId, promotionCodeType)

        availabilityApi.execute(object : Subscriber<List<AvailabilityItem>>() {
            private var cheapestPrice = 0.0
            private var noResults = false
            override fun onCompleted() {
                // noResults is set by the last onNext, so an empty list reports no results instead
                // of the initial price of 0.0.
                if (noResults) {
                    bestDailyRatesListener.onNoResults()
                    return
                }
                bestDailyRatesListener.onReceiveBestDailyRate(cheapestPrice, mCurrency)
            }

            override fun onError(e: Throwable) {
                e.let {
                    // An AvailabilityAPIFailureException counts as no results. Any other error
                    // becomes a ConnectionError, with a generic message when the throwable has
                    // none.
                    if (it is AvailabilitySimpleAPI.AvailabilityAPIFailureException) {
                        bestDailyRatesListener.onNoResults()
                    } else {
                        bestDailyRatesListener.onError(GarnofenSDK.ConnectionError(it.message ?: "An error occurred"))
                    }
                }
            }

            override fun onNext(availabilityItems: List<AvailabilityItem>) {
                if (availabilityItems.isEmpty()) {
                    noResults = true
                    return
                }
                noResults = false
                try {
                    val numberOfDays: Int = if (dropOffDateTime != null)
                        DaysUnitHelper.getNumberOfDays(pickupDateTime, dropOffDateTime!!)
                    else 3
                    // A day count of zero becomes 1 so the division cannot be by zero. For
                    // example, a total of 150.0 over 3 days gives a daily rate of 50.0.
                    val days = if (numberOfDays == 0) 1 else numberOfDays
                    // A null total price throws here, and the error is rethrown.
                    cheapestPrice = getCheapestPrice(availabilityItems)!! / days
                } catch (e: Exception) {
                    // Failures are logged under the GetCheapestData tag, then rethrown unchecked
                    // through Exceptions.propagate.
                    FS.log_e("GetCheapestData", e.toString())
                    throw Exceptions.propagate(e)
                }
            }
        })
    }

    private fun getCheapestPrice(availabilityItems: List<AvailabilityItem>): Double? {
        // Sorts the caller's list in place with CompareRental.ByPrice and returns the first item's
        // total price, which may be null.
        Collections.sort(availabilityItems, CompareRental.ByPrice())
        return availabilityItems[0].totalPrice
    }

    /**
     * Passes the age as a string, defaulting to "30" when there is no passenger or the passenger
     * has no age.
     */
    private val safeAge: String
        get() =
                if (passenger?.age == null) "30" else passenger.age!!

}
