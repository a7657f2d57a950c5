/*
 * Resolves pickup and drop-off IATA codes to locations, then starts an availability lookup with
 * them. Outcomes reach the caller's APIListener: location lookup failures arrive as
 * ConnectionError, and everything after that comes through ApiInteractor.
 */
package garnofen.core.apitest

import android.content.Context
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.engine.IATALocationInteractor
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTSdkPassenger
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

class LocalAPICalls {


    fun session(
        context: Context,
        clientId: String,
        ctSdkEnvironment: CTSdkEnvironment,
        mListener: APIListener,
        passenger: CTSdkPassenger? = null,
        country: String? = null,
        currency: String? = null,
        pickupDateTime: GregorianCalendar,
        dropOffDateTime: GregorianCalendar? = null,
        logging: Boolean,
        pickupIATA: String,
        dropOffIATA: String?,
        pinnedVehicleRefId : String?,
        promotionCodeType : CTPromotionCodeType
    ) {

        // Without a drop-off code the pickup code is reused, giving a return to the same place.
        val mDropOffIATA = dropOffIATA ?: pickupIATA
        val mCountry: String = country ?: Locale.getDefault().country
        // These resolved values feed only the location lookup; ApiInteractor gets the raw country
        // and currency and applies the same defaults itself.
        val mCurrency: String = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

        // This listener is the only path to ApiInteractor, so no availability call happens if
        // location resolution fails.
        IATALocationInteractor(logging, clientId, context, ctSdkEnvironment, pickupIATA, object : IATALocationInteractor.IATALocationListener {

            override fun error(e: Throwable) {
                mListener.onError(GarnofenSDK.ConnectionError(e.message ?: "An error occurred"))
            }

            override fun onLocationReceived(pickupLocation: Location, dropOffLocation: Location) {

                // The customer id read from preferences may be null when none has been stored.
                val engine = Engine(getCustomerID(context))


                ApiInteractor(
                    context, clientId, ctSdkEnvironment,
                    mListener, passenger, country, currency,
                    pickupDateTime,
                    dropOffDateTime, logging, engine, pickupLocation,
                    dropOffLocation, pinnedVehicleRefId, promotionCodeType
                )
            }
        }, mDropOffIATA, mCurrency, mCountry, null)
    }

    fun getCustomerID(context: Context): String? {
        // Reads customerId from the private CT_settings preferences, returning null if it is
        // absent.
        val sharedPreferences = context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE)
        return sharedPreferences.getString("customerId", null)
    }
}
