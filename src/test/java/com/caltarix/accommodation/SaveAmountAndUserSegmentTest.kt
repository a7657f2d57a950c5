package com.caltarix.accommodation

import com.caltarix.domain.core.Either
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveAmountAndUserSegmentTest {

    @Test
    fun `the generic hotel saving is the CMS amount in the market's currency`() {
        startServer()
        val saveAmount = app.dependencyInjector.provideAccommodationHiltComponent().provideGetAccommodationSaveAmountInteractor()
        assertTrue(saveAmount().contains("270"))
    }

    @Test
    fun `the user's hotel segment comes from the server as a number`() {
        startServer()
        assertEquals(Either.Right(1), runBlocking { accommodation.accommodationUserSegmentRepository().getUserSegment() })
    }
}
