package com.caltarix.bookingdetails.data.datasource.api

/**
 * The cancellation policies of the front-end API.
 */
interface CancellationPolicyApi
