package com.caltarix.presentation.common

import kotlinx.coroutines.flow.Flow

/**
 * One-shot UI events (navigation, messages), each delivered once.
 */
interface EventEmitter<E> {
    val uiEvent: Flow<E>
    suspend fun sendEvent(event: E)
}
