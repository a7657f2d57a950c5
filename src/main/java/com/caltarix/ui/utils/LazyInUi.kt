package com.caltarix.ui.utils

/**
 * A lazy value for the UI thread: created on first read, without synchronisation.
 */
fun <T> lazyInUi(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
