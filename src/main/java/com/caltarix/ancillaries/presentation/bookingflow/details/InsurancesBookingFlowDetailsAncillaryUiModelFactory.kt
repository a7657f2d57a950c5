package com.caltarix.ancillaries.presentation.bookingflow.details

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory
import java.util.Locale

/**
 * A card of the ancillaries section listing the cart's insurances of the types that [accepts] takes,
 * each with its price: the flexible products (flexible dates, cancel for any reason) or the other
 * insurances, under the header of [headerKey]. It has no add or remove action.
 */
class InsurancesBookingFlowDetailsAncillaryUiModelFactory(
    private val localizables: GetLocalizablesInterface,
    private val market: Market,
    private val headerKey: String,
    private val accepts: (InsuranceType) -> Boolean
) : BookingFlowDetailsAncillaryUiModelFactory {

    override fun isAvailable(shoppingCart: ShoppingCart): Boolean = insurances(shoppingCart).isNotEmpty()

    override fun map(shoppingCart: ShoppingCart): BookingFlowDetailsAncillaryUiModel = BookingFlowDetailsAncillaryUiModel(
        header = localizables.getString(headerKey),
        ancillaryProducts = insurances(shoppingCart).map { (type, item) ->
            BookingFlowDetailsAncillaryProductUiModel(
                productIcon = null,
                productTitle = localizables.getString("bookingflow_details_insurance_" + type.name.lowercase(Locale.ROOT)),
                productDescription = listOf(market.localeEntity.getLocalizedCurrencyValue(item.totalPrice)),
                upgradableProduct = null,
                downgradableProduct = null
            )
        }
    )

    private fun insurances(shoppingCart: ShoppingCart) = shoppingCart.insuranceShoppingItems
        .map { InsuranceType.mapFromPolicy(it.insurance.policy) to it }
        .filter { (type, _) -> type != InsuranceType.NONE && accepts(type) }
}
