/*
 * Tests the Either helpers: fold runs the branch of the side that holds the value, getOrNull
 * yields only a Right value, and Result.asEither puts a failure Left and a success Right.
 */
package com.caltarix.domain.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EitherTest {

    /**
     * "42" parses to Right(42); "x" fails toIntOrNull, so it becomes Left("not a number: x").
     */
    private fun parse(text: String): Either<String, Int> =
        text.toIntOrNull()?.toRight() ?: "not a number: $text".toLeft()

    @Test
    fun foldTakesTheBranchOfTheSideThatHoldsTheValue() {
        assertEquals("right 42", parse("42").fold(ifLeft = { "left $it" }, ifRight = { "right $it" }))
        assertEquals("left not a number: x", parse("x").fold(ifLeft = { "left $it" }, ifRight = { "right $it" }))
    }

    @Test
    fun getOrNullGivesOnlyTheRightValue() {
        assertEquals(42, parse("42").getOrNull())
        assertNull(parse("x").getOrNull())
    }

    @Test
    fun asEitherPutsAFailureLeftAndASuccessRight() {
        val error = IllegalStateException("no token")
        assertEquals(Either.Left(error), Result.failure<String>(error).asEither())
        assertEquals(Either.Right("token"), Result.success("token").asEither())
    }
}
