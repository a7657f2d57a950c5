package com.caltarix.domain.entities.user

/**
 * A frequent flyer card of the user with an airline.
 */
class UserFrequentFlyer {
    var airlineCode: String? = null
    var frequentFlyerNumber: String? = null
    var frequentFlyerId: Long? = null
}
