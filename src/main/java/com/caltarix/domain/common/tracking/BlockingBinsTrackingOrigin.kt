package com.caltarix.domain.common.tracking

/**
 * The screen on which a blocking-BIN message was shown.
 */
enum class BlockingBinsTrackingOrigin {
    PAYMENT
}
