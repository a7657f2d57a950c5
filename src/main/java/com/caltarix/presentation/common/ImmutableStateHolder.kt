package com.caltarix.presentation.common

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes a UI state that its observers only read.
 */
interface ImmutableStateHolder<T> {
    val uiState: StateFlow<T>
}
