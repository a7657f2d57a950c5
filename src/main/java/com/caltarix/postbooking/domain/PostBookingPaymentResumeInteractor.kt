/*
 * Declares one suspending call that sends the resume request and returns either a domain error or
 * the resulting checkout. As a fun interface it can be supplied as a lambda.
 */
package com.caltarix.postbooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest

/**
 * Resumes the post-booking checkout after a secure-collection step.
 */
fun interface PostBookingPaymentResumeInteractor {
    suspend operator fun invoke(resumeDataRequest: ResumeDataRequest): Either<DomainError, CheckOut>
}
