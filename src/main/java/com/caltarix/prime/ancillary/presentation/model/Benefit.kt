/*
 * Sealed benefit type; PositiveBenefit carries the text of one positive benefit.
 */
package com.caltarix.prime.ancillary.presentation.model

sealed class Benefit {
    class PositiveBenefit(val text: String) : Benefit()
}
