/*
 * Turns a set of eco carrousel types into display entries and returns them with the longest
 * description first. Each entry has a localized title, a localized description and a drawable
 * icon. The loop fills three shared working variables for each type and keeps an entry only when
 * all three are set. The collected list then goes to sortList.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import garnofen.core.R
import garnofen.core.ui.modules.vehicle.list.enums.EcoCarrouselType
import garnofen.core.ui.modules.vehicle.list.model.EcoCarrouselUIData
import garnofen.core.utils.Languages

object EcoCarrouselUIHelper {

    fun toEcoCarrouselUIData(items: Set<EcoCarrouselType>, languages: Languages): List<EcoCarrouselUIData> {
        val list = mutableListOf<EcoCarrouselUIData>()
        // Zero and the empty strings mark the working values as unset, so the check below adds
        // nothing until a listed type has filled them.
        var icon = 0
        var title = ""
        var description = ""
        // Each listed type sets all three values, and the texts are looked up through languages by
        // resource id.
        items.forEachIndexed { _, ecoCarrouselType ->
            when (ecoCarrouselType) {
                EcoCarrouselType.FRIENDLY_LOCATION -> {
                    title = languages.get(R.string.VehicleList_Banner_Sustainability_Header_FriendlyLocation)
                    icon = R.drawable.ct_leaf_icon
                    description = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_FriendlyLocation)
                }
                EcoCarrouselType.CITY_DRIVING -> {
                    title = languages.get(R.string.VehicleList_Banner_Sustainability_Header_CityDriving)
                    icon = R.drawable.ct_city_icon
                    description = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_CityDriving)
                }
                EcoCarrouselType.EASY_DRIVING -> {
                    title = languages.get(R.string.VehicleList_Banner_Sustainability_Header_EasyDriving)
                    icon = R.drawable.ct_effortless_icon
                    description = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_EasyDriving)
                }
                EcoCarrouselType.FUEL_COSTS -> {
                    title = languages.get(R.string.VehicleList_Banner_Sustainability_Header_FuelCosts)
                    icon = R.drawable.ct_wallet_icon
                    description = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_FuelCosts)
                }
                EcoCarrouselType.GO_FURTHER -> {
                    title = languages.get(R.string.VehicleList_Banner_Sustainability_Header_GoFurther)
                    icon = R.drawable.ct_mileage_icon
                    description = languages.get(R.string.VehicleList_Banner_Sustainability_InfoText_GoFurther)
                }
                else -> {
                    // do nothing
                }
            }
            // Skips any entry whose icon id is unset or whose looked-up text is blank, so an empty
            // translation leaves that type out.
            if (icon > 0 && title.isNotBlank() && description.isNotBlank()) {
                list.add(EcoCarrouselUIData(description, title, icon))
            }
        }
        return sortList(list)
    }

    /**
     * Sorts by description length, descending. For lengths 40, 120 and 80 the result is 120, 80,
     * 40. The ascending sort is stable, so after reversing, entries of equal length come out in
     * reverse insertion order.
     */
    private fun sortList(list: List<EcoCarrouselUIData>): List<EcoCarrouselUIData> {
        return list.sortedBy { it.description.length }.reversed()
    }
}
