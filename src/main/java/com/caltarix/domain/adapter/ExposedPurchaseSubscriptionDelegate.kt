package com.caltarix.domain.adapter

/**
 * Runs the Prime subscription purchase widget of the payment page.
 */
interface ExposedPurchaseSubscriptionDelegate
