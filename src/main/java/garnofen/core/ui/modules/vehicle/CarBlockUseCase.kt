/*
 * toCarBlockData() works out the rental days, the special offers and any discount from the item
 * and the session's rental core. It then fills one CarBlockData with formatted prices, supplier
 * details, offer texts and the loyalty part that loyalty() builds from the session's loyalty
 * programme. The context is used only for string resources.
 */
package garnofen.core.ui.modules.vehicle

import android.content.Context
import garnofen.core.R
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.CarBlockDataLoyalty
import garnofen.core.ui.modules.vehicle.models.CarBlockDataPriceDisplay
import garnofen.core.ui.modules.vehicle.models.CarBlockDataSupplierLogo
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.formatToOneDecimal
import garnofen.core.utils.extensions.toPercentageFormat
import garnofen.core.utils.safeDoubleOrNull

/**
 * Turns an availability item into the data of its car card, in the session's currency and for the
 * session's rental days.
 */
class CarBlockUseCase(
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    private val languages: Languages
) {

    fun toCarBlockData(item: AvailabilityItem, isCustomCashTreatment: Boolean, context: Context): CarBlockData {
        val vehicle = item.vehicle
        val currency = item.currencyCode.orEmpty()
        val rentalCore = sessionData.rentalCore()
        // With no drop-off time, or a day count of zero or less, this gives 1 day, so pricePerDay
        // never divides by zero.
        val days = rentalCore.dropOffDateTime?.let { DaysUnitHelper.getNumberOfDays(rentalCore.pickupDateTime, it) }
            ?.takeIf { it > 0 } ?: 1
        val offers = item.specialOffers()?.let { SpecialOfferHelper.responseToVO(it) }.orEmpty()
        // Only the first offer whose percentage parses is checked, and it is kept only if it lies
        // strictly between 0 and 100. An out-of-range first value means no discount is shown, even
        // when a later offer would fit.
        val percentage = offers.firstNotNullOfOrNull { it.discountPercentage.safeDoubleOrNull() }?.takeIf { it > 0 && it < 100 }
        // Works back from the paid price: 80.0 at 20% gives 80.0 / 0.8 = 100.0. The range check
        // above keeps the divisor above zero.
        val priceBeforeDiscount = percentage?.let { item.totalPrice / (1 - it / 100) }
        // A value of 0 means there is no category resource, and the category shows as empty.
        val categoryId = item.localisedCategoryClassNameId()
        val reviews = item.info?.tpaExtensions?.customerReviews
        // The cash offer is kept apart: it never becomes specialOfferText, and its text shows only
        // with custom cash treatment. The percentage text gets a leading minus sign.
        return CarBlockData(
            vehicleModel = vehicle?.name.orEmpty(),
            vehicleCategory = if (categoryId != 0) context.getString(categoryId) else "",
            orSimilar = context.getString(R.string.vehicle_or_similar),
            isGuaranteed = vehicle?.guaranteed ?: false,
            vehicleImageUrl = vehicle?.picture.orEmpty(),
            priceDisplay = CarBlockDataPriceDisplay(
                isDailyPrice = false,
                totalPrice = UnitsConverter.doubleToMoney(item.totalPrice, currency),
                localisedTotalPriceBeforeDiscount = priceBeforeDiscount?.let { UnitsConverter.doubleToMoney(it, currency) }.orEmpty(),
                hasDiscount = priceBeforeDiscount != null,
                pricePerDay = UnitsConverter.doubleToMoney(item.totalPrice / days, currency),
                duration = days,
                isCustomCashTreatment = isCustomCashTreatment
            ),
            supplierLogo = CarBlockDataSupplierLogo(
                item.info?.tpaExtensions?.vendorPictureURL?.url.orEmpty(),
                ImageWrapper.getSupplierUrlPath(item.vendor?.companyShortName.orEmpty())
            ),
            supplierRating = formatToOneDecimal(reviews?.overall?.safeDoubleOrNull()),
            loyalty = loyalty(item),
            specialOfferText = offers.firstOrNull { it.description.isNotBlank() && it != SpecialOfferHelper.garnofenCash(offers) }?.description,
            percentageDiscountText = percentage?.let { "-${it.toPercentageFormat()}" },
            cashOfferText = SpecialOfferHelper.garnofenCash(offers)?.description?.takeIf { isCustomCashTreatment && it.isNotBlank() },
            longRangeEV = null
        )
    }

    /**
     * The points the car earns with the session's loyalty programme; not enabled when the programme is
     * off or the car earns none.
     */
    private fun loyalty(item: AvailabilityItem): CarBlockDataLoyalty {
        val loyalty = sessionData.loyalty()
        val itemLoyalty = item.extensions?.loyalty
        // An unparsable points value counts as 0, and a fractional one is truncated, so "12.7"
        // gives 12.
        val points = itemLoyalty?.pointsEarned?.safeDoubleOrNull()?.toInt() ?: 0
        // The points come with the programme's unit word, and trim removes the trailing space when
        // the unit is missing, leaving "12".
        val redeemValue = if (points > 0) "$points ${loyalty.getUnits(points).orEmpty()}".trim() else ""
        // ${x} in the specific help text is replaced by that value; when there is no specific
        // text, the generic help text is used as it is.
        val helpText = loyalty.response?.helptextSpecific?.replace("\${x}", redeemValue) ?: loyalty.response?.helptext
        return CarBlockDataLoyalty(
            isEnabled = points > 0 && loyalty.isEnabled(itemLoyalty),
            darkModeIcon = loyalty.icon(false).orEmpty(),
            lightModeIcon = loyalty.icon(true).orEmpty(),
            redeemValue = redeemValue,
            helpTextWithPoints = helpText.orEmpty()
        )
    }
}
