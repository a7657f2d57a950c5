/*
 * Turns each shopping cart emission into the rows of a checkout price breakdown. For every cart it
 * picks the payment breakdown step, or the default step when there is no payment step. It then
 * reads passenger counts, selected seats and summed bag pieces from the other repositories. Each
 * breakdown item becomes an element with an amount, an optional quantity, an extra type and a
 * disclaimer fee, or is dropped. After the items come a total row, a free cancellation row and a
 * Prime cancellation row, in that order, each added only when its data or eligibility is present.
 */
package com.obrenex.flightcheckout.impl.domain

import com.obrenex.flightcheckout.impl.domain.model.PricingBreakdownElement
import com.obrenex.flightcheckout.impl.domain.model.PricingBreakdownElementType
import com.obrenex.flightcheckout.impl.util.takeIfPositive
import com.caltarix.domain.adapter.ExposedIsEligibleForPrimeCancellationBenefitInteractor
import com.caltarix.domain.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor
import com.caltarix.domain.ancillaries.handluggage.interactor.HandLuggageGetCarrierSpecificInformationInteractor
import com.caltarix.domain.bookingflow.data.SeatMapRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.data.BaggageInformationRepository
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository

import java.util.Calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The repositories and interactors are called inside the flow transform, so search, seat and
 * baggage data are read again on every cart emission rather than cached.
 */
class GetPricingBreakdownElementUseCase(
    private val handLuggageGetCarrierSpecificInformationInteractor: HandLuggageGetCarrierSpecificInformationInteractor,
    private val isEligibleForPrimeCancellationBenefit: ExposedIsEligibleForPrimeCancellationBenefitInteractor,
    private val getAvailableHandLuggageOptionsInteractor: GetAvailableHandLuggageOptionsInteractor,
    private val baggageInformationRepository: BaggageInformationRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val searchRepository: SearchRepository,
    private val seatMapRepository: SeatMapRepository,
    private val dateHelper: DateHelperInterface,
) {
    /**
     * Flow.map takes a suspending transform, which lets the suspend extension
     * addPrimePlusFreeCancellation be called at the end of the chain.
     */
    operator fun invoke(): Flow<List<PricingBreakdownElement>> {
        // A null cart still emits a list: it has no item rows, no total and no free cancellation
        // row, and at most the Prime row.
        return shoppingCartRepository.shoppingCart.map { cart ->
            val pricingBreakdownSteps = cart?.pricingBreakdown?.pricingBreakdownSteps
            // Prefer the payment step, falling back to the default one
            val step = pricingBreakdownSteps
                ?.firstOrNull { it.step == Step.PAYMENT }
                ?: pricingBreakdownSteps?.firstOrNull { it.step == Step.DEFAULT }
            val search = searchRepository.obtain()
            val passengers = search?.passengers
            // This is null when the repository returns no selection; an empty selection gives 0,
            // which takeIfPositive then sees.
            val seats = seatMapRepository.getSeatsSelected()?.size
            // Piece counts are summed across all travellers, and a missing descriptor counts as 0.
            // For example, selections of 1 and 2 pieces plus one without a descriptor give 3.
            val numberOfBags = cart?.travellers.orEmpty()
                .fold(0) { acc, traveller ->
                    acc + (traveller.baggageSelections.orEmpty().sumOf { it.baggageDescriptor?.pieces ?: 0 })
                }

            step?.pricingBreakdownItems
                ?.mapNotNull { item ->
                    val requiredType = when (item.priceItemType) {
                        PricingBreakdownItemType.ADULTS_PRICE -> PricingBreakdownElementType.Adult
                        PricingBreakdownItemType.CHILDREN_PRICE -> PricingBreakdownElementType.Child
                        PricingBreakdownItemType.INFANTS_PRICE -> PricingBreakdownElementType.Infant
                        PricingBreakdownItemType.BAGGAGE_PRICE -> PricingBreakdownElementType.Baggage
                        PricingBreakdownItemType.INSURANCE_PRICE -> PricingBreakdownElementType.Insurance
                        PricingBreakdownItemType.SERVICE_CHARGES -> PricingBreakdownElementType.Service
                        PricingBreakdownItemType.PROMOCODE_DISCOUNT -> PricingBreakdownElementType.PromoCode
                        PricingBreakdownItemType.MEMBERSHIP_PERKS -> PricingBreakdownElementType.MembershipPerk
                        PricingBreakdownItemType.SLASHED_MEMBERSHIP_PERKS -> PricingBreakdownElementType.SlashedMembershipPerk
                        PricingBreakdownItemType.SEATS_PRICE -> PricingBreakdownElementType.Seat
                        PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION -> PricingBreakdownElementType.MembershipSubscription
                        PricingBreakdownItemType.BOARDING_CHARGES -> PricingBreakdownElementType.Boarding
                        PricingBreakdownItemType.SUPPORT_PACK_PRICE -> PricingBreakdownElementType.SupportPack
                        PricingBreakdownItemType.PRICE_FREEZE_DEPOSIT -> PricingBreakdownElementType.PriceFreezeDeposit
                        PricingBreakdownItemType.FARE_PLUS -> PricingBreakdownElementType.FarePlus
                        else -> return@mapNotNull null
                    }
                    // An item without an amount is dropped even when its type is mapped.
                    val price = item.priceItemAmount?.toDouble() ?: return@mapNotNull null
                    // Passenger, bag and seat rows take their count from outside the item, while
                    // boarding rows use the item's own count. When takeIfPositive yields null for
                    // any of these, the whole item is dropped. For example, ADULTS_PRICE with 2
                    // adults gets quantity 2. All other types keep the item with a null quantity.
                    val quantity = when (item.priceItemType) {
                        PricingBreakdownItemType.ADULTS_PRICE -> passengers?.adults?.takeIfPositive() ?: return@mapNotNull null
                        PricingBreakdownItemType.CHILDREN_PRICE -> passengers?.children?.takeIfPositive() ?: return@mapNotNull null
                        PricingBreakdownItemType.INFANTS_PRICE -> passengers?.babies?.takeIfPositive() ?: return@mapNotNull null
                        PricingBreakdownItemType.BAGGAGE_PRICE -> numberOfBags.takeIfPositive() ?: return@mapNotNull null
                        PricingBreakdownItemType.SEATS_PRICE -> seats?.takeIfPositive() ?: return@mapNotNull null
                        PricingBreakdownItemType.BOARDING_CHARGES -> item.numberOfItems?.takeIfPositive() ?: return@mapNotNull null
                        else -> null
                    }
                    // Insurance rows are kept with a null extra type, but support pack and fare
                    // plus rows are dropped when it is missing.
                    val extraType = when (item.priceItemType) {
                        PricingBreakdownItemType.INSURANCE_PRICE -> item.extraType
                        PricingBreakdownItemType.SUPPORT_PACK_PRICE,
                        PricingBreakdownItemType.FARE_PLUS,
                        -> item.extraType ?: return@mapNotNull null

                        else -> null
                    }
                    // The disclaimerFee field carries different values by type: the repository's
                    // average baggage fee for bags, and the item's own disclaimer fee for seats.
                    val baggageAverageFee = when (item.priceItemType) {
                        PricingBreakdownItemType.BAGGAGE_PRICE ->
                            baggageInformationRepository.obtain()?.averageBaggageFeeIncludedInPrice

                        PricingBreakdownItemType.SEATS_PRICE -> item.disclaimerFee?.toDouble()
                        else -> null
                    }
                    // The cabin bag weight is looked up only for baggage rows, and it stays null
                    // when no carrier is available.
                    val handLuggage =
                        if (item.priceItemType == PricingBreakdownItemType.BAGGAGE_PRICE) {
                            val carrier = getAvailableHandLuggageOptionsInteractor().carrier
                            carrier?.let { handLuggageGetCarrierSpecificInformationInteractor(it) }?.cabinBagWeight
                        } else {
                            null
                        }

                    PricingBreakdownElement(
                        type = requiredType,
                        amount = price,
                        quantity = quantity,
                        extraType = extraType,
                        disclaimerFee = baggageAverageFee,
                        cabinBagWeight = handLuggage,
                    )
                }.orEmpty()
                .addTotalElement(step)
                .addFreeCancellationElement(cart)
                .addPrimePlusFreeCancellation()
        }
    }

    /**
     * The elvis return inside the argument exits with the list unchanged, so no total row is added
     * when the step or its total price is missing.
     */
    private fun List<PricingBreakdownElement>.addTotalElement(step: PricingBreakdownStep?): List<PricingBreakdownElement> {
        return this + PricingBreakdownElement(
            type = PricingBreakdownElementType.Total,
            amount = step?.totalPrice?.toDouble() ?: return this
        )
    }

    /**
     * The quantity holds the hours from the current time to the cart's free cancellation limit,
     * and the amount is fixed at 0. Without a limit, the list is returned unchanged.
     */
    private fun List<PricingBreakdownElement>.addFreeCancellationElement(cart: ShoppingCart?): List<PricingBreakdownElement> {
        val now = Calendar.getInstance().timeInMillis
        return this + PricingBreakdownElement(
            type = PricingBreakdownElementType.FreeCancellation,
            amount = 0.0,
            quantity = dateHelper.hoursBetween(now, cart?.freeCancellationLimit ?: return this),
        )
    }

    /**
     * The Prime row is appended last and has no quantity. It depends only on the interactor's
     * answer and not on the cart.
     */
    private suspend fun List<PricingBreakdownElement>.addPrimePlusFreeCancellation(): List<PricingBreakdownElement> {
        return if (isEligibleForPrimeCancellationBenefit(true)) {
            this + PricingBreakdownElement(
                type = PricingBreakdownElementType.PrimePlusFreeCancellation,
                amount = 0.0,
            )
        } else this
    }
}
