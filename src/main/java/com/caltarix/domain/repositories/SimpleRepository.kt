package com.caltarix.domain.repositories

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.repositories.Result

/**
 * Asks its [sources] in order (e.g. memory, disk, server) and gives the first value found; the
 * sources before the one that had it are given the value to keep. A source answers an Either (Right
 * is found), a [Result] (a payload is found) or the value itself (null is not found).
 */
class SimpleRepository<K, V>(private val sources: List<SimpleSource<K, *>>) {

    fun request(key: K): V? {
        for ((index, source) in sources.withIndex()) {
            val answer = source.request(key)
            val value = found(answer) ?: continue
            sources.take(index).forEach { earlier ->
                @Suppress("UNCHECKED_CAST")
                (earlier as SimpleSource<K, Any?>).add(key, answer)
            }
            return value
        }
        return null
    }

    /** Gives [value] to every source to keep for [key]. */
    @Suppress("UNCHECKED_CAST")
    fun add(key: K, value: V) = sources.forEach { (it as SimpleSource<K, Any?>).add(key, value) }

    @Suppress("UNCHECKED_CAST")
    private fun found(answer: Any?): V? = when (answer) {
        is Either.Right<*> -> answer.value as V?
        is Either.Left<*> -> null
        is Result<*> -> answer.payload as V?
        else -> answer as V?
    }
}
