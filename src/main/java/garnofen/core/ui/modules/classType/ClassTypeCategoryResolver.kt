/*
 * Maps car class codes to category types and ranks, and gates car details by category, using the
 * US or default category table from settings. The table depends on whether the session's pickup
 * country code is "US". Each call reads settings and session again, so results follow changes to
 * them.
 */
package garnofen.core.ui.modules.classType

import garnofen.core.data.session.SessionData
import garnofen.core.utils.CTSettings

class ClassTypeCategoryResolver(
    private val ctSettings: CTSettings,
    private val sessionData: SessionData
) {

    fun resolveCategoryType(carClassSize: String): String {
        val categories = if (isUSPickupLocation()) usTypes() else defaultTypes()
        // The first category whose ids contain the code wins; no match gives an empty string.
        return categories.find { category -> category.ids.contains(carClassSize) }?.type ?: ""
    }

    fun resolveCategoryRank(type: String): Int {
        val categories = if (isUSPickupLocation()) usTypes() else defaultTypes()
        return categories.find { category -> category.type == type }?.rank ?: 0
    }

    fun resolveCarImage(pictureUrl: String, category: String) = when {
        // A US pickup accepts a category from either table because the default check follows;
        // other pickups accept only default categories, and anything else is blanked.
        isUSPickupLocation() && usTypes().any { category == it.type } -> pictureUrl
        defaultTypes().any { category == it.type } -> pictureUrl
        else -> ""
    }

    fun resolveBags(bags: Int, category: String) = when {
        isUSPickupLocation() && usTypes().any { category == it.type } -> bags
        defaultTypes().any { category == it.type } -> bags
        else -> 0
    }

    fun resolvePassengers(passengers: Int, category: String) = when {
        isUSPickupLocation() && usTypes().any { category == it.type } -> passengers
        defaultTypes().any { category == it.type } -> passengers
        else -> 0
    }

    private fun usTypes() = ctSettings.carClassCategories().usTypes

    private fun defaultTypes() = ctSettings.carClassCategories().defaultTypes

    /**
     * A null pickup location counts as non-US.
     */
    private fun isUSPickupLocation() = sessionData.rentalCore().pickUplocation?.countryCode == "US"
}
