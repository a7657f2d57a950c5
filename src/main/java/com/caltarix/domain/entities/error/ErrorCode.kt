/*
 * Kind of an MslError; asMslError always gives GENERAL_ERROR.
 */
package com.caltarix.domain.entities.error

enum class ErrorCode {
    UNKNOWN,
    GENERAL_ERROR
}
