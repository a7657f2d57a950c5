/*
 * Dagger bindings that tie each baggage assistance interface to its implementation, so code that
 * injects the interface receives that class. The repositories, the mapper, both remote data
 * sources and both in-memory local data sources are wired here. The feature's page interactor, UI
 * model factory and upgrade and downgrade interactors are also wired here, exposed under shared
 * booking flow types. @Binds only aliases one type to another, and no binding here carries a
 * scope, so instance lifetime follows the implementation classes themselves.
 */
package com.caltarix.baggageassistance.di

import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceLocalOfferDataSource
import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceSelectionDataSource
import com.caltarix.baggageassistance.data.datasource.local.impl.BaggageAssistanceLocalOfferDataSourceImpl
import com.caltarix.baggageassistance.data.datasource.local.impl.BaggageAssistanceSelectionDataSourceImpl
import com.caltarix.baggageassistance.data.datasource.remote.GetBaggageAssistanceProductDataSource
import com.caltarix.baggageassistance.data.datasource.remote.SelectBaggageAssistanceProductDataSource
import com.caltarix.baggageassistance.data.datasource.remote.impl.GetBaggageAssistanceProductDataSourceImpl
import com.caltarix.baggageassistance.data.datasource.remote.impl.SelectBaggageAssistanceProductDataSourceImpl
import com.caltarix.baggageassistance.data.datasource.remote.mappers.BaggageAssistanceMapper
import com.caltarix.baggageassistance.data.datasource.remote.mappers.BaggageAssistanceMapperImpl
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor
import com.caltarix.baggageassistance.domain.interactor.BaggageAssistancePageInteractor
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository
import com.caltarix.baggageassistance.domain.repository.impl.BaggageAssistanceOffersRepositoryImpl
import com.caltarix.baggageassistance.domain.repository.impl.BaggageAssistanceSelectionRepositoryImpl
import com.caltarix.baggageassistance.presentation.bookingflow.details.BaggageAssistanceBookingFlowDetailsAncillaryUiModelFactory
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUpsellInteractor
import dagger.Binds
import dagger.Module

@Module
internal interface BaggageAssistanceModule {

    @Binds
    fun bindBaggageAssistanceGetOffersRepository(repository: BaggageAssistanceOffersRepositoryImpl): BaggageAssistanceOffersRepository

    @Binds
    fun bindMapper(mapper: BaggageAssistanceMapperImpl): BaggageAssistanceMapper

    @Binds
    fun bindGetBaggageAssistanceProductDataSource(dataSource: GetBaggageAssistanceProductDataSourceImpl): GetBaggageAssistanceProductDataSource

    @Binds
    fun bindBaggageAssistanceLocalDataSource(dataSource: BaggageAssistanceLocalOfferDataSourceImpl): BaggageAssistanceLocalOfferDataSource

    @Binds
    fun bindBaggageAssistanceSelectionRepository(repository: BaggageAssistanceSelectionRepositoryImpl): BaggageAssistanceSelectionRepository

    /**
     * SelectBaggageAssistanceProductDataSourceImpl takes an ApolloClient, which neither module
     * here provides, so the component must get it from another module.
     */
    @Binds
    fun bindSelectBaggageAssistanceProductDataSource(dataSource: SelectBaggageAssistanceProductDataSourceImpl): SelectBaggageAssistanceProductDataSource

    @Binds
    fun bindBaggageAssistanceSelectionDataSource(dataSource: BaggageAssistanceSelectionDataSourceImpl): BaggageAssistanceSelectionDataSource

    /**
     * Exposes the feature page under the shared BookingFunnelPageInteractor type; with no
     * multibinding annotation, a second binding of that type in the same component would be a
     * duplicate-binding error.
     */
    @Binds
    fun bindPageInteractor(interactor: BaggageAssistancePageInteractor): BookingFunnelPageInteractor

    @Binds
    fun bindBaggageAssistanceDowngradeInteractor(interactor: BaggageAssistanceBookingFlowDetailsAncillaryDowngradeInteractor): BookingFlowDetailsAncillaryUpsellInteractor

    @Binds
    fun bindBaggageAssistanceUpgradeInteractor(interactor: BaggageAssistanceBookingFlowDetailsAncillaryUpgradeInteractor): BookingFlowDetailsAncillaryUpsellInteractor

    /**
     * Lets shared booking flow code that asks for BookingFlowDetailsAncillaryUiModelFactory
     * receive this feature's factory, and BaggageAssistanceModuleProvides relies on this binding
     * to build the ancillary product.
     */
    @Binds
    fun bindBookingFlowDetailsAncillaryUiModelFactory(factory: BaggageAssistanceBookingFlowDetailsAncillaryUiModelFactory): BookingFlowDetailsAncillaryUiModelFactory
}
