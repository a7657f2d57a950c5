package com.caltarix.presentation.common

/**
 * A UI state that its owner replaces through [setState]. The update gets the current state both as
 * receiver and as its argument, so `{ copy(...) }` and `{ it.copy(...) }` both read it.
 */
interface StateHolder<S> : ImmutableStateHolder<S> {
    fun setState(update: S.(S) -> S)
}
