package com.caltarix.timeline.api.domain.model

/**
 * The pill of a widget card: the default one (prime or not) or the cancel-for-any-reason one.
 */
sealed class PillModel {
    abstract val pillText: String

    data class Default(override val pillText: String, val isPrime: Boolean) : PillModel()
    data class CancelForAnyReason(override val pillText: String, val from0dTo9d14h: Boolean) : PillModel()
}
