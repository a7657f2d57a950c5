package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor as CurrentShoppingCartInteractor

/**
 * The same interactor as the ancillaries one, under the name the Prime callers use.
 */
class GetCurrentShoppingCartInteractor(
    shoppingCartRepository: ShoppingCartRepository
) : CurrentShoppingCartInteractor(shoppingCartRepository)
