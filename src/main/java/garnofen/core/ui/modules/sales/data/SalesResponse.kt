/*
 * Holds the sales reply returned by CommonService.sales. @Keep keeps the class from being stripped
 * or renamed by code shrinking; most fields are nullable, but the three flags and timezone are
 * not.
 */
package garnofen.core.ui.modules.sales.data

import androidx.annotation.Keep

@Keep
data class SalesResponse(
    val startDate: String?,
    val endDate: String?,
    val pickupStartDate: String?,
    val pickupEndDate: String?,
    val mechanicValue: Double?,
    val mechanicType: String?,
    val isClosedUserGroup: Boolean,
    val isPricePerDay: Boolean,
    val saleOn: Boolean,
    val countries: List<SalesCountryResponse>?,
    val timezone: String,
    val error: String?
)
