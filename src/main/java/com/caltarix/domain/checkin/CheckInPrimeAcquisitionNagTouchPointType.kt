package com.caltarix.domain.checkin

/**
 * Where the check-in page (or the product nags before it) is opened from.
 */
enum class CheckInPrimeAcquisitionNagTouchPointType {
    DEEP_LINK,
    BOARDING_PASS_WIDGET
}
