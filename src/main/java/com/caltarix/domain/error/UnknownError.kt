package com.caltarix.domain.error

import com.caltarix.domain.entities.error.DomainError

/**
 * A failure of no known kind.
 */
class UnknownError : DomainError
