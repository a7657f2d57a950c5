package com.caltarix.domain.repositories

import com.caltarix.domain.entities.repositories.Result

/**
 * Keeps one value in memory for as long as this instance lives.
 */
class SimpleMemoryCacheSource<T> : SimpleSource<Unit, Result<T>> {

    @Volatile
    private var value: T? = null

    fun add(value: T?) {
        this.value = value
    }

    fun request(): Result<T> = Result(value)

    override fun request(key: Unit): Result<T> = request()

    override fun add(key: Unit, value: Result<T>) = add(value.payload)
}
