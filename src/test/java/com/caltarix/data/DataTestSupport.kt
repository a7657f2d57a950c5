package com.caltarix.data

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import dagger.hilt.EntryPoints
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInServer

/** The application under test, with the stand-in server up. */
fun app(): CaltarixApp {
    StandInServer.start()
    StandInServer.clearRequests()
    return ApplicationProvider.getApplicationContext()
}

inline fun <reified T> CaltarixApp.entryPoint(): T = EntryPoints.get(this, T::class.java)

/**
 * What the app's tracker handed to the analytics SDK (its stand-in's log): each event as
 * "<name> {<parameter>=<value>, ...}", each user property as "property <name>=<value>".
 */
fun trackedEvents(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("event ") }

/**
 * Runs [block] off the main thread while the main looper (the test's thread) runs what it posts to
 * the main dispatcher.
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> runWithMainLooper(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    return runBlocking { result.await() }
}
