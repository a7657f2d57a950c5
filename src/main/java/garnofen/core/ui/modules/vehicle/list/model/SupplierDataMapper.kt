/*
 * Turns an availability Info response into a SupplierData, or null when the response is missing or
 * its first location detail has no usable coordinates. The coordinates come from the address
 * remark, pass a check through Location and LocationUtils, and then build a LatLng. The rating and
 * distance are parsed from text and formatted, and distance units follow the country code.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info
import garnofen.core.data.scope.Location
import garnofen.core.utils.DistanceMeasurement
import garnofen.core.utils.safeDoubleOrNull
import garnofen.core.utils.extensions.formatToOneDecimal
import garnofen.core.utils.extensions.removeCommaFromDecimalNumber
import garnofen.core.utils.location.LocationUtils

import com.google.android.gms.maps.model.LatLng

import kotlin.random.Random

object SupplierDataMapper {

    fun toSupplierData(
        info: Info?,
        supplierName: String?,
        isoCountryCode: String,
        numberCarsAvailable: Int
    ): SupplierData? {

        // Every path inside the let block returns, so the trailing elvis only runs when info is
        // null.
        info?.let {
            val locationDetail = info.locationDetails?.firstOrNull()
            // The address remark holds the coordinates as "latitude,longitude"
            val coordinatesRemark = locationDetail?.address?.remark?.split(",")

            // A remark such as "52.5,13.4" splits into two parts. A missing remark, or one with no
            // comma, yields at most one part, and the supplier is dropped. Any parts after the
            // second are ignored.
            if (coordinatesRemark.orEmpty().size <= 1) {
                return null
            }

            val latitude = coordinatesRemark?.get(0)?.safeDoubleOrNull()
            val longitude = coordinatesRemark?.get(1)?.safeDoubleOrNull()
            // A half that cannot be parsed becomes an empty string here, and that empty string is
            // what the coordinate check below sees.
            val locationCoordinates = Location(
                extendedLocationCode = locationDetail?.extendedLocationCode?.toIntOrNull(),
                latitude = latitude?.toString().orEmpty(),
                longitude = longitude?.toString().orEmpty()
            )
            if (!LocationUtils.coordinatesNotNullOrBlank(locationCoordinates)) {
                return null
            }

            // The id falls back to a random Int when the extended location code is absent or not
            // numeric, so in that case the id differs on every mapping.
            return SupplierData(
                locationDetail?.extendedLocationCode?.toIntOrNull() ?: Random.nextInt(),
                locationDetail?.code.orEmpty(),
                supplierName.orEmpty(),
                locationDetail?.name.orEmpty(),
                LatLng(latitude!!, longitude!!),
                info.tpaExtensions?.vendorPictureURL?.uiToken.orEmpty(),
                locationDetail?.address?.addressLine.orEmpty(),
                UserRating(
                    info.tpaExtensions?.customerReviews?.overall?.safeDoubleOrNull()
                        ?.let { formatToOneDecimal(it) }?.removeCommaFromDecimalNumber().orEmpty(),
                    info.tpaExtensions?.customerReviews?.overAllReview?.toInt() ?: 0
                ),
                locationDetail?.additionalInfo?.tpaExtensions?.distance?.measure?.safeDoubleOrNull()
                    ?.let {
                        // Distance is null when the measure is absent or not numeric; otherwise
                        // the ISO country code chooses both the converted value and its unit.
                        Distance(
                            DistanceMeasurement.getDistanceMeasurementForCountry(
                                it,
                                isoCountryCode
                            ).orEmpty(),
                            DistanceMeasurement.getDistanceUnitType(isoCountryCode).unit
                        )
                    },
                locationDetail?.telephone?.phoneNumber.orEmpty(),
                numberCarsAvailable
            )
        } ?: return null
    }
}
