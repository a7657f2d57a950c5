package garnofen.core.data.scope.transport.availability_item

import garnofen.api.booking.models.rs.CoreVehicle
import garnofen.api.common.Enumerable.CarGroup
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import garnofen.core.data.scope.transport.Reference
import garnofen.core.utils.CTSettings
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver
import java.io.Serializable

/**
 * One vehicle offer of an availability response, with its vendor's info. The car, reference, prices and
 * extensions are read from the response once, when the row is built; the raw response parts are not
 * kept when the row is serialised. With settings, the car's class group comes from the partner config's
 * categories; without, from the SDK's own car groups.
 */
class AvailabilityItem(
    @Transient val vendor: Vendor?,
    vendorResponseVehicleRate: VehAvail?,
    @Transient val info: Info?,
    private val pinnedVehicleRefId: String?,
    ctSettings: CTSettings? = null
) : Serializable, VehicleType {

    @Transient
    val data: VehAvail? = vendorResponseVehicleRate

    val vehicle: Vehicle? = data?.vehAvailCore?.vehicle?.toVehicle(ctSettings)

    val reference: Reference? = data?.vehAvailCore?.reference?.let { Reference(it) }

    val extensions: Extensions? = data?.vehAvailCore?.tpaExtensions?.let { Extensions(it) }

    val zeroExcessId: Int?
        get() = extensions?.zeroExcessId

    private val rateTotal = data?.vehAvailCore?.totalCharge?.rateTotalAmount.toAmount()

    private val estimatedTotal = data?.vehAvailCore?.totalCharge?.estimatedTotalAmount.toAmount()

    /** What the whole rental costs: the estimated total, which adds the counter charges to the rate. */
    val totalPrice: Double = if (estimatedTotal > 0) estimatedTotal else rateTotal

    /** What is charged when booking: the rate total. */
    val quotedPayNow: Double = rateTotal

    val currencyCode: String? = data?.vehAvailCore?.totalCharge?.currencyCode

    var recommendedCar: Boolean = false

    var alternativeEcoCar: AvailabilityItem? = null

    /** True for the car the host asked to pin at the top of the list. */
    val isPinnedVehicle: Boolean
        get() = pinnedVehicleRefId != null && pinnedVehicleRefId == reference?.id

    /** True for a car of the preferred supplier, shown with the supplier's band and tagline. */
    val isPreferred: Boolean = data?.vehAvailCore?.tpaExtensions?.config?.preferred == "1"

    override val type: Int
        get() = when {
            isPinnedVehicle -> 1
            isPreferred -> 2
            else -> 3
        }

    private fun hasCoverage(vararg types: String): Boolean =
        data?.vehAvailInfo?.pricedCoverages.orEmpty().any { coverage ->
            types.any { coverage.coverageType.equals(it, ignoreCase = true) }
        }

    /** The rate includes collision damage cover, theft cover or third-party liability cover. */
    val hasCarDamageWavier: Boolean
        get() = hasCoverage("CDW", "Collision Damage Waiver")

    val hasTheftProtection: Boolean
        get() = hasCoverage("TP", "Theft Protection")

    val hasThirdPartyProtection: Boolean
        get() = hasCoverage("TPL", "Third Party Liability")

    /** The vendor's info block, read through its wrapper. */
    val infoWrapper: InfoWrapper?
        get() = info?.let { InfoWrapper(it) }

    /** The offers the response attaches to this car. */
    fun specialOffers(): List<Offer>? = data?.vehAvailCore?.tpaExtensions?.specialOffers

    /** The string resource naming the car's class group. */
    fun localisedCategoryClassNameId(): Int = LocalClassTypeCategoryResolver.localisedCarClassName(vehicle?.group ?: "")

    private fun String?.toAmount(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

    private fun CoreVehicle.toVehicle(ctSettings: CTSettings?): Vehicle {
        // Gson leaves fields null that the response lacks, whatever their declared types.
        val size: String? = vehClass?.size
        val guaranteed: String? = vehMakeModel?.guaranteed
        val passengers: String? = passengerQuantity
        return Vehicle(
            picture = pictureURL ?: "",
            name = vehMakeModel?.name ?: "",
            fuelType = fuelType,
            group = group(size, ctSettings),
            passenger = passengers ?: "0",
            noPassengers = passengers?.trim()?.toIntOrNull(),
            noBags = baggageQuantity?.trim()?.toIntOrNull(),
            doors = vehType?.doorCount?.trim()?.toIntOrNull(),
            transmissionType = transmissionType,
            guaranteed = guaranteed.equals("true", ignoreCase = true) || guaranteed == "1"
        )
    }

    /**
     * The class group of a class size: the config category that lists the size, else the SDK's car
     * group of the OTA vehicle size code (none for a size without one).
     */
    private fun group(size: String?, ctSettings: CTSettings?): String? {
        if (size == null) return null
        ctSettings?.carClassCategories()?.defaultTypes?.firstOrNull { it.ids.contains(size) }?.let { return it.type }
        return OTA_SIZES[size.trim().toIntOrNull()]?.let { LocalClassTypeCategoryResolver.carClassGroupType(it) }
    }

    private companion object {
        /** The OTA vehicle size codes (VehClass Size) that have a car group. */
        val OTA_SIZES = mapOf(
            1 to CarGroup.mini, 3 to CarGroup.economy, 4 to CarGroup.compact, 5 to CarGroup.midsize,
            6 to CarGroup.intermediate, 7 to CarGroup.standard, 8 to CarGroup.fullsize, 9 to CarGroup.luxury,
            10 to CarGroup.premium, 11 to CarGroup.minivan, 15 to CarGroup.cargovan, 20 to CarGroup.moped,
            24 to CarGroup.exotic, 25 to CarGroup.small_medium_truck, 26 to CarGroup.large_truck,
            27 to CarGroup.small_SUV, 28 to CarGroup.medium_SUV, 29 to CarGroup.large_SUV, 30 to CarGroup.exotic_SUV,
            32 to CarGroup.special, 33 to CarGroup.mini_elite, 34 to CarGroup.economy_elite, 35 to CarGroup.compat_elite,
            36 to CarGroup.intermediate_elite, 37 to CarGroup.standard_elite, 38 to CarGroup.fullsize_elite,
            40 to CarGroup.luxury_elite
        )
    }
}
