package com.caltarix.domain.data.trustdefender

/**
 * Device fingerprinting (fraud prevention) for the payment.
 */
interface TrustDefenderController
