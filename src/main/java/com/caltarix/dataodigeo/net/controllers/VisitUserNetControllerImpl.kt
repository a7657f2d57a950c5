/*
 * Logs out the visit's user through VisitUserApi, sending version 6 accept and authorization
 * headers.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.controllers.VisitUserNetController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.visit.VisitUserApi
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

/**
 * The MSL login and logout of the visit's user.
 */
class VisitUserNetControllerImpl(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : VisitUserNetController {

    /**
     * The Retrofit service is created once, at construction, and reused for every call.
     */
    private val api = serviceProvider.provideService(VisitUserApi::class.java)

    override fun logoutVisitUser(): Either<MslError, Unit> {
        // Both headers go into a fresh map on each call, so no header state is shared between
        // logouts.
        val headers = mutableMapOf<String, String>().apply {
            headerHelper.putAccept(MSLVersion.V6, this)
            headerHelper.putAuthHeader(this)
        }
        return api.logout(headers).execute()
    }
}
