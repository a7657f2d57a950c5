/*
 * Retrofit call sending report fields as /v5log query parameters, reading no response body.
 */
package garnofen.api.reporting.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ReportsService {
    @GET("/v5log")
    fun sendReport(@QueryMap options : Map<String, String>) : Call<Void>
}
