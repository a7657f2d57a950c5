package com.caltarix.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.caltarix.presentation.common.StateHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * A [StateHolder] whose state is kept in [savedStateHandle], so that it survives the process being
 * recreated; [initial] is used when the handle holds none.
 */
class SavedStateHolder<S>(private val savedStateHandle: SavedStateHandle, initial: S) : StateHolder<S> {

    override val uiState: StateFlow<S> = savedStateHandle.getStateFlow(KEY, initial)

    override fun setState(update: S.(S) -> S) {
        val state = uiState.value
        savedStateHandle[KEY] = state.update(state)
    }

    private companion object {
        const val KEY = "SavedStateHolder.state"
    }
}
