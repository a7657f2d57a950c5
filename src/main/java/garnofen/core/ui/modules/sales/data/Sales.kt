/*
 * Holds a cached sales response and decides from it whether sales, monetary sales, the banner and
 * the banner landing page are enabled. A MONETARY mechanic is treated as invalid unless it is
 * priced per day. The banner also needs the rental's pickup time to fall strictly between the
 * sale's pickup start and end. Most checks return false when the response or a field they need is
 * null.
 */
package garnofen.core.ui.modules.sales.data

import garnofen.core.data.scope.RentalCore
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.toSalesMechanicTypeEnum
import java.time.format.FormatStyle

class Sales(
    private val rentalCore: RentalCore,
    private val currency: String
) {

    var salesResponse: SalesResponse? = null

    fun setResponse(response: SalesResponse) {
        salesResponse = response
    }

    fun isMonetarySalesEnabled(): Boolean {
        if (isInvalidMonetaryConfiguration()) {
            return false
        }
        // For example, mechanicValue 0.0 with saleOn true gives false, and a null value or a null
        // saleOn also gives false.
        return salesResponse?.mechanicValue?.let { mechanicValue ->
            salesResponse?.saleOn?.let { isSaleOn ->
                mechanicValue > 0.0 && isSaleOn
            }
        } ?: false
    }

    fun isSalesEnabled(): Boolean {
        return salesResponse?.saleOn ?: false
    }

    private fun isInvalidMonetaryConfiguration(): Boolean {
        return when (getSalesMechanicType()) {
            SalesBannerMechanicType.MONETARY -> {
                // A null isPricePerDay counts as false, so a MONETARY mechanic that lacks it is
                // invalid.
                !(salesResponse?.isPricePerDay ?: false)
            }
            else -> false
        }
    }

    fun isBannerEnabled(): Boolean {
        return salesResponse?.pickupStartDate?.let { startDate ->
            DateTimeUtils.toLocalDateTime(startDate)?.let { start ->
                salesResponse?.pickupEndDate?.let { endDate ->
                    DateTimeUtils.toLocalDateTime(endDate)?.let { end ->
                        val pickUpDateTime = DateTimeUtils.toLocalDateTime(rentalCore.pickupDateTime)
                        val withinRange = pickUpDateTime?.let {
                            // Both bounds are exclusive, so a pickup exactly at the start or end
                            // time counts as out of range.
                            it.isAfter(start) && it.isBefore(end)
                        } ?: false
                        isMonetarySalesEnabled() && withinRange
                    }
                }
            }
        } ?: false
    }

    fun isBannerLandingEnabled(): Boolean {
        if (isInvalidMonetaryConfiguration()) {
            return false
        }
        // Unlike isMonetarySalesEnabled, this ignores mechanicValue, so a value of zero still
        // enables the landing page.
        return isSalesEnabled()
    }

    fun endDate(): String {
        val date = salesResponse?.endDate?.let {
            DateTimeUtils.toLocalDate(it)
        }
        return DateTimeUtils.formatDate(date, FormatStyle.SHORT)
    }

    fun shouldShowTermsAndConditions() = when (getSalesMechanicType()) {
        SalesBannerMechanicType.PERCENTAGE -> true
        else -> false
    }

    internal fun getSalesMechanicType(): SalesBannerMechanicType = salesResponse?.mechanicType.toSalesMechanicTypeEnum()

    fun getMechanicValue() = salesResponse?.mechanicValue ?: 0.0

    fun getCurrencyCode() = currency
}
