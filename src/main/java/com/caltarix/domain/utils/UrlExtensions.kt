package com.caltarix.domain.utils

import java.net.URI

/**
 * Runs [block] with this string when it is a well-formed absolute http(s) URL with a host;
 * otherwise (null included) gives null.
 */
inline fun <T> String?.ifValidUrl(block: (String) -> T): T? =
    if (this != null && isValidUrl(this)) block(this) else null

@PublishedApi
internal fun isValidUrl(value: String): Boolean {
    val uri = runCatching { URI(value) }.getOrNull() ?: return false
    return (uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)) &&
        !uri.host.isNullOrEmpty()
}
