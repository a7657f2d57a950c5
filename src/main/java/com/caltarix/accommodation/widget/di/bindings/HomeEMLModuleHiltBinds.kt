/*
 * Activity-level Hilt module that wires the EML dialog feature. It binds its tracking, the dynamic
 * bottom-sheet provider, the interactors that decide whether the dialog shows and record that it
 * was shown, and the repository behind them. The bottom-sheet provider and both interactors are
 * exposed through accommodation api interfaces, while the repository interface stays in this
 * module's domain package.
 */
package com.caltarix.accommodation.widget.di.bindings

import com.caltarix.accommodation.api.eml.domain.EmlDialogShowInteractor
import com.caltarix.accommodation.api.eml.domain.EmlDialogStatusShowedInteractor
import com.caltarix.accommodation.api.eml.dynamic.DynamicEmlBottomSheetProviderApi
import com.caltarix.accommodation.widget.data.eml.EmlDialogShowRepositoryImpl
import com.caltarix.accommodation.widget.domain.eml.EmlDialogShowRepository
import com.caltarix.accommodation.widget.domain.eml.interactors.EmlDialogShowInteractorImpl
import com.caltarix.accommodation.widget.domain.eml.interactors.EmlDialogStatusShowedInteractorImpl
import com.caltarix.accommodation.widget.presentation.eml.dynamic.DynamicEmlBottomSheetProviderApiImpl
import com.caltarix.accommodation.widget.presentation.tracker.AccommodationTrackingImpl
import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelEmlTracking
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal interface HomeEMLModuleHiltBinds {

    /**
     * AccommodationTrackingImpl also serves the drawer and home-deals tracking interfaces.
     */
    @Binds
    fun bindEmlHomeHotelEmlTracking(
        accommodationTrackingImpl: AccommodationTrackingImpl
    ): HomeHotelEmlTracking

    @Binds
    fun bindBottomSheetProviderApi(
        dynamicEmlBottomSheetProviderApiImpl: DynamicEmlBottomSheetProviderApiImpl
    ): DynamicEmlBottomSheetProviderApi

    @Binds
    fun bindEmlDialogShowInteractor(
        emlDialogShowInteractorImpl: EmlDialogShowInteractorImpl
    ): EmlDialogShowInteractor

    @Binds
    fun bindEmlDialogShowRepository(
        emlDialogShowRepositoryImpl: EmlDialogShowRepositoryImpl
    ): EmlDialogShowRepository

    /**
     * This is paired with the show interactor above; both are exposed through accommodation api
     * interfaces for other features.
     */
    @Binds
    fun bindEmlDialogStatusShowedInteractor(
        emlDialogStatusShowedInteractorImpl: EmlDialogStatusShowedInteractorImpl
    ): EmlDialogStatusShowedInteractor
}
