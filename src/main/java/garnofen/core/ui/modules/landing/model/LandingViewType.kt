/*
 * Describes landing view items and sorts them ascending by order(), regardless of their type.
 */
package garnofen.core.ui.modules.landing.model

import java.util.Comparator

import kotlin.comparisons.compareValues

interface LandingViewType : Comparable<Int> {

    fun getType(): Int
    fun order(): Int

    class LandingViewTypeComparator : Comparator<LandingViewType> {

        override fun compare(lhs: LandingViewType, rhs: LandingViewType): Int {
            // Equal order() values compare as 0, and getType() is never consulted.
            return compareValues(lhs.order(), rhs.order())
        }
    }
}
