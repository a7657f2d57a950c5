/*
 * The funnel's repository over the MSL shopping cart and the funnel data around it. Reloading a
 * cart asks getShoppingCartNetController for the booking's cart at the given step. It maps the
 * response with shoppingCartMapper and stores the mapped cart in shoppingCartRepository before
 * returning it. Later readers of shoppingCartRepository therefore see the same cart the caller
 * received. A failed call maps and stores nothing, so whatever cart was stored before stays.
 */
package com.caltarix.dataodigeo.bookingflow.bookingbusters.repository

import com.caltarix.ancillaries.baggage.repository.LegacyBaggageSelectionRepository
import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.bundleintheapp.domain.repository.SupportPackRepository
import com.caltarix.bundleintheapp.domain.repository.SupportPackUserSelectionRepository
import com.caltarix.data.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.AncillaryServiceMapper
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.BaggageInformationMapper
import com.caltarix.dataodigeo.bookingflow.net.controller.AncillariesNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.GetShoppingCartNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeToFDONetController
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.ItineraryRepository
import com.caltarix.domain.bookingflow.data.LeftTicketsRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.data.TravellersRepository
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.BaggageInformationRepository
import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.repositories.ResidentDiscountRepository
import com.caltarix.domain.repositories.legacy.repositories.Repository
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository
import com.caltarix.updateTotalPrice.api.domain.CleanTotalPriceInteractor

/**
 * The booking funnel's server side: the MSL shopping cart of the booking and what the funnel
 * keeps around it (itinerary, travellers, baggage, membership, price freeze, support packs). A
 * reloaded cart becomes the funnel's cart.
 */
class BookingFlowRepositoryImpl(
    private val ancillariesNetController: AncillariesNetController,
    private val shoppingCartMapper: ShoppingCartMapper,
    private val itineraryRepository: ItineraryRepository,
    private val membershipPerksRepository: Repository<String, MembershipPerks>,
    private val membershipReceiverRepository: Repository<String, MembershipReceiver>,
    private val travellersRepository: TravellersRepository,
    private val travellersInformationRepository: TravellersInformationRepository,
    private val baggageInformationRepository: BaggageInformationRepository,
    private val baggageInformationMapper: BaggageInformationMapper,
    private val ancillaryServiceMapper: AncillaryServiceMapper,
    private val legacyBaggageSelectionRepository: LegacyBaggageSelectionRepository,
    private val shoppingCartPriceFreezeItinerariesRepository: ShoppingCartPriceFreezeItinerariesRepository,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val leftTicketsRepository: LeftTicketsRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val subscribeToFDONetController: SubscribeToFDONetController,
    private val shoppingCartValidator: ShoppingCartValidator,
    private val supportPackUserSelectionRepository: SupportPackUserSelectionRepository,
    private val supportPackRepository: SupportPackRepository,
    private val getShoppingCartNetController: GetShoppingCartNetController,
    private val pricingBreakdownTypeRepository: PricingBreakdownTypeRepository,
    private val residentDiscountRepository: ResidentDiscountRepository,
    private val primeReactivationRepository: ExposedPrimeReactivationRepository,
    private val getHandLuggageAncillaryOptionsRepository: GetHandLuggageAncillaryOptionsRepository,
    private val cleanTotalPriceInteractor: CleanTotalPriceInteractor
) : BookingFlowRepository {

    // The step goes out as its enum name in the step query, so booking "123" asks
    // /shoppingCart/123?step=<name>. On Right the order is map, store through also, then wrap. If
    // the mapper throws, nothing is stored and the exception reaches the caller. On Left the
    // MslError is passed through untouched. The net call is a plain function, so it runs on the
    // calling coroutine's thread.
    override suspend fun getShoppingCart(bookingId: String, currentStep: Step): Either<MslError, ShoppingCart> =
        when (val response = getShoppingCartNetController.getShoppingCart(bookingId, currentStep)) {
            is Either.Left -> response
            is Either.Right -> Either.Right(shoppingCartMapper.toShoppingCart(response.value).also(shoppingCartRepository::store))
        }
}
