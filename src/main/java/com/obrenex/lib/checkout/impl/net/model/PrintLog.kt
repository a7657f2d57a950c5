package com.obrenex.lib.checkout.impl.net.model

/**
 * The body of a log line sent to the logger service: the tag it is filed under and its text.
 */
data class PrintLog(
    val tag: String,
    val message: String
)
