/*
 * Decides whether the vehicle list can show a map and builds the data the map renders. The map
 * needs the global map flag, coordinates on the location and the feature enabled for this
 * implementation ID. getMapUIData centres the web map on the main location, adds charging-station
 * places when asked and turns suppliers into custom markers.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.maps.MapConstants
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

    /**
     * All three conditions must hold, so a location without usable coordinates keeps the map off
     * whatever the settings say.
     */
    fun isFeatureEnabled(location: Location?): Boolean {
        val hasCoordinates = LocationUtils.coordinatesNotNullOrBlank(location)
        return ctSettings.configs.enableMap && hasCoordinates && ctSettings.configs.isMapFeatureEnabled(implementationID)
    }

    fun showSupplierMarkers(
        mainLocation: Location?,
        currentProgressionLocation: Location?
    ): Boolean {
        return LocationUtils.isDowntown(mainLocation, currentProgressionLocation)
    }

    private fun getSupplierMarkers(suppliersData: List<SupplierData>): List<CustomMarker> {
        // Each supplier becomes one marker with the shared supplier icon and type, its location
        // name as the title and its full address in the info window.
        return suppliersData.map { supplierData ->
            CustomMarker(
                id = supplierData.id,
                coordinates = supplierData.coordinates,
                mapTitle = supplierData.locationName,
                icon = MapConstants.SUPPLIER_ICON_URL,
                infoWindowTitle = supplierData.completeAddress,
                type = MapConstants.SUPPLIER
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
        // mainLocation, its latitude and its longitude must be non-null here, because the !!
        // operators throw otherwise.
        val location = WebMapData(
            coordinatesToZoom = MapCoordinates(
                latitude = mainLocation!!.latitude!!.toDouble(),
                longitude = mainLocation.longitude!!.toDouble(),
                title = mainLocationLabel,
                directions = mainLocation.name ?: ""
            ),
            placesIncludedTypes = if (showChargingStations) listOf(MapConstants.CHARGING_STATION) else listOf(),
            customMarkers = suppliers?.let { getSupplierMarkers(it) } ?: listOf(),
            mapLanguage = language
        )
        return MapUIData(
            mapTitle = mainLocationLabel,
            webMapData = location,
            suppliersList = suppliers ?: emptyList(),
        )
    }
}
