/*
 * Filters non-positive ints to null and formats doubles, for example 3.0 as "3" and 3.456 as
 * "3.46".
 */
package com.obrenex.flightcheckout.impl.util

internal fun Int.takeIfPositive() = takeIf { it > 0 }

internal fun Double.format(): String =
    if (this % 1 == 0.0) {
        toInt().toString()
    } else {
        String.format("%.2f", this)
    }
