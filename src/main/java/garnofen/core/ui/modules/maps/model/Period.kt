/*
 * Pairs an opening Time with a closing Time as one value.
 */
package garnofen.core.ui.modules.maps.model

data class Period(
        val open: Time,
        val close: Time,)
