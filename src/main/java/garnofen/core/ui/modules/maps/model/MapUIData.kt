/*
 * Bundles a map title, its WebMapData and a supplier list into one Parcel. writeToParcel writes
 * the title, lets WebMapData write itself, then writes a count and each supplier. CREATOR reads
 * these back in exactly that order.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import garnofen.core.ui.modules.vehicle.list.model.SupplierData

/**
 * Model class to send map data.
 */
data class MapUIData(val mapTitle: String, val webMapData: WebMapData, val suppliersList: List<SupplierData>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mapTitle)
        webMapData.writeToParcel(dest, flags)
        // The count comes before the items so the reader knows how many records to read; an empty
        // list writes only 0.
        dest.writeInt(suppliersList.size)
        suppliersList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapUIData> {
            override fun createFromParcel(source: Parcel): MapUIData {
                val mapTitle = source.readString()!!
                val webMapData = WebMapData.CREATOR.createFromParcel(source)
                val suppliersCount = source.readInt()
                val suppliersList = ArrayList<SupplierData>(suppliersCount)
                repeat(suppliersCount) {
                    // Each call consumes one SupplierData, so after the loop the parcel is
                    // positioned just past the list.
                    suppliersList.add(parcelableCreator<SupplierData>().createFromParcel(source))
                }
                return MapUIData(mapTitle, webMapData, suppliersList)
            }

            override fun newArray(size: Int) = arrayOfNulls<MapUIData>(size)
        }
    }
}
