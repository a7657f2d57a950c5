/*
 * Supplies the parts of a booking session and assembles them into a SessionData. The constructor
 * fixes the passenger, trip dates, locations and loyalty pattern, and the providers combine these
 * with values passed in by the caller. RentalCore takes the fixed trip values, and Sales takes a
 * RentalCore, so RentalCore is built first. provideSessionDataModule only wraps instances it is
 * given, so every part must exist before it is called. Each provider creates a new object per
 * call, except providesCtPassenger, which returns the constructor's passenger.
 */
package garnofen.core.di.providers

import android.content.Context

import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData
import garnofen.core.data.session.SessionDataImpl
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.external.type.CTPromotionCodeType

import com.google.gson.Gson

import java.util.GregorianCalendar

class SessionDataModule(private val passenger: CTPassenger,
                        private val pickupDateTime: GregorianCalendar?,
                        private val dropOffDateTime: GregorianCalendar?,
                        private val pickUpLocation: Location?,
                        private val dropOffLocation: Location?,
                        private val loyaltyRegex: String?) {

    fun providesCtPassenger(): CTPassenger {
        return passenger
    }

    fun provideSettings(country: String, currency: String): Settings {
        return Settings(country, currency)
    }

    fun provideRentalCore(promotionCode: CTPromotionCodeType): RentalCore {
        // The age comes from passenger.safeAge; null dates or locations are passed on unchanged.
        return RentalCore(pickupDateTime, dropOffDateTime, pickUpLocation, dropOffLocation, passenger.safeAge, promotionCode)
    }

    fun provideInsurance(): Insurance {
        return Insurance()
    }

    fun provideTransport(context: Context, extras: Extras): Transport {
        return Transport(context, extras)
    }

    fun providesLocalData(context: Context, gson: Gson): LocalData {
        // Reads the whole raw resource as text on every call and closes the reader through use. It
        // then parses the text with the given Gson, so a missing resource or malformed JSON throws
        // here.
        val json = context.resources.openRawResource(R.raw.ct_local_data).bufferedReader().use { it.readText() }
        return gson.fromJson(json, LocalData::class.java)
    }

    fun providesFilters(): Filters {
        return Filters()
    }

    fun provideExtras(languages: Languages): Extras {
        return Extras(languages)
    }

    fun provideLoyalty(settings: Settings, ctSettings: CTSettings, languages: Languages, localeLanguage: String): Loyalty {
        // loyaltyRegex may be null and is passed on as given.
        return Loyalty(settings, ctSettings, languages, loyaltyRegex, localeLanguage)
    }

    fun sales(rentalCore: RentalCore, currency: String): Sales {
        return Sales(rentalCore, currency)
    }

    fun provideSessionDataModule(localData: LocalData,
                                 settings: Settings,
                                 rentalCore: RentalCore,
                                 passenger: CTPassenger,
                                 insurance: Insurance,
                                 transport: Transport,
                                 filters: Filters,
                                 extras: Extras,
                                 loyalty: Loyalty,
                                 sales: Sales): SessionData {
        // The passenger argument of this method, not the one held by the module, goes into the
        // SessionDataImpl.
        return SessionDataImpl(localData, settings, rentalCore, passenger, insurance, transport, filters, extras, loyalty, sales)
    }
}
