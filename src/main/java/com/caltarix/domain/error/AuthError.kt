package com.caltarix.domain.error

import com.caltarix.domain.entities.error.DomainError

/**
 * The server did not accept the user's credentials.
 */
class AuthError : DomainError
