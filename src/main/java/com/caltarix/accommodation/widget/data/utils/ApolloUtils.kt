/*
 * Builds Apollo Error values whose messages start with a fixed tag, one for default failures and
 * one for cancelled jobs. joinErrors folds a list of errors into one Error with their messages
 * joined by newlines, or a bare default error when the list is empty.
 */
package com.caltarix.accommodation.widget.data.utils

import com.apollographql.apollo3.api.Error

const val DEFAULT_APOLLO_ERROR_MESSAGE: String = "[DEFAULT APOLLO ERROR] "
const val JOB_CANCELLED_APOLLO_ERROR_MESSAGE: String = "[JOB CANCELLED] "

fun getDefaultError(message: String? = null): Error {
    return Error(DEFAULT_APOLLO_ERROR_MESSAGE + (message ?: ""), null, null, null, null)
}

fun getJobCancelledError(message: String? = null): Error {
    return Error(JOB_CANCELLED_APOLLO_ERROR_MESSAGE + (message ?: ""), null, null, null, null)
}

fun List<Error>.joinErrors(): Error {
    return if (this.isEmpty()) {
        getDefaultError()
    } else {
        Error(joinToString("\n") { it.message }, null, null, null, null)
    }
}
