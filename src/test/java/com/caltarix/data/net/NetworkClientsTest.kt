/*
 * Checks the shared OkHttp setup of the data layer against the server. The provider hands out one
 * client with a 20 MiB cache and both logging and Stetho network interceptors. A visit's cookie
 * lands in the cookie store and is sent on later REST and GraphQL requests. A second test checks
 * the User-Agent of every call.
 */
package com.caltarix.data.net

import android.os.Build
import com.caltarix.common.AncillariesRetailingEvaluationQuery
import com.caltarix.data.app
import com.caltarix.data.di.bridge.commonDataEntrypoint
import com.caltarix.data.visit.VisitRequest
import com.caltarix.dataodigeo.di.bridge.provideDeprecatedDataEntryPoint
import com.caltarix.domain.core.Either
import com.facebook.stetho.okhttp3.StethoInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataOperations
import server.StandInServer
import type.AncillariesRetailingEvaluationRequest

@RunWith(RobolectricTestRunner::class)
class NetworkClientsTest {

    /**
     * app() starts the server and clears its recorded requests, so requests() below holds only
     * this test's calls.
     */
    private val app = app()
    private val data = commonDataEntrypoint(app)

    @Test
    fun theClientsShareTheCacheCookiesAndInterceptorsOfTheDataLayer() {
        val client = data.provideNetClientProvider().client
        // 20L * 1024 * 1024 = 20,971,520 bytes.
        assertEquals(20L * 1024 * 1024, client.cache!!.maxSize())
        // The app has one client, so one cache on its folder.
        assertSame(client, data.provideNetClientProvider().client)
        assertTrue(client.networkInterceptors.any { it is HttpLoggingInterceptor } && client.networkInterceptors.any { it is StethoInterceptor })

        // The visit's cookie is kept in the app's cookie store and sent back with the next REST call...
        val visit = app.provideDeprecatedDataEntryPoint().provideVisitsNetController()(VisitRequest("device-1", "4.1004.0", 3))
        val visitId = (visit as Either.Right).value.visitId
        // single fails if the store holds no visitId cookie or more than one.
        assertEquals(visitId, data.getHttpCookieStore().cookies.single { it.name == "visitId" }.value)
        app.provideDeprecatedDataEntryPoint().provideLocationFromIataNetController()("MAD")
        // The IATA lookup is made only so that its recorded request can show the visit's cookie.
        assertEquals("visitId=$visitId", StandInServer.requests().last().header("Cookie"))

        // ...and with the front-end API's calls, which go through the same client.
        DataOperations.putShoppingCart("cart-2", listOf("INSURANCE"), listOf())
        // execute runs inside runBlocking, so the GraphQL request is recorded before requests() is
        // read.
        val response = runBlocking {
            data.getFrontEndClient().query(AncillariesRetailingEvaluationQuery(AncillariesRetailingEvaluationRequest("cart-2"))).execute()
        }
        assertEquals(emptyList<Any>(), response.data!!.ancillariesRetailingEvaluation!!.ancillariesToSkip)
        val graphql = StandInServer.requests().last()
        assertEquals("/graphql", graphql.path())
        assertEquals("visitId=$visitId", graphql.header("Cookie"))
    }

    @Test
    fun everyCallSendsTheAppsUserAgent() {
        app.provideDeprecatedDataEntryPoint().provideLocationFromIataNetController()("BCN")
        app.provideDeprecatedDataEntryPoint().provideLocationFromIataNetController()("XXX")

        val agents = StandInServer.requests().map { it.header("User-Agent") }
        // Both calls, including the one for an unknown code, carry the same agent, built from the
        // app version and Build.VERSION.RELEASE.
        assertEquals(List(2) { "Caltarix/4.1004.0 (Android ${Build.VERSION.RELEASE}; Build/4100400)" }, agents)
    }
}
