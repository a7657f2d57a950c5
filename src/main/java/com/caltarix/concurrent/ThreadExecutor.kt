package com.caltarix.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's one pool of background threads for the legacy (callback) code.
 */
object ThreadExecutor {

    private val executor: ExecutorService by lazy { Executors.newFixedThreadPool(THREADS) }

    @JvmStatic
    fun getInstance(): ExecutorService = executor

    private const val THREADS = 4
}
