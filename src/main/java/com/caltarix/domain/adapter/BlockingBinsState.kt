package com.caltarix.domain.adapter

/**
 * Whether the typed card may carry the Prime subscription ("blocking BINs" check).
 */
enum class BlockingBinsState {
    VALID,
    NO_VALID,
    NOT_APPLICABLE
}
