package com.caltarix.domain.home.usermoment.enums

/**
 * A product that the home screen may promote for the user's next trip.
 */
enum class UserMomentPromotionProduct {
    Hotel
}
