/*
 * Connects the fast-track booking-flow parts for Dagger. The nested Declarations module binds each
 * data source, repository and interactor interface to its implementation. A named qualifier links
 * the fast-track UI model factory to the ancillary product built by provideFastTrackProduct.
 */
package com.caltarix.fasttrack.bookingflow.di

import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.fasttrack.bookingflow.data.local.FastTrackBookingFlowLocalDataSource
import com.caltarix.fasttrack.bookingflow.data.local.impl.FastTrackBookingFlowLocalDataSourceImpl
import com.caltarix.fasttrack.bookingflow.data.remote.FastTrackBookingFlowRemoteDataSource
import com.caltarix.fasttrack.bookingflow.data.remote.impl.FastTrackBookingFlowRemoteDataSourceImpl
import com.caltarix.fasttrack.bookingflow.domain.interactor.FastTrackPageInteractor
import com.caltarix.fasttrack.bookingflow.domain.repository.FastTrackBookingFlowRepository
import com.caltarix.fasttrack.bookingflow.domain.repository.impl.FastTrackBookingFlowRepositoryImpl
import com.caltarix.fasttrack.bookingflow.presentation.FastTrackBookingFlowDetailsAncillaryUiModelFactory
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory
import dagger.Binds
import dagger.Module
import javax.inject.Named

internal class FastTrackBookingFlowModule {

    /**
     * Wraps the fast-track UI model factory in a BookingFlowDetailsAncillaryProduct and passes
     * null for its other two arguments.
     */
    fun provideFastTrackProduct(
        @Named(FAST_TRACK_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY)
        uiModelFactory: BookingFlowDetailsAncillaryUiModelFactory
    ) = BookingFlowDetailsAncillaryProduct(uiModelFactory, null, null)

    @Module
    interface Declarations {

        // The interactor is exposed only as a BookingFunnelPageInteractor under
        // FAST_TRACK_UPSELL_PRODUCT, so injection points must use that same name.
        @Binds
        @Named(FAST_TRACK_UPSELL_PRODUCT)
        fun bindFastTrackPageInteractor(fastTrackPageInteractor: FastTrackPageInteractor): BookingFunnelPageInteractor

        // A @Binds method has no body, so Dagger must be able to build each implementation class
        // itself.
        @Binds
        fun bindFastTrackRemoteDataSource(fastTrackRemoteDataSource: FastTrackBookingFlowRemoteDataSourceImpl): FastTrackBookingFlowRemoteDataSource

        @Binds
        fun bindFastTrackLocalDataSource(fastTrackBookingFlowLocalDataSourceImpl: FastTrackBookingFlowLocalDataSourceImpl): FastTrackBookingFlowLocalDataSource

        @Binds
        fun bindFastTrackGetOffersRepository(fastTrackBookingFlowRepositoryImpl: FastTrackBookingFlowRepositoryImpl): FastTrackBookingFlowRepository

        // This name must match the qualifier on provideFastTrackProduct's parameter, or that
        // parameter asks for a different binding.
        @Binds
        @Named(FAST_TRACK_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY)
        fun bindBookingFlowDetailsAncillaryUiModelFactory(fastTrackBookingFlowDetailsAncillaryUiModelFactory: FastTrackBookingFlowDetailsAncillaryUiModelFactory): BookingFlowDetailsAncillaryUiModelFactory
    }
}
