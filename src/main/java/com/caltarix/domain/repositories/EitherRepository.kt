package com.caltarix.domain.repositories

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

/**
 * Asks its [sources] in order and gives the first Right; the sources before it are given the value
 * to keep. When every source fails, the last failure is given.
 */
class EitherRepository<K, V>(private val sources: List<SimpleSource<K, Either<MslError, V>>>) {

    fun request(key: K): Either<MslError, V> {
        var last: Either<MslError, V>? = null
        for ((index, source) in sources.withIndex()) {
            val answer = source.request(key)
            if (answer is Either.Right) {
                sources.take(index).forEach { it.add(key, answer) }
                return answer
            }
            last = answer
        }
        return last ?: throw IllegalStateException("EitherRepository has no sources")
    }
}
