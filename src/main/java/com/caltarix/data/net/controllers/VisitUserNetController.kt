package com.caltarix.data.net.controllers

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

/**
 * The MSL login and logout of the visit's user.
 */
interface VisitUserNetController {
    fun logoutVisitUser(): Either<MslError, Unit>
}
