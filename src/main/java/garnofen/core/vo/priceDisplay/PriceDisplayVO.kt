package garnofen.core.vo.priceDisplay

import android.content.Context
import android.text.SpannedString
import garnofen.core.utils.Languages

/**
 * A way of showing a car's price: the styled price line and the text under it.
 */
interface PriceDisplayVO {
    fun spannedPriceDisplay(context: Context, leftTextColor: Int): SpannedString
    fun subTitle(languages: Languages): String
}
