package com.caltarix.domain.core.storage

/**
 * Holds one value of type [T] across app starts.
 */
interface Store<T> {
    fun load(): T
    fun save(value: T)
}
