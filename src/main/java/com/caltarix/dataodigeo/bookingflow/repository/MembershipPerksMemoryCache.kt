package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.data.entity.MembershipPerks

/**
 * The Prime perks of the booking funnel, in memory.
 */
class MembershipPerksMemoryCache : MemoryCache<MembershipPerks>()
