package com.caltarix.bookingdetails.domain.repository

/**
 * The cancellation policy of a booking: the kept one, else the front-end API's.
 */
interface CancellationPolicyRepository
