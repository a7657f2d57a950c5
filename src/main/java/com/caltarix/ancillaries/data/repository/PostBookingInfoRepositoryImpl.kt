/*
 * Implements PostBookingInfoRepository with no members; AncillariesModule provides it.
 */
package com.caltarix.ancillaries.data.repository

import com.caltarix.ancillaries.domain.repository.postbooking.PostBookingInfoRepository

class PostBookingInfoRepositoryImpl : PostBookingInfoRepository
