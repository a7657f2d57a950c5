/*
 * Immutable pair of flags: whether insurance is offered and whether selected.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class Insurance(
        val offered: Boolean,
        val selected: Boolean
)
