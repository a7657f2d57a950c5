/*
 * Carries the inputs of an availability search: client, pickup location and times, SDK
 * environment, and optional order id, logging and drop-off location.
 */
package garnofen.external.model

import garnofen.external.type.CTSdkEnvironment
import java.time.LocalDateTime
import java.util.Currency
import java.util.Locale

/**
 * Country and currency default from the device's default locale at construction;
 * Currency.getInstance throws if that locale has no supported country.
 */
data class CTAvailabilityRequestData(
    val clientId: String,
    val country: String = Locale.getDefault().country,
    val currency: String = Currency.getInstance(Locale.getDefault()).currencyCode,
    val pickupIATA: String,
    val pickupDateTime: LocalDateTime,
    val dropOffDateTime: LocalDateTime,
    val ctSdkEnvironment: CTSdkEnvironment,
    val orderId: String = "",
    val logging: Boolean = false,
    val dropOffIATA: String? = null
)
