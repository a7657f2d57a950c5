package com.caltarix.domain.prime

/**
 * One perk of the user's Prime membership.
 */
class PrimeSubscriptionPerks
