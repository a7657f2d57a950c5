/*
 * Declares a Retrofit suspend call that POSTs a PrintLog as the request body to the mobile logging
 * path.
 */
package com.obrenex.lib.checkout.impl.net.api

import com.obrenex.lib.checkout.impl.net.model.PrintLog
import retrofit2.http.Body
import retrofit2.http.POST

internal interface LoggerApi {
  @POST("/mobile-api/msl/log")
  suspend fun log(@Body log: PrintLog)
}
