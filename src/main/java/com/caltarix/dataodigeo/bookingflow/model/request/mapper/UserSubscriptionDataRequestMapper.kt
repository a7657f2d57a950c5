package com.caltarix.dataodigeo.bookingflow.model.request.mapper

/**
 * Writes the user's newsletter choice as an MSL request.
 */
class UserSubscriptionDataRequestMapper
