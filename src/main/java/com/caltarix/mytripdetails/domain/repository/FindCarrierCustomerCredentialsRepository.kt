package com.caltarix.mytripdetails.domain.repository

/**
 * The carrier's customer credentials of a booking; nothing reads them yet.
 */
interface FindCarrierCustomerCredentialsRepository
