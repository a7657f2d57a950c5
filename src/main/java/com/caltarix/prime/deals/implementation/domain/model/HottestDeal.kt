package com.caltarix.prime.deals.implementation.domain.model

/**
 * One of Prime's hottest deals, as the deals' server sends it.
 */
class HottestDeal
