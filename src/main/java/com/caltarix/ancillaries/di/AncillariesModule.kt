/*
 * Exposes PostBookingInfoRepositoryImpl as PostBookingInfoRepository by returning the given
 * instance.
 */
package com.caltarix.ancillaries.di

import com.caltarix.ancillaries.data.repository.PostBookingInfoRepositoryImpl
import com.caltarix.ancillaries.domain.repository.postbooking.PostBookingInfoRepository

/**
 * Without JvmName, an internal function's JVM name gets a module suffix.
 */
class AncillariesModule {

    /**
     * Named as its committed factory calls it.
     */
    @JvmName("providePostBookingRepository\$feat_ancillaries_opodoRelease")
    internal fun providePostBookingRepository(postBookingRepository: PostBookingInfoRepositoryImpl): PostBookingInfoRepository =
        postBookingRepository
}
