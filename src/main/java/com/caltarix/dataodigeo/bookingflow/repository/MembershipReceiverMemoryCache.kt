package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.prime.MembershipReceiver

/**
 * The receiver of the Prime membership of the booking funnel, in memory.
 */
class MembershipReceiverMemoryCache : MemoryCache<MembershipReceiver>()
