package com.caltarix.domain.entities.error

/**
 * A failed call to the app's servers (REST or GraphQL), with what went wrong.
 */
class MslError(
    val errorCode: ErrorCode,
    val message: String?
) : DomainError {

    companion object {
        fun from(code: ErrorCode, message: String? = null): MslError = MslError(code, message)
    }
}
