package garnofen.core.data.helpers

import java.text.NumberFormat

/** The number in the digits and grouping of the device's locale. */
fun Int.toLocalisedString(): String = NumberFormat.getInstance().format(this)
