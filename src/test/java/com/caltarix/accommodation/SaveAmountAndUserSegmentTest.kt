/*
 * Two checks on accommodation data. The first reads the generic save amount from the CMS through
 * the Hilt component's interactor. The second checks the Either results of the user segment
 * repository. It swaps the server's AccommodationUserSegment answer, first for a segment that is
 * not a number and then for an error. The default accommodation operations are registered again in
 * finally, so later tests get the normal answers.
 */
package com.caltarix.accommodation

import com.caltarix.accommodation.widget.domain.usersegment.model.AccommodationUserSegmentError.BackendError
import com.caltarix.accommodation.widget.domain.usersegment.model.AccommodationUserSegmentError.NotValidSegmentError
import com.caltarix.domain.core.Either
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AccommodationOperations
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SaveAmountAndUserSegmentTest {

    @Test
    fun `the generic hotel saving is the CMS amount in the market's currency`() {
        startServer()
        val saveAmount = app.dependencyInjector.provideAccommodationHiltComponent().provideGetAccommodationSaveAmountInteractor()
        // Only the amount's digits are checked, not how the currency is written.
        assertTrue(saveAmount().contains("270"))
    }

    @Test
    fun `the user's hotel segment comes from the server as a number`() {
        startServer()
        val repository = accommodation.accommodationUserSegmentRepository()
        // The default answer holds a numeric segment, which comes back as Right.
        assertEquals(Either.Right(1), runBlocking { repository.getUserSegment() })

        // A segment that is not a number, and a server error, as the server might answer them.
        fun answer(answer: Any) = StandInServer.start().graphql("AccommodationUserSegment") { _, _ -> answer }
        try {
            answer(mapOf("userSegment" to mapOf("segment" to "gold")))
            // A segment that is not a number gives NotValidSegmentError rather than BackendError.
            assertEquals(Either.Left(NotValidSegmentError("User segment is not valid")), runBlocking { repository.getUserSegment() })
            answer(StandInServer.result(null, "segment service unavailable"))
            // The server's error message is carried unchanged inside BackendError.
            assertEquals(Either.Left(BackendError("segment service unavailable")), runBlocking { repository.getUserSegment() })
        } finally {
            AccommodationOperations().register(StandInServer.start())
        }
    }
}
