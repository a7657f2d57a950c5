package com.caltarix.domain.core

/**
 * Runs work off the main thread for callers that are not coroutines themselves.
 */
interface Executor {

    /**
     * Runs [job] in the background, then hands its result to [onResult] on the main thread.
     */
    fun <T> enqueueAndDispatch(job: suspend () -> T, onResult: (T) -> Unit)

    /**
     * As [enqueueAndDispatch], without waiting for jobs queued before it.
     */
    fun <T> enqueueAndDispatchInParallel(job: suspend () -> T, onResult: (T) -> Unit)

    /**
     * Runs [job] in the background; nothing is reported back.
     */
    fun enqueueAndExecute(job: suspend () -> Unit)
}
