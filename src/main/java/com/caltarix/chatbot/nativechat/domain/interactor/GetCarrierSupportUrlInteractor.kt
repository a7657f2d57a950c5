package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import javax.inject.Inject

/**
 * The support page of the airline that operates a booking's flights (a CMS URL by carrier code); Left
 * when the carrier has none.
 */
class GetCarrierSupportUrlInteractor @Inject constructor(private val localizables: GetLocalizablesInterface) {

    suspend operator fun invoke(bookingId: String, carrierCode: String): Either<String, CarrierSupportUrl> {
        val key = CARRIER_SUPPORT_URL + carrierCode
        return if (localizables.isLocalizableNotFound(key)) {
            Either.Left(carrierCode)
        } else {
            Either.Right(CarrierSupportUrl(localizables.getString(key)))
        }
    }

    data class CarrierSupportUrl(val url: String)

    private companion object {
        const val CARRIER_SUPPORT_URL = "nativechat_carrier_support_url_"
    }
}
