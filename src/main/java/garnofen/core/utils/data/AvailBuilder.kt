/*
 * Flattens a vehicle availability response into one AvailabilityItem per vehicle, keeping vendor
 * order and then each vendor's vehicle order. Each item carries its vendor, that vendor's info,
 * the pinned vehicle ref id and the settings. As a side effect, buildAvail writes the first
 * vendor's book engine queryID onto engine.
 */
package garnofen.core.utils.data

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings

import java.util.ArrayList

object AvailBuilder {

    fun buildAvail(data: VehAvailRateRS, engine: Engine, pinnedVehicleRefId: String, ctSettings: CTSettings): List<AvailabilityItem> {
        val vehicleList = ArrayList<AvailabilityItem>()

        // When the core or its vendor list is null, engine.queryID is left untouched and the list
        // is empty. An empty vendor list instead sets it to null.
        data.vehAvailRSCore?.vehVendorAvails?.let { vendorAvails ->
            val bookEngine = vendorAvails.firstOrNull()?.info
                    ?.tpaExtensions
                    ?.bookEngine
            engine.queryID = bookEngine?.queryID

            processAvails(vendorAvails, vehicleList, pinnedVehicleRefId, ctSettings)
        }

        return vehicleList

    }

    private fun processAvails(vendorAvails: ArrayList<VehVendorAvail>, items: ArrayList<AvailabilityItem>, pinnedVehicleRefId: String, ctSettings: CTSettings) {
        for (vendor in vendorAvails) {
            // Vendors with null vehAvails add nothing.
            vendor.vehAvails?.let { vehAvails ->
                for (vehicle in vehAvails) {
                    items.add(AvailabilityItem(
                            vendor = vendor.vendor,
                            vendorResponseVehicleRate = vehicle,
                            info = vendor.info,
                            pinnedVehicleRefId = pinnedVehicleRefId,
                            ctSettings = ctSettings))
                }
            }
        }
    }
}
