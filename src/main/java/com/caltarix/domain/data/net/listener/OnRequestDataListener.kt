package com.caltarix.domain.data.net.listener

/**
 * Gets the result of a request that reports back through a callback.
 */
interface OnRequestDataListener<T> {
    fun onResponse(value: T)
}
