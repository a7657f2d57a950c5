package com.caltarix.domain.repositories.legacy.repositories

/**
 * The memory cache in front of the sources of a legacy [Repository].
 */
interface Cache<K, V> : Source<K, V> {
    fun clear()
}
