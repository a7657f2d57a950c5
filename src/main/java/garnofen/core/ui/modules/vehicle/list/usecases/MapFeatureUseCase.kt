package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.maps.model.CustomMarker
import garnofen.core.ui.modules.maps.model.MapCoordinates
import garnofen.core.ui.modules.maps.model.MapUIData
import garnofen.core.ui.modules.maps.model.WebMapData
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.location.LocationUtils

internal class MapFeatureUseCase(
    private val implementationID: String,
    private val ctSettings: CTSettings,
) {

    fun isFeatureEnabled(location: Location?): Boolean {
        val hasCoordinates = LocationUtils.coordinatesNotNullOrBlank(location)
        // All three must hold: the global map switch, coordinates on the location, and the map
        // feature for this implementation ID.
        return ctSettings.configs.enableMap && hasCoordinates && ctSettings.configs.isMapFeatureEnabled(implementationID)
    }

    fun showSupplierMarkers(
        mainLocation: Location?,
        currentProgressionLocation: Location?
    ): Boolean {
        return LocationUtils.isDowntown(mainLocation, currentProgressionLocation)
    }

    private fun getSupplierMarkers(suppliersData: List<SupplierData>): List<CustomMarker> {
        // One marker per supplier, keeping the supplier id; all share the same icon and the
        // "ct_supplier" type.
        return suppliersData.map { supplierData ->
            CustomMarker(
                id = supplierData.id,
                coordinates = supplierData.coordinates,
                mapTitle = supplierData.locationName,
                icon = "https://img.example/components/map/supplier.png",
                infoWindowTitle = supplierData.completeAddress,
                type = "ct_supplier"
            )
        }
    }

    fun getMapUIData(
        mainLocation: Location?,
        language: String,
        showChargingStations: Boolean,
        mainLocationLabel: String,
        suppliers: List<SupplierData>? = null
    ): MapUIData {
        // Throws if mainLocation or its latitude or longitude is null. A missing name becomes an
        // empty info window title.
        val location = WebMapData(
            mainCoordinates = MapCoordinates(
                latitude = mainLocation!!.latitude!!.toDouble(),
                longitude = mainLocation.longitude!!.toDouble(),
                locationName = mainLocationLabel,
                infoWindowTitle = mainLocation.name ?: ""
            ),
            featuredPlaces = if (showChargingStations) listOf("electric_vehicle_charging_station") else listOf(),
            markers = suppliers?.let { getSupplierMarkers(it) } ?: listOf(),
            languageCode = language
        )
        // Null suppliers become an empty list, so callers never receive null.
        return MapUIData(
            mapTitle = mainLocationLabel,
            data = location,
            suppliers = suppliers ?: emptyList(),
        )
    }
}
