package com.caltarix.domainevents.api.domain.usecase

import com.caltarix.domainevents.api.domain.model.DomainEvent

/**
 * Sends a domain event to the events backend.
 */
interface SendDomainEventUseCase {
    suspend operator fun invoke(event: DomainEvent)
}
