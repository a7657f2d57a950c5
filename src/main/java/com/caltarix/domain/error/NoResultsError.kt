package com.caltarix.domain.error

import com.caltarix.domain.entities.error.DomainError

/**
 * The search found nothing to show.
 */
class NoResultsError : DomainError
