package com.caltarix.domain.adapter

import com.caltarix.domain.entities.prime.PrimeMembershipStatus

/**
 * The user's Prime membership status.
 */
interface ExposedGetPrimeMembershipStatusInteractor {

    /**
     * Blocks the calling thread until the status is known.
     */
    operator fun invoke(): PrimeMembershipStatus

    suspend fun await(): PrimeMembershipStatus
}
