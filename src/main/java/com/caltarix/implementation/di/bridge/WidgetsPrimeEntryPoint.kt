/*
 * Declares a public accessor for each of six objects: the PayPal-subscription flag store and five
 * widget factories or interactors. Code outside this module can obtain them without seeing the
 * internal implementation classes or the bindings that choose them.
 */
package com.caltarix.implementation.di.bridge

import com.caltarix.api.widgets.customersupport.factory.PrimeCustomerSupportWidgetFactory
import com.caltarix.api.widgets.homebanner.PrimeHomeBannerFactory
import com.caltarix.api.widgets.referral.factory.PrimeReferralWidgetFactory
import com.caltarix.api.widgets.referral.interactor.PrimeReferralWidgetVisibilityInteractor
import com.caltarix.api.widgets.tooltip.PrimeWidgetTooltipFactory
import com.caltarix.domain.core.storage.Store

interface WidgetsPrimeEntryPoint {
    /**
     * Returns the Boolean store type that WidgetsPrimeModule builds; the PayPal standalone factory
     * and eligibility interactor paired in WidgetsPrimeBinds have no accessor here.
     */
    fun provideWasPaypalSubscriptionAdded(): Store<Boolean>
    fun providePrimeHomeBannerFactory(): PrimeHomeBannerFactory
    fun providePrimeReferralWidgetVisibilityInteractor(): PrimeReferralWidgetVisibilityInteractor
    fun providePrimeWidgetTooltipFactory(): PrimeWidgetTooltipFactory
    fun providePrimeReferralWidgetFactory(): PrimeReferralWidgetFactory
    fun providePrimeCustomerSupportWidgetFactory(): PrimeCustomerSupportWidgetFactory
}
