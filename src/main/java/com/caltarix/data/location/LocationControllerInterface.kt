package com.caltarix.data.location

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City

/**
 * Where the device is, as the city nearest to it.
 */
interface LocationControllerInterface {
    fun getNearestCity(): Either<MslError, City>
}
