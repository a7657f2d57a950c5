package com.caltarix.app.android.lib

import androidx.compose.ui.platform.AndroidUiDispatcher
import java.lang.reflect.Method
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.TestLifecycleApplication

/**
 * The app as every test runs it (robolectric.properties). Compose's main dispatcher is one per JVM and marks
 * the message that it posts to the main looper until the message runs; Robolectric drops the looper's
 * messages after each test, so a message pending at a test's end would leave the dispatcher waiting for it
 * in every later test, and no later composition would update (screens stuck on their loading state). Before
 * each test the marks are cleared and what the dispatcher holds is posted again.
 */
class TestCaltarixApp : CaltarixApp(), TestLifecycleApplication {

    override fun beforeTest(method: Method) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (mark in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(mark).apply { isAccessible = true }.set(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}
