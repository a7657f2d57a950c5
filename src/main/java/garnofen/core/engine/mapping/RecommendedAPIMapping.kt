package garnofen.core.engine.mapping

import android.content.Context

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.getDynamicString

import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Maps availability items with recommended and preferred-supplier ordering. Each CarShort is
 * decorated with the matching supplier's tagline, colours and logo.
 */
class RecommendedAPIMapping(
    private val context: Context,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar,
    private val darkModeConfig: Int?
) : VehicleAPIMapping {

    companion object {

        private const val PREFERRED_CAR = "1"

        private const val PREFERRED_RES_ID_PREFIX = "PrefSupplier.Tagline.Mobile"

        private const val DARK_MODE_OFF = 1

        private const val DARK_MODE_ON = 2

    }

    /**
     * All steps reorder the caller's list in place. Collections.sort is stable, so the later
     * preferred-supplier sort becomes the primary order. The recommended order is kept only among
     * ties.
     */
    override fun toCarShortWithMaxReturnCount(cars: List<AvailabilityItem>, maxReturnCount: Int):
            List<CarShort> {
        // 1- Update Recommended car if exists
        cars.updateRecommendedCarItemIfExist()

        // 2- Sort Preferred car to put it on the top
        cars.sortByRecommendedCar()

        // 3- Sort Preferred Supplier car
        cars.sortByPreferredSupplier()

        val sortedSubList = cars.subList(0, maxReturnCount)
        return sortedSubList.mapToCarShortList()
    }

    // Get Preferred supplier details from Config file and parse it into CarShort instance
    private fun List<AvailabilityItem>.mapToCarShortList(): List<CarShort> {
        val mDarkModeConfig = getDarkMode(darkModeConfig)

        // Reads the config once per call, not once per item.
        val configFile = ConfigFileEmbedded(context).getConfigFile()
        return List(size) { i ->
            // Find current supplier based on vehicle supplier name
            val currentSupplier = configFile.suppliers.firstOrNull { it.name == this[i].vendor?.companyShortName }

            // Map vehicle with Preferred Supplier obj
            CarShort(this[i], context, pickupDateTime, dropOffDateTime).apply {
                // With no matching supplier, the key ends in "null". The upper case follows the
                // default locale.
                preferredSupplierText = context.getDynamicString("$PREFERRED_RES_ID_PREFIX.${currentSupplier?.name?.uppercase(Locale.getDefault())}")

                // All three values are null when no supplier matches.
                preferredSupplierTextColor = if (mDarkModeConfig) currentSupplier?.darkPreferredTextColor else currentSupplier?.preferredTextColor

                preferredSupplierBorderColor = if (mDarkModeConfig) currentSupplier?.darkPreferredBorderColor else currentSupplier?.preferredBorderColor

                preferredSupplierLogoURL = if (mDarkModeConfig) currentSupplier?.darkPreferredLogo else currentSupplier?.preferredLogo
            }
        }
    }

    /**
     * 1 forces light and 2 forces dark. Null or any other value follows the system theme.
     */
    private fun getDarkMode(modeConfig: Int?): Boolean {
        return when (modeConfig) {
            null -> ThemeUtil.isDarkMode(context)
            DARK_MODE_OFF -> false
            DARK_MODE_ON -> true
            else -> ThemeUtil.isDarkMode(context)
        }
    }

    // Mark the first preferred car as the recommended one
    private fun List<AvailabilityItem>.updateRecommendedCarItemIfExist() {
        // Marks only the first item whose preferred flag is "1". Nothing changes when none has it.
        firstOrNull { it.data?.vehAvailCore?.tpaExtensions?.config?.preferred == PREFERRED_CAR }?.recommendedCar = true
    }

    // Re-order list to put preferred suppliers on top
    private fun List<AvailabilityItem>.sortByPreferredSupplier() {
        Collections.sort(this, CompareRental.ByPreferredSupplier())
    }

    // Re-order list to put preferred car on top
    private fun List<AvailabilityItem>.sortByRecommendedCar() {
        Collections.sort(this, CompareRental.ByRecommended())
    }

}
