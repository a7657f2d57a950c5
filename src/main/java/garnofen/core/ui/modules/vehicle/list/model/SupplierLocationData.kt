/*
 * Holds a supplier location's name, code and display distance text, and is parcelable so it can be
 * passed in Android bundles.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierLocationData(
    val locationName: String,
    val locationCode: String,
    val locationDistanceText: String
) : Parcelable
