package com.caltarix.presentation.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StateHolderImpl<S>(initialState: S) : StateHolder<S> {

    private val state = MutableStateFlow(initialState)

    override val uiState: StateFlow<S> = state.asStateFlow()

    /**
     * Applied atomically: concurrent updates each see the result of the one before.
     */
    override fun setState(update: S.(S) -> S) {
        state.update { it.update(it) }
    }
}
