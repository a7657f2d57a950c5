package com.caltarix.domain.common

/**
 * Deletes a payment instrument (saved card) of the user.
 */
interface DeleteUserPaymentInstrumentNetController
