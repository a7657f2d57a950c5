package com.caltarix.bundleintheapp.domain.interactor

import com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartUseCase
import com.caltarix.domain.bundleintheapp.SupportPackType
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUpsellInteractor

/**
 * The bundle's upgrade in the ancillaries section: asks the cart service for the support pack one
 * level better than the one the cart holds. Right(true) once the cart holds it; Right(false) when
 * the cart holds no pack, or the best one already; Left when the service refuses the change.
 */
class BundleInTheAppUpgradeInteractor(
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val modifyShoppingCartUseCase: ModifyShoppingCartUseCase
) : BookingFlowDetailsAncillaryUpsellInteractor {

    override suspend operator fun invoke(): Either<Unit, Boolean> {
        val shoppingCart = getCurrentShoppingCartInteractor() ?: return false.toRight()
        val better = shoppingCart.supportPack()?.upgrade() ?: return false.toRight()
        val request = ModifyShoppingCartRequest(shoppingCart.bookingId, pricingBreakdownModeRepository.obtain(), Step.SUPPORT_PACK)
            .apply { supportPack = better.value }
        return when (modifyShoppingCartUseCase.addProduct(request)) {
            is Either.Left -> Unit.toLeft()
            is Either.Right -> true.toRight()
        }
    }
}

/** The support pack that the cart holds, as its price breakdown's support-pack line names it. */
internal fun ShoppingCart.supportPack(): SupportPackType? = pricingBreakdown.pricingBreakdownSteps
    .flatMap { it.pricingBreakdownItems }
    .firstOrNull { it.priceItemType == PricingBreakdownItemType.SUPPORT_PACK_PRICE }
    ?.let { item -> SupportPackType.entries.firstOrNull { it.value == item.extraType } }

/** The pack one level better (the packs are declared best first); null for the best one. */
internal fun SupportPackType.upgrade(): SupportPackType? = SupportPackType.entries.getOrNull(ordinal - 1)
