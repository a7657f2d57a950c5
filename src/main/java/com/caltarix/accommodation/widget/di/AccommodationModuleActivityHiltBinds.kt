/*
 * Hilt module in the activity component that makes every injection of UserMomentProductCTA receive
 * UserMomentHotelCTA, which Dagger must itself be able to construct or provide.
 */
package com.caltarix.accommodation.widget.di

import com.caltarix.accommodation.widget.domain.usermoment.cta.UserMomentHotelCTA
import com.caltarix.home.usermoment.presentation.view.cta.UserMomentProductCTA
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface AccommodationModuleActivityHiltBinds {

    @Binds
    fun bindUserMomentHotelsCTA(userMomentHotelCTA: UserMomentHotelCTA): UserMomentProductCTA
}
