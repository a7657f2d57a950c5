package com.caltarix.domain.entities.prime.subscription

import java.math.BigDecimal

/**
 * A Prime subscription offer: its tier, the price it renews at and the days of free trial it
 * starts with (null for none).
 */
data class SubscriptionOffer(
    val type: SubscriptionOfferType,
    val renewalPrice: BigDecimal,
    val freeTrialDays: Int?
)

fun SubscriptionOffer.freeTrialInDaysDuration(): Int = freeTrialDays ?: 0
