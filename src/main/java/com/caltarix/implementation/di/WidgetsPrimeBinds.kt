/*
 * Pairs each widget implementation class with the interface type it is exposed as, using one
 * bodiless function per pairing: the parameter is the concrete class and the return type is the
 * abstraction callers ask for. The pairings form groups. PayPal standalone has a repository, an
 * eligibility interactor and a widget factory. Tooltip has a data source, a repository, a tracker
 * and a factory. Referral has a visibility interactor, a factory and two travel-plans types. The
 * home banner and customer support factories stand alone. No pairing builds anything itself; each
 * only declares which implementation stands behind which type.
 */
package com.caltarix.implementation.di

import com.caltarix.api.widgets.customersupport.factory.PrimeCustomerSupportWidgetFactory
import com.caltarix.api.widgets.homebanner.PrimeHomeBannerFactory
import com.caltarix.api.widgets.paypalstandalone.factory.PaypalStandaloneWidgetFactory
import com.caltarix.api.widgets.paypalstandalone.interactors.GetPaypalEligibilityInfoInteractor
import com.caltarix.api.widgets.referral.factory.PrimeReferralWidgetFactory
import com.caltarix.api.widgets.referral.interactor.PrimeReferralWidgetVisibilityInteractor
import com.caltarix.api.widgets.tooltip.PrimeWidgetTooltipFactory
import com.caltarix.implementation.widgets.customersupport.PrimeCustomerSupportWidgetFactoryImpl
import com.caltarix.implementation.widgets.homebanner.view.PrimeHomeBannerWidgetFactoryImp
import com.caltarix.implementation.widgets.paypalstandalone.data.repository.PaypalEligibilityRepositoryImp
import com.caltarix.implementation.widgets.paypalstandalone.domain.GetPaypalEligibilityInfoInteractorImp
import com.caltarix.implementation.widgets.paypalstandalone.domain.repository.PaypalEligibilityRepository
import com.caltarix.implementation.widgets.paypalstandalone.view.PaypalStandaloneWidgetFactoryImpl
import com.caltarix.implementation.widgets.referralwidget.domain.PrimeReferralWidgetVisibilityInteractorImp
import com.caltarix.implementation.widgets.referralwidget.factory.PrimeReferralTravelPlansWidgetFactoryImpl
import com.caltarix.implementation.widgets.referralwidget.factory.PrimeReferralTravelPlansWidgetImpl
import com.caltarix.implementation.widgets.referralwidget.factory.PrimeReferralWidgetFactoryImpl
import com.caltarix.implementation.widgets.tooltip.data.PrimeWidgetTooltipRepositoryImpl
import com.caltarix.implementation.widgets.tooltip.data.datasource.PrimeWidgetTooltipDataSourceImpl
import com.caltarix.implementation.widgets.tooltip.domain.repository.PrimeWidgetTooltipDataSource
import com.caltarix.implementation.widgets.tooltip.domain.repository.PrimeWidgetTooltipRepository
import com.caltarix.implementation.widgets.tooltip.factory.PrimeWidgetTooltipFactoryImpl
import com.caltarix.implementation.widgets.tooltip.tracking.PrimeWidgetTooltipTracker
import com.caltarix.implementation.widgets.tooltip.tracking.PrimeWidgetTooltipTrackerImpl
import com.caltarix.travelplans.api.TravelPlansAdvertisementWidget
import com.caltarix.travelplans.api.TravelPlansAdvertisementWidgetFactory
import com.caltarix.travelplans.di.TravelPlansAdvertisementWidgetQualifier

/**
 * Internal, so these pairings stay within this module; the public WidgetsPrimeEntryPoint exposes
 * only some of the resulting interface types to outside code.
 */
internal interface WidgetsPrimeBinds {
    fun bindsPrimeHomeBannerFactory(
        factory: PrimeHomeBannerWidgetFactoryImp,
    ): PrimeHomeBannerFactory

    /**
     * The repository interface comes from the implementation package, not the api package, so only
     * the eligibility interactor paired below is an API-level type for this chain.
     */
    fun bindsPaypalEligibilityRepository(
        repository: PaypalEligibilityRepositoryImp
    ): PaypalEligibilityRepository

    /**
     * The tooltip data source, repository and tracker interfaces also live in the implementation
     * package, making them internal building blocks, while PrimeWidgetTooltipFactory is the
     * API-facing type.
     */
    fun bindPrimeWidgetTooltipDataSource(dataSource: PrimeWidgetTooltipDataSourceImpl): PrimeWidgetTooltipDataSource

    fun bindPrimeWidgetTooltipRepository(repo: PrimeWidgetTooltipRepositoryImpl): PrimeWidgetTooltipRepository

    fun bindPrimeWidgetTooltipTracker(tracker: PrimeWidgetTooltipTrackerImpl): PrimeWidgetTooltipTracker

    fun bindGetPaypalEligibilityInfoInteractor(
        interactor: GetPaypalEligibilityInfoInteractorImp
    ): GetPaypalEligibilityInfoInteractor

    fun bindPrimeReferralWidgetVisibilityInteractor(
        interactor: PrimeReferralWidgetVisibilityInteractorImp
    ): PrimeReferralWidgetVisibilityInteractor

    fun bindTooltipFactory(factory: PrimeWidgetTooltipFactoryImpl): PrimeWidgetTooltipFactory

    fun bindReferralFactory(factory: PrimeReferralWidgetFactoryImpl): PrimeReferralWidgetFactory

    /**
     * Only this pairing carries TravelPlansAdvertisementWidgetQualifier, which sets it apart from
     * any other TravelPlansAdvertisementWidgetFactory pairing; the widget pairing just below has
     * no qualifier.
     */
    @TravelPlansAdvertisementWidgetQualifier
    fun bindTravelPlansAdvertisementWidgetFactory(
        factory: PrimeReferralTravelPlansWidgetFactoryImpl
    ): TravelPlansAdvertisementWidgetFactory

    /**
     * Exposes the referral travel-plans widget implementation under the shared
     * TravelPlansAdvertisementWidget type, next to its factory pairing above.
     */
    fun bindTravelPlansPrimeReferralWidget(
        widget: PrimeReferralTravelPlansWidgetImpl
    ): TravelPlansAdvertisementWidget

    fun bindPaypalStandaloneWidgetFactory(
        factory: PaypalStandaloneWidgetFactoryImpl
    ): PaypalStandaloneWidgetFactory

    fun bindCustomerSupportFactory(
        factory: PrimeCustomerSupportWidgetFactoryImpl
    ): PrimeCustomerSupportWidgetFactory
}
