package com.caltarix.postbooking.domain.mapper

import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest

/**
 * The resume request of a secure-collection step: the web page's data, answering the interaction step
 * that the checkout asked for.
 */
class ResumeDataMapper {
    fun map(resumeDataRequest: ResumeDataRequest, interactionStep: Int?): ResumeDataRequest =
        resumeDataRequest.copy(interactionStep = interactionStep ?: resumeDataRequest.interactionStep)
}
