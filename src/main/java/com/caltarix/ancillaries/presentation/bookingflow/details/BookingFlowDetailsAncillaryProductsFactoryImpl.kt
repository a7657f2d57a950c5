/*
 * Decides which ancillary products the booking-details section lists and in which order. A fixed
 * candidate list is built once, lazily, from injected products and factories. Each makeProducts
 * call then keeps only the candidates whose UI-model factory reports isAvailable for the current
 * shopping cart. The candidate order is baggage assistance, fare plus, flexible products,
 * insurances, bundle, fast track.
 */
package com.caltarix.ancillaries.presentation.bookingflow.details

import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUpsellInteractor

class BookingFlowDetailsAncillaryProductsFactoryImpl(
    private val farePlusFactory: BookingFlowDetailsAncillaryUiModelFactory,
    private val flexibleProductsFactory: BookingFlowDetailsAncillaryUiModelFactory,
    private val insurancesFactory: BookingFlowDetailsAncillaryUiModelFactory,
    private val bundleInTheAppFactory: BookingFlowDetailsAncillaryUiModelFactory,
    private val bundleInTheAppUpgradeInteractor: BookingFlowDetailsAncillaryUpsellInteractor,
    private val baggageAssistanceProduct: BookingFlowDetailsAncillaryProduct,
    private val fastTrackProduct: BookingFlowDetailsAncillaryProduct,
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
) : BookingFlowDetailsAncillaryProductsFactory {

    /**
     * Built on first access and reused by every later makeProducts call, so the same candidate
     * objects are returned each time and only the filtering is redone.
     */
    private val products: List<BookingFlowDetailsAncillaryProduct> by lazy {
        arrayListOf<BookingFlowDetailsAncillaryProduct>().apply {
            // The two injected products are added as given and keep whatever upsell and downgrade
            // interactors they were created with.
            add(baggageAssistanceProduct)
            add(
                element = BookingFlowDetailsAncillaryProduct(
                    uiModelFactory = farePlusFactory,
                    upsellInteractor = null,
                    downgradeInteractor = null
                )
            )
            add(
                element = BookingFlowDetailsAncillaryProduct(
                    uiModelFactory = flexibleProductsFactory,
                    upsellInteractor = null,
                    downgradeInteractor = null
                )
            )
            add(
                element = BookingFlowDetailsAncillaryProduct(
                    uiModelFactory = insurancesFactory,
                    upsellInteractor = null,
                    downgradeInteractor = null
                )
            )
            // Only the bundle product gets an upsell interactor. None of the products built here
            // has a downgrade interactor.
            add(
                element = BookingFlowDetailsAncillaryProduct(
                    uiModelFactory = bundleInTheAppFactory,
                    upsellInteractor = bundleInTheAppUpgradeInteractor,
                    downgradeInteractor = null
                )
            )
            add(fastTrackProduct)
        }
    }

    /**
     * Returns a new list on each call. The cart is fetched again for every candidate, and because
     * of the !! a null current cart throws NullPointerException on the first check. Example: if
     * only insurances and fast track report available, the result is [insurances, fast track].
     */
    override fun makeProducts(): List<BookingFlowDetailsAncillaryProduct> = arrayListOf<BookingFlowDetailsAncillaryProduct>().also { availableProducts ->
        products.forEach { product ->
            product.uiModelFactory.isAvailable(getCurrentShoppingCartInteractor()!!).takeIf { it }?.let {
                availableProducts.add(product)
            }
        }
    }
}
