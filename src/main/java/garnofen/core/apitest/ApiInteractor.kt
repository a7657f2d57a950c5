/*
 * Runs one vehicle availability lookup as soon as an ApiInteractor is constructed and reports the
 * outcome through an APIListener. Missing country, currency, passenger age and drop-off time are
 * filled from locale defaults or fixed values before the request is built. The Rx subscriber maps
 * an empty list or an AvailabilityAPIFailureException to onNoResults, other errors to
 * ConnectionError, and a non-empty list to the reference id of one randomly chosen item.
 */
package garnofen.core.apitest

import android.content.Context
import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTSdkPassenger
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import java.util.Calendar
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale
import rx.Subscriber

class ApiInteractor(
    val context: Context,
    val clientId: String,
    ctSdkEnvironment: CTSdkEnvironment,
    val mListener: APIListener,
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
    promotionCodeType: CTPromotionCodeType
) {
    private val mLanguage: String = Locale.getDefault().language
    private val mCountry: String = country ?: Locale.getDefault().country
    /**
     * Falls back to the default locale's currency code when none is passed.
     */
    private val mCurrency: String = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

    private fun getSafeAge(): String {
        // Age 30 is sent when there is no passenger or the passenger has no age.
        return passenger?.age ?: "30"
    }

    init {

        // Handle null default for [dropOffDateTime] param
        if (dropOffDateTime == null) {
            // Drop-off defaults to pickup plus three days, so a pickup on the 10th gives a
            // drop-off on the 13th at the same time.
            dropOffDateTime = GregorianCalendar().apply {
                time = pickupDateTime.time
                add(Calendar.DAY_OF_YEAR, 3) // Add 3 days to date
            }
        }

        AvailabilitySimpleAPI(
            mLanguage, mCountry, clientId,
            mCurrency, getSafeAge(), pickupDateTime,
            dropOffDateTime!!, pickupLocation, dropOffLocation,
            ctSdkEnvironment, engine, pinnedVehicleRefId, promotionCodeType
        ).execute(object : Subscriber<List<AvailabilityItem>>() {
            override fun onCompleted() {
                mListener.onCompleted()
            }

            override fun onError(e: Throwable) {
                if (e is AvailabilitySimpleAPI.AvailabilityAPIFailureException) {
                    mListener.onNoResults()
                } else {
                    mListener.onError(GarnofenSDK.ConnectionError(e.message ?: "An error occurred"))
                }
            }

            override fun onNext(availabilityItems: List<AvailabilityItem>) {
                if (availabilityItems.isEmpty()) {
                    mListener.onNoResults()
                    return
                }
                // Picks one index at random, so a three-item list yields 0, 1 or 2; a missing
                // reference or id on that item throws.
                val i = availabilityItems.indices.shuffled().first()
                mListener.onReceiveVehicle(availabilityItems[i].reference!!.id!!)
            }
        })
    }

}
