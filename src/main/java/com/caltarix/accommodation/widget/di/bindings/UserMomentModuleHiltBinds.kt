/*
 * Activity-level Hilt module that binds the user-moment promote-hotel repository. It also lets the
 * home feature's UserMomentProductAvailability be answered by
 * GetUserMomentAccommodationInteractor.
 */
package com.caltarix.accommodation.widget.di.bindings

import com.caltarix.accommodation.widget.data.usermoment.UserMomentPromoteHotelRepositoryImpl
import com.caltarix.accommodation.widget.domain.usermoment.UserMomentPromoteHotelRepository
import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentAccommodationInteractor
import com.caltarix.home.domain.interactor.UserMomentProductAvailability
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal interface UserMomentModuleHiltBinds {

    @Binds
    fun bindRepository(
        userMomentPromoteHotelRepositoryImpl: UserMomentPromoteHotelRepositoryImpl
    ): UserMomentPromoteHotelRepository

    /**
     * The bound type is used as it stands, with no separate implementation class, so it must be
     * injectable itself.
     */
    @Binds
    fun bindGetUserMomentAccommodationUrlInteractor(
        getUserMomentAccommodationInteractor: GetUserMomentAccommodationInteractor
    ): UserMomentProductAvailability
}
