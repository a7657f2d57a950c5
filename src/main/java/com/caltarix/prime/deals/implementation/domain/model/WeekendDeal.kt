package com.caltarix.prime.deals.implementation.domain.model

/**
 * One of Prime's weekend deals, as the deals' server sends it.
 */
class WeekendDeal
