package garnofen.core.data.scope

import java.io.Serializable

/**
 * A vehicle as the host sees it: picture, supplier logo, model, category, capacities, transmission and the
 * total price in its currency.
 */
data class VehicleDetails(
    val pictureURL: String?,
    val supplierImageURL: String?,
    val name: String?,
    val guaranteedCarModel: Boolean,
    val categoryText: String?,
    val passengerQuantity: Int?,
    val baggageQuantity: Int?,
    val doorCount: Int?,
    val transmissionType: String?,
    val price: Double?,
    val currencyCode: String?
) : Serializable
