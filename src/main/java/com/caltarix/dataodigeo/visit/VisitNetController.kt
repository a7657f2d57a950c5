/*
 * Sends a VisitRequest to the VisitApi service and returns either an MslError or the resulting
 * Visit.
 */
package com.caltarix.dataodigeo.visit

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.visit.VisitRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.session.Visit

class VisitNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (VisitRequest) -> Either<MslError, Visit> {

    private val api: VisitApi = serviceProvider.provideService(VisitApi::class.java)
    /**
     * Unlike the other controllers in this document, this one asks for MSL V6 through putAccept;
     * the map is built once and reused for every call.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V6, this)
    }

    override fun invoke(visitRequest: VisitRequest): Either<MslError, Visit> {
        return api.getVisits(headers, visitRequest).execute()
    }
}
