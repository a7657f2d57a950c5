package com.caltarix.domain.data.db.helper

/**
 * The user's Prime membership stored on the device.
 */
interface MembershipHandlerInterface {
    /**
     * Forgets the membership; false when it could not be removed.
     */
    fun clearMembership(): Boolean
}
