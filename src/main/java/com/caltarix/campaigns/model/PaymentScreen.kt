package com.caltarix.campaigns.model

/**
 * The payment page, as a screen a campaign can dress.
 */
object PaymentScreen
