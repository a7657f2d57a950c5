/*
 * Builds the price text for the daily view: with a discount, the pre-discount amount is struck
 * through, tinted with the caller's colour and set in the large font, then a space and the
 * localised total sentence follow; without one, only that sentence is shown. The subtitle fills
 * the per-day template with pricePerDay, and both methods only read constructor values.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import garnofen.core.R
import garnofen.core.utils.Languages

/**
 * Handles the daily price display: the total price text, preceded by the struck-through amount before discount
 * when there is a discount, with the price per day as subtitle
 */
internal class PriceDisplayDailyVO(
    private val totalPrice: String,
    private val localisedTotalPriceBeforeDiscount: String,
    private val hasDiscount: Boolean,
    private val pricePerDay: String
) : PriceDisplayVO {

    override fun spannedPriceDisplay(context: Context, leftTextColor: Int): SpannedString {

        val spannableBuilder = SpannableStringBuilder()
        // Fills the literal ${x} placeholder of the localised total template with totalPrice; this
        // sentence is the whole text when there is no discount.
        val totalPricePerDate = context.getString(R.string.Carblock_Total).replace("\${x}", totalPrice)
        if (hasDiscount) {
            val color = ForegroundColorSpan(leftTextColor)
            val originalPriceStart = spannableBuilder.length
            // Arguments are evaluated left to right, so the end argument appends the old price and
            // returns the new length; for an empty builder and "€120" the span covers 0 to 4.
            spannableBuilder.setSpan(
                StrikethroughSpan(),
                spannableBuilder.length,
                spannableBuilder.append(localisedTotalPriceBeforeDiscount).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.setSpan(color, originalPriceStart, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val fontSizeLarge = context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)
            val sizeSpan = AbsoluteSizeSpan(fontSizeLarge)
            // Start 0 is where the old price begins, because the builder was empty before the old
            // price was appended.
            spannableBuilder.setSpan(sizeSpan, 0, localisedTotalPriceBeforeDiscount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            spannableBuilder.append(" ").append(totalPricePerDate)
        } else {
            spannableBuilder.append(totalPricePerDate)
        }

        return SpannedString(spannableBuilder)
    }

    override fun subTitle(languages: Languages) : String {
        return languages.get(R.string.Carblock_PricePerDay).replace("\${x}", pricePerDay)
    }
}
