package com.caltarix.dataodigeo.shoppingbasket.repository

import com.caltarix.dataodigeo.ancillaries.add.AncillaryPurchaseRequestMapper
import com.caltarix.dataodigeo.shoppingbasket.AddAncillariesNetController
import com.caltarix.dataodigeo.shoppingbasket.CreateShoppingBasketNetController
import com.caltarix.dataodigeo.shoppingbasket.ResumeShoppingBasketNetController
import com.caltarix.dataodigeo.shoppingbasket.mapper.ResumeToRequest
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.net.helper.CookieStoreInterface
import com.caltarix.domain.shoppingbasket.data.ShoppingBasketRepository

/**
 * The post-booking shopping basket (MSL): created, given ancillaries, resumed after payment.
 */
class ShoppingBasketRepositoryImpl(
    private val createShoppingBasketNetController: CreateShoppingBasketNetController,
    private val addAncillariesNetController: AddAncillariesNetController,
    private val ancillaryPurchaseRequestMapper: AncillaryPurchaseRequestMapper,
    private val cookieStore: CookieStoreInterface,
    private val resumeShoppingBasketNetController: ResumeShoppingBasketNetController,
    private val resumeToRequest: ResumeToRequest,
    private val preferencesController: PreferencesControllerInterface
) : ShoppingBasketRepository
