/*
 * Activity-level Hilt module that makes every injection of AccommodationUserSegmentRepository
 * receive AccommodationUserSegmentRepositoryImpl.
 */
package com.caltarix.accommodation.widget.di.bindings

import com.caltarix.accommodation.widget.data.usersegment.AccommodationUserSegmentRepositoryImpl
import com.caltarix.accommodation.widget.domain.usersegment.AccommodationUserSegmentRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal interface UserSegmentModuleHiltBinds {
    @Binds
    fun bindUserSegmentRepository(
        accommodationUserSegmentRepositoryImpl: AccommodationUserSegmentRepositoryImpl
    ): AccommodationUserSegmentRepository
}
