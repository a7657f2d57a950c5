package com.caltarix.domain.utils

object StringUtils {

    /**
     * The parts joined with [separator], e.g. "A-B".
     */
    @JvmStatic
    fun join(separator: String, parts: List<String?>): String = parts.joinToString(separator)
}
