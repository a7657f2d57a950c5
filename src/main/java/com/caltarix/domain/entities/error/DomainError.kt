package com.caltarix.domain.entities.error

/**
 * Marks the failure side of a domain operation (the Left of an Either).
 */
interface DomainError
