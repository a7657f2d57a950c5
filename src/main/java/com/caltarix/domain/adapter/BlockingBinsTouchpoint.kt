package com.caltarix.domain.adapter

/**
 * The payment form field that runs the blocking-BINs check.
 */
enum class BlockingBinsTouchpoint {
    CARD_NUMBER,
    EXPIRING_DATE
}
