/*
 * Returns the string unless it is null, empty or whitespace-only.
 */
package com.obrenex.flightcheckout.impl.util

internal fun String?.takeIfNotNullOrBlack(): String? = takeIf { it.isNullOrBlank().not() }
