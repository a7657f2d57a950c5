package garnofen.core.engine

import android.content.Context
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import java.io.Serializable
import java.util.GregorianCalendar

/**
 * The short form of an availability row that the host receives as VehicleDetails, with the preferred
 * supplier decoration (tagline, colours, logo) that the recommended ordering adds. The category text is
 * resolved in the context's language.
 */
class CarShort(item: AvailabilityItem, context: Context) : Serializable {

    constructor(
        item: AvailabilityItem,
        context: Context,
        @Suppress("UNUSED_PARAMETER") pickupDateTime: GregorianCalendar,
        @Suppress("UNUSED_PARAMETER") dropOffDateTime: GregorianCalendar
    ) : this(item, context)

    val vehicleDetails: VehicleDetails = VehicleDetails(
        pictureURL = item.vehicle?.picture,
        supplierImageURL = item.info?.tpaExtensions?.vendorPictureURL?.url,
        name = item.vehicle?.name,
        guaranteedCarModel = item.vehicle?.guaranteed ?: false,
        categoryText = context.getString(item.localisedCategoryClassNameId()),
        passengerQuantity = item.vehicle?.noPassengers,
        baggageQuantity = item.vehicle?.noBags,
        doorCount = item.vehicle?.doors,
        transmissionType = item.vehicle?.transmissionType,
        price = item.totalPrice,
        currencyCode = item.currencyCode
    )

    var preferredSupplierText: String? = null
    var preferredSupplierTextColor: String? = null
    var preferredSupplierBorderColor: String? = null
    var preferredSupplierLogoURL: String? = null
}
