/*
 * Normalises CarGroup values into lowercase class keys, then turns a key into a sort rank or a
 * localized name string resource. The three functions chain through the key string: the output of
 * carClassGroupType is the input of the other two, so a key added in one must be added to both
 * tables to rank and display. For example, CarGroup.compat_elite gives "compact", then rank 3,
 * then R.string.Size_Compact.
 */
package garnofen.core.utils.classtypes

import androidx.annotation.StringRes
import garnofen.api.common.Enumerable.CarGroup
import garnofen.core.R

object LocalClassTypeCategoryResolver {

	/**
	 * Elite variants fold into their base key, and several groups, including midsize, share "suv".
	 * Unlisted groups give "Unknown", which is capitalised and so matches no key below; it ranks 0
	 * and shows vehicle_pickup_unknown.
	 */
	@JvmStatic
	fun carClassGroupType(carGroup: CarGroup): String {
		return when (carGroup) {
			CarGroup.mini, CarGroup.mini_elite -> "mini"
			CarGroup.compact, CarGroup.compat_elite -> "compact"
			CarGroup.economy, CarGroup.economy_elite -> "economy"
			CarGroup.intermediate, CarGroup.intermediate_elite -> "intermediate"
			CarGroup.standard, CarGroup.standard_elite -> "standard"
			CarGroup.fullsize, CarGroup.fullsize_elite -> "fullsize"
			CarGroup.luxury, CarGroup.luxury_elite -> "luxury"
			CarGroup.premium -> "premium"
			CarGroup.minivan -> "minivan"
			CarGroup.cargovan -> "cargovan"
			CarGroup.convertible -> "convertible"
			CarGroup.estate -> "estate"
			// "special" has no entry in the rank or name tables, so it also ranks 0 and shows the
			// unknown string.
			CarGroup.special -> "special"
			CarGroup.suv,
			CarGroup.midsize,
			CarGroup.small_SUV,
			CarGroup.medium_SUV,
			CarGroup.large_SUV,
			CarGroup.exotic_SUV -> "suv"
			CarGroup.seven_seat_carrier -> "7seatcarrier"
			CarGroup.five_seat_carrier -> "5seatcarrier"
			CarGroup.nine_seat_carrier -> "9seatcarrier"
			CarGroup.moped -> "scooter"
			CarGroup.large_truck,
			CarGroup.small_medium_truck -> "truck"

			CarGroup.exotic -> "exotic"

			else -> "Unknown"
		}
	}

	@JvmStatic
	fun carClassGroupRank(classType: String): Int {
		// Lower ranks mean smaller classes. An unmatched key gets 0, which places it ahead of
		// every known class in ascending order.
		return when (classType) {
			"mini" -> 1
			"economy" -> 2
			"compact" -> 3
			"suv" -> 4
			"estate" -> 5
			"standard" -> 6
			"intermediate" -> 7
			"5seatcarrier" -> 8
			"7seatcarrier" -> 9
			"9seatcarrier" -> 10
			"minivan" -> 11
			"fullsize" -> 12
			"luxury" -> 13
			"premium" -> 14
			"cargovan" -> 15
			"convertible" -> 16
			"scooter" -> 17
			"truck" -> 18
			"exotic" -> 19

			else -> 0
		}
	}

	@JvmStatic
	@StringRes
	fun localisedCarClassName(classType: String): Int = when (classType) {
		"mini" -> R.string.Size_Mini
		"economy" -> R.string.Size_Economy
		"compact" -> R.string.Size_Compact
		"suv" -> R.string.Size_SUV
		"estate" -> R.string.Size_Estate
		"standard" -> R.string.Size_Standard
		"intermediate" -> R.string.Size_Intermediate
		"5seatcarrier" -> R.string.Size_5seatcarrier
		"7seatcarrier" -> R.string.Size_7seatcarrier
		"9seatcarrier" -> R.string.Size_9seatcarrier
		"minivan" -> R.string.Size_Minivan
		"fullsize" -> R.string.Size_Fullsize
		"luxury" -> R.string.Size_Luxury
		"premium" -> R.string.Size_Premium
		"cargovan" -> R.string.Size_Cargovan
		"convertible" -> R.string.Size_Convertible
		"scooter" -> R.string.Size_Scooter
		"truck" -> R.string.Size_Truck
		"exotic" -> R.string.Size_Exotic

		else -> R.string.vehicle_pickup_unknown
	}
}
