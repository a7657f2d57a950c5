package com.caltarix.domain.repositories.legacy.repositories

/**
 * One source of a legacy [Repository]: reads and keeps a value under a key.
 */
interface Source<K, V> {
    fun get(key: K): V

    fun save(key: K, value: V)
}
