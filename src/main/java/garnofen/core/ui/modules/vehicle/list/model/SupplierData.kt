/*
 * Immutable supplier record that SupplierDataMapper builds for the vehicle list; @Parcelize
 * generates the Parcelable code so it can travel in Android bundles.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierData(
    val id: Int,
    val locationReference: String,
    val supplierName: String,
    val locationName: String,
    val coordinates: LatLng,
    val logoUrl: String,
    val completeAddress: String,
    val userRating: UserRating,
    val distanceToPickUpLocation: Distance?,
    val phoneNumber: String,
    val numberCarsAvailable: Int
) : Parcelable
