/*
 * Picks the single top banner shown above the vehicle list. It draws on the session, the
 * availability items, loyalty and sales state, and landing content. The countdown check is tried
 * first. Otherwise the eco carousel is tried, then an if-else chain, and the first match wins.
 * Free cancellation uses CancellationPolicyUseCase both for the hour count and for the display
 * decision, which depends on the current time.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.pojo.EcoCarousel
import garnofen.core.data.pojo.LandingCountdownTimer
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.countdown.CountDownTimerHelper
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.ui.modules.sales.data.SalesStaticTypeItem
import garnofen.core.ui.modules.vehicle.list.enums.EcoCarrouselType
import garnofen.core.ui.modules.vehicle.list.enums.toEcoCarrouselType
import garnofen.core.ui.modules.vehicle.models.GarnofenCashTypeItem
import garnofen.core.ui.modules.vehicle.models.CountdownTimerTypeItem
import garnofen.core.ui.modules.vehicle.models.EcoCarouselTypeItem
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.ui.modules.vehicle.models.LoyaltyStaticTypeItem
import garnofen.core.ui.modules.vehicle.models.PriorityMessageStaticTypeItem
import garnofen.core.ui.modules.vehicle.models.TopBannerTypeProvider
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider

/**
 * currentTimeMillisProvider is used only by the countdown check, and isCustomCashTreatment gates
 * only the garnofen cash banner.
 */
internal class VehicleListBannerUserCase(
    private val sessionData: SessionData,
    private val freeCancellationPolicyUseCase: CancellationPolicyUseCase,
    private val currentTimeMillisProvider: CTCurrentTimeMillisProvider = CTCurrentTimeMillisProvider(),
    private val isCustomCashTreatment: Boolean
) {

    fun buildTopBanner(
        items: List<AvailabilityItem>,
        loyalty: Loyalty,
        sales: Sales,
        landingEcoCarousel: EcoCarousel?,
        landingCountdownTimer: LandingCountdownTimer?
    ): TopBannerTypeProvider? {
        // Priority order is countdown timer, eco carousel, garnofen cash, sales, loyalty,
        // priority message, then free cancellation. Null means no banner applies.
        return when {
            // The sale flag falls back to false when there is no sales response.
            CountDownTimerHelper.isCountDownEnabled(
                landingCountdownTimer,
                sales.salesResponse,
                sales.salesResponse?.saleOn ?: false,
                currentTimeMillisProvider = currentTimeMillisProvider
            ) -> {
                // The timer must be non-null whenever the countdown check passes, because the !!
                // throws otherwise.
                CountdownTimerTypeItem(
                    CountDownTimerHelper.toCountdownUiData(
                        landingCountdownTimer!!,
                        sales.salesResponse
                    )
                )
            }

            else -> {
                // The rental core is read once and shared by the eco carousel and loyalty checks.
                val rentalCore = sessionData.rentalCore()

                // The elvis operator means the whole if-else chain runs only when no eco carousel
                // banner was built.
                landingEcoCarousel.ecoCarrouselBannerOrNull(rentalCore)
                    ?: if (isCustomCashTreatment && items.hasCTCashSpecialOffer()) {
                        GarnofenCashTypeItem()
                    } else if (sales.isBannerEnabled()) {
                    SalesStaticTypeItem()
                } else if (items.hasLoyalty(loyalty, rentalCore)) {
                    LoyaltyStaticTypeItem()
                } else if (items.hasPriorityMessage()) {
                    PriorityMessageStaticTypeItem()
                } else {
                    // This is the largest qualifying free-cancellation hour count, or 0 if there
                    // is none, and it becomes the banner's content.
                    val hasFreeCancellation = freeCancellationPolicyUseCase
                        .freeCancellationMaxHours(items)
                    // True only when some item has a pay-now price and the maximum hours is 24 or
                    // 48 with pickup far enough ahead.
                    if (items.showFreeCancellation()) {
                        FreeCancellationTypeItem(hasFreeCancellation)
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * Only the first item is inspected. An empty list, or a first item without special offers,
     * gives false.
     */
    private fun List<AvailabilityItem>.hasPriorityMessage(): Boolean =
        firstOrNull()?.specialOffers()?.let { specialOffer ->
            SpecialOfferHelper.hasPriorityMessagingBanner(specialOffer)
        } ?: false

    private fun List<AvailabilityItem>.hasLoyalty(
        loyalty: Loyalty,
        rentalCore: RentalCore
    ): Boolean {
        // Takes the first item earning more than zero points, with missing or unparsable point
        // values counted as 0.0. If no item qualifies, null loyalty data is passed to isEnabled.
        val availabilityWithLoyaltyPoints = this.firstOrNull { availabilityItem ->
            (availabilityItem.extensions?.loyalty?.pointsEarned?.toDoubleOrNull() ?: 0.0) > 0.0
        }

        // The loyalty banner is suppressed whenever auto-apply codes are available, whatever
        // isEnabled returns.
        return loyalty.isEnabled(availabilityWithLoyaltyPoints?.extensions?.loyalty) &&
                !rentalCore.hasAutoApplyCodesAvailable
    }

    /**
     * Builds a carousel item only if the pickup airport code is among the carousel's locations and
     * at least one type maps to a known EcoCarrouselType. Example: types mapping to one known
     * value, a duplicate of it and UNKNOWN give a one-element set, and all UNKNOWN gives null.
     */
    private fun EcoCarousel?.ecoCarrouselBannerOrNull(rentalCore: RentalCore): TopBannerTypeProvider? {
        val airportCode = rentalCore.pickUplocation?.airportCode
        return this?.takeIf { carousel ->
            carousel.locations?.contains(airportCode) == true
        }?.let { carousel ->
            carousel.types?.map { it.toEcoCarrouselType() }
                ?.filter { it != EcoCarrouselType.UNKNOWN }
                ?.toSet() ?: emptySet()
        }?.takeIf { it.isNotEmpty() }?.let {
            EcoCarouselTypeItem(it)
        }
    }

    /**
     * True when any item's offers resolve to a non-null garnofen cash offer.
     */
    private fun List<AvailabilityItem>.hasCTCashSpecialOffer(): Boolean = any {
        // A null at any step of the conversion makes this item count as having no cash offer, and
        // the any call stops at the first match.
        it.specialOffers()?.let { specialOffer ->
            SpecialOfferHelper.responseToVO(specialOffer)?.let { offers ->
                SpecialOfferHelper.garnofenCash(offers)
            }
        } != null
    }

    /**
     * The maximum is taken over all items, whichever of them carries the pay-now price.
     */
    private fun List<AvailabilityItem>.showFreeCancellation(): Boolean {
        val maxFreeCancellationHours = freeCancellationPolicyUseCase
            .freeCancellationMaxHours(this)

        return freeCancellationPolicyUseCase
            .shouldShowFreeCancellation(
                hasPayNow = any { it.quotedPayNow > 0 },
                maxFreeCancellationHours = maxFreeCancellationHours
            )
    }
}
