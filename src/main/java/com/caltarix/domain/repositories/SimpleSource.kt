package com.caltarix.domain.repositories

/**
 * One source of a [SimpleRepository] or [EitherRepository] chain (memory, disk, database, server).
 */
interface SimpleSource<K, V> {

    /**
     * The value for [key]; what counts as "not found" depends on V (a Left, a Result without
     * payload, null).
     */
    fun request(key: K): V

    /**
     * Keeps [value], found by a later source of the chain, for [key]. Sources that only read
     * ignore it.
     */
    fun add(key: K, value: V) {}
}
