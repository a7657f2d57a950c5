/*
 * Tests that the seat use case flattens the seat maps of the descriptors it is given, in their
 * order, with a descriptor that holds no maps adding nothing. When the descriptors are null, it
 * asks its lambda for the descriptors of the given key and flattens those instead.
 */
package com.caltarix.domain.ancillaries.seats

import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetFilteredSeatsUseCaseTest {

    private val outbound = SeatMapDescriptor(listOf(SeatMap("MAD-LHR", 1), SeatMap("MAD-LHR", 2)))
    private val noSeatChoice = SeatMapDescriptor(emptyList())
    private val inbound = SeatMapDescriptor(listOf(SeatMap("LHR-MAD", 1)))
    private val askedKeys = mutableListOf<String?>()
    /**
     * The lambda records every key it is asked for. The last assertion then shows that only the
     * null-descriptor call reached it, with "session-1".
     */
    private val useCase = GetFilteredSeatsUseCase { key -> askedKeys += key; listOf(inbound, noSeatChoice) }

    @Test
    fun givesTheSeatMapsOfTheSectionsThatOfferSeats() = runBlocking {
        assertEquals(listOf(SeatMap("MAD-LHR", 1), SeatMap("MAD-LHR", 2), SeatMap("LHR-MAD", 1)),
            useCase(listOf(outbound, noSeatChoice, inbound)))
        assertEquals(emptyList<SeatMap>(), useCase(emptyList()))
        // Without descriptors, those of the seat session are fetched.
        assertEquals(listOf(SeatMap("LHR-MAD", 1)), useCase(null, "session-1"))
        assertEquals(listOf<String?>("session-1"), askedKeys)
    }
}
