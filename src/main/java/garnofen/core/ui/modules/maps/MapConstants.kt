/*
 * Groups constant strings for map code, including two names and a supplier icon image URL.
 */
package garnofen.core.ui.modules.maps

object MapConstants {
    const val CHARGING_STATION = "electric_vehicle_charging_station"
    const val SUPPLIER = "ct_supplier"
    const val SUPPLIER_ICON_URL = "https://images.example/components/map/supplier.png"
}
