package com.caltarix.domain.prime

/**
 * The MSL calls of the user's Prime membership.
 */
interface UserAccountMembershipNetController
