/*
 * Binds GetAccommodationSaveAmountInteractor in the singleton component, so it is available
 * app-wide, unlike the activity modules here. Its implementation may only depend on
 * singleton-level bindings.
 */
package com.caltarix.accommodation.widget.di.bindings

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.accommodation.widget.domain.common.interactors.GetAccommodationSaveAmountInteractorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal interface CommonModuleHiltBinds {

    @Binds
    fun bindGetAccommodationSaveAmountInteractor(
        getAccommodationSaveAmountInteractorImpl: GetAccommodationSaveAmountInteractorImpl
    ): GetAccommodationSaveAmountInteractor
}
