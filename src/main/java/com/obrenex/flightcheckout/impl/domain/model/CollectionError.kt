package com.obrenex.flightcheckout.impl.domain.model

/**
 * The payment collection errors the booking server names in a retry answer (its collection error
 * code, e.g. "COLLECTION_WRONG_CVV2").
 */
enum class CollectionError {
    COLLECTION_WRONG_CVV2,
    COLLECTION_NOT_PERMITTED_TO_CARDHOLDER,
    COLLECTION_CARD_EXPIRED,
    COLLECTION_INVALID_CARD_NUMBER,
    COLLECTION_DATA_VALIDATION_ERROR,
    COLLECTION_INSUFFICIENT_CREDIT,
    COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED,
    COLLECTION_INVALID_AMOUNT
}
