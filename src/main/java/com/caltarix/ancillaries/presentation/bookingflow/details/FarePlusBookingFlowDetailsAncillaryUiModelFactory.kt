/*
 * Builds the fare-plus card from the cart's fare-plus items. isAvailable and map read the same
 * optional container, so a missing container and an empty list both make isAvailable false. Each
 * item becomes one row.
 */
package com.caltarix.ancillaries.presentation.bookingflow.details

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory
import java.util.Locale

/**
 * The fare-plus card of the ancillaries section: the fare rules (flexible or super flexible fare)
 * that the cart holds. It has no add or remove action.
 */
class FarePlusBookingFlowDetailsAncillaryUiModelFactory(
    private val localizables: GetLocalizablesInterface
) : BookingFlowDetailsAncillaryUiModelFactory {

    override fun isAvailable(shoppingCart: ShoppingCart): Boolean = farePlusItems(shoppingCart).isNotEmpty()

    /**
     * Each title key is the prefix plus the item name's enum name, lower-cased under the root
     * locale so that the key does not change with the device language. For example, a name
     * FLEXIBLE looks up bookingflow_details_fareplus_flexible. Rows have no icon, description or
     * upgrade or downgrade option.
     */
    override fun map(shoppingCart: ShoppingCart): BookingFlowDetailsAncillaryUiModel = BookingFlowDetailsAncillaryUiModel(
        header = localizables.getString("bookingflow_details_fareplus_header"),
        ancillaryProducts = farePlusItems(shoppingCart).map { item ->
            BookingFlowDetailsAncillaryProductUiModel(
                productIcon = null,
                productTitle = localizables.getString("bookingflow_details_fareplus_" + item.name.name.lowercase(Locale.ROOT)),
                productDescription = emptyList(),
                upgradableProduct = null,
                downgradableProduct = null
            )
        }
    )

    /**
     * A null container gives an empty list through orEmpty.
     */
    private fun farePlusItems(shoppingCart: ShoppingCart) =
        shoppingCart.otherProductsShoppingItemContainer?.farePlusItems.orEmpty()
}
