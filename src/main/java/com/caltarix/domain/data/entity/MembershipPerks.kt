package com.caltarix.domain.data.entity

import java.math.BigDecimal

/**
 * The Prime perks (discount) applied to the funnel's cart, kept between the funnel's pages.
 */
data class MembershipPerks(val fee: BigDecimal?, val currency: String?)
