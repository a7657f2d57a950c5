package com.caltarix.presentation.common

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Events sent while nobody collects are buffered and delivered to the next collector.
 */
class EventEmitterImpl<E> : EventEmitter<E> {

    private val events = Channel<E>(Channel.BUFFERED)

    override val uiEvent: Flow<E> = events.receiveAsFlow()

    override suspend fun sendEvent(event: E) {
        events.send(event)
    }
}
