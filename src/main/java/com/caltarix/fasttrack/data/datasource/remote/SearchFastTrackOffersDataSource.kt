/*
 * Fetches the fast-track offers for the given flight sections, giving either an MslError or the
 * list of offers.
 */
package com.caltarix.fasttrack.data.datasource.remote

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.fasttrack.domain.model.FastTrackOffer

interface SearchFastTrackOffersDataSource {
    suspend operator fun invoke(sections: List<FlightSection>): Either<MslError, List<FastTrackOffer>>
}
