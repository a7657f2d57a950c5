package com.obrenex.flightcheckout.impl.domain.model

import com.caltarix.domain.wallet.Voucher
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Null when the voucher has no end date or the end date cannot be parsed.
 */
val Voucher.expirationDate: Long?
    get() = endDate?.let {
        // Voucher's end date is in ISO Local Date Time format, and in UTC
        runCatching {
            LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .atZone(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli()
        }.getOrNull()
    }

/**
 * A voucher without a usable end date never counts as expired.
 */
val Voucher.isExpired: Boolean
    get() = expirationDate?.let { System.currentTimeMillis() > it } ?: false
