package com.caltarix.domain.entities.error

/**
 * A failed REST call (HTTP or IO error) as an MslError that keeps the failure's message.
 */
fun Throwable.asMslError(): MslError = MslError.from(ErrorCode.GENERAL_ERROR, message)
