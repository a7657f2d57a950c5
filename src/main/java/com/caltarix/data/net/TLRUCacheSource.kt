package com.caltarix.data.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SimpleSource

/**
 * A repository source over a [TLRUCache]: a value still fresh in the cache is found; a value found
 * by a later source is put in the cache. A miss answers [missError], or a plain "not cached" error
 * when none is given.
 */
class TLRUCacheSource<K, V>(
    private val cache: TLRUCache<K, V>,
    private val missError: MslError?
) : SimpleSource<K, Either<MslError, V>> {

    override fun request(key: K): Either<MslError, V> =
        cache.get(key)?.let { Either.Right(it) } ?: Either.Left(missError ?: MslError(ErrorCode.UNKNOWN, "not cached"))

    override fun add(key: K, value: Either<MslError, V>) {
        if (value is Either.Right) cache.put(key, value.value)
    }
}
