package com.caltarix.dataodigeo.visit

import com.caltarix.data.net.provider.EitherCall
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The MSL user of the current visit (the visit is named by its cookie).
 */
interface VisitUserApi {
    @POST("/mobile-api/msl/visits/user/logout")
    fun logout(@HeaderMap headers: Map<String, String>): EitherCall<Unit>
}
