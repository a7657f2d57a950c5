package com.caltarix.domain.navigation

/**
 * Opens a screen for [param] and reports what it ended with through [onResult].
 */
interface PageWithResult<P, R> {
    fun navigate(param: P, onResult: (R) -> Unit)
}
