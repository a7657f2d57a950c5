package com.caltarix.domain.core

import android.util.Log
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.di.common.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Queued jobs run one after another on [ioDispatcher]; parallel ones run at once. Results are
 * handed over on [mainDispatcher]. A failing job is logged and dropped, without a result and without
 * stopping the others.
 */
class ExecutorImpl(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : Executor {

    private val scope = CoroutineScope(
        SupervisorJob() + ioDispatcher + CoroutineExceptionHandler { _, error -> Log.w(TAG, "job failed", error) }
    )

    private val queue = ioDispatcher.limitedParallelism(1)

    private val queueLock = Mutex()

    override fun <T> enqueueAndDispatch(job: suspend () -> T, onResult: (T) -> Unit) {
        scope.launch(queue) { queueLock.withLock { dispatch(job(), onResult) } }
    }

    override fun <T> enqueueAndDispatchInParallel(job: suspend () -> T, onResult: (T) -> Unit) {
        scope.launch { dispatch(job(), onResult) }
    }

    override fun enqueueAndExecute(job: suspend () -> Unit) {
        scope.launch(queue) { queueLock.withLock { job() } }
    }

    private suspend fun <T> dispatch(result: T, onResult: (T) -> Unit) {
        withContext(mainDispatcher) { onResult(result) }
    }

    private companion object {
        const val TAG = "Executor"
    }
}
