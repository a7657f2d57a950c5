package garnofen.core.utils.extensions

import android.content.res.Resources
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Rounds half up, so 12.5 gives "13%". An Int or Long is formatted as its Double value.
 */
fun Number.toPercentageFormat() = "%1\$.0f%%".format(this.toDouble())

fun takeIfNotZero(count: Int?): Int? = if (count == 0) null else count
fun takeIfNotZero(count: Double?): Double? = if (count == 0.0) null else count

/**
 * 2 dp at density 2.75 is 5.5, rounded to 6 px.
 */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun formatToOneDecimal(value: Double?) = value?.let { DecimalFormat("0.0").format(it) }
fun formatToTwoDecimals(value: Double?) = value?.let { DecimalFormat("0.00").format(it) }
fun formatToTwoDecimalsNonZero(value: Double?) = value?.let { DecimalFormat("0.##").format(it) }
