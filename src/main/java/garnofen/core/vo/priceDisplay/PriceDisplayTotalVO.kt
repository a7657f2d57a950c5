/*
 * Builds the price text for the total view: with a discount, the pre-discount amount is struck
 * through, tinted and set in the large font, followed by a space and the total in bold; without
 * one, only the bare total is shown. The subtitle chooses between voucher texts and price texts by
 * isCustomCashTreatment, and within each between a per-days template and a fixed text by duration.
 * All values come from the constructor, so the methods can be called in any order and repeatedly.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import garnofen.core.R
import garnofen.core.utils.Languages

/**
 * Handles the total price display: the total price, preceded by the struck-through amount before discount
 * when there is a discount, with a duration dependent subtitle
 */
internal class PriceDisplayTotalVO(
    private val totalPrice: String,
    private val localisedTotalPriceBeforeDiscount: String,
    private val hasDiscount: Boolean,
    private val duration: Int,
    private val isCustomCashTreatment: Boolean
) : PriceDisplayVO {

    override fun spannedPriceDisplay(context: Context, leftTextColor: Int): SpannedString {
        val spannableBuilder = SpannableStringBuilder()
        if (hasDiscount) {
            val color = ForegroundColorSpan(leftTextColor)
            val originalPriceStart = spannableBuilder.length
            // The start is the length before the old price is appended and the end is the length
            // after it, because the append runs while the arguments are evaluated.
            spannableBuilder.setSpan(
                StrikethroughSpan(),
                spannableBuilder.length,
                spannableBuilder.append(localisedTotalPriceBeforeDiscount).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.setSpan(color, originalPriceStart, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableBuilder.append(" ")

            val fontSizeLarge = context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)
            val sizeSpan = AbsoluteSizeSpan(fontSizeLarge)
            spannableBuilder.setSpan(sizeSpan, 0, localisedTotalPriceBeforeDiscount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val style = StyleSpan(Typeface.BOLD)
            // The bold span starts after the space, so only totalPrice is bold; with the old price
            // "€120" the total begins at index 5.
            val totalStart = spannableBuilder.length
            spannableBuilder.append(totalPrice)
            spannableBuilder.setSpan(style, totalStart, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            spannableBuilder.append(totalPrice)
        }

        return SpannedString(spannableBuilder)
    }

    override fun subTitle(languages: Languages) : String {
        return if (isCustomCashTreatment) {
            resolveCashPriceText(languages)
        } else
            resolveTotalPriceText(languages)
    }

    private fun resolveCashPriceText(languages: Languages): String {
        // Only durations above 1 use the per-days template; 1, 0 and negative values get the fixed
        // single-day voucher text. For example, duration 3 puts "3" in place of ${x}, which is
        // matched ignoring case.
        return if (duration > 1)
            languages.get(R.string.voucher_for_days).replace(
                "\${x}",
                "$duration",
                true
            ) // Translation depends on duration
        else
            languages.get(R.string.voucher_for_day)
    }

    private fun resolveTotalPriceText(languages: Languages): String {
        return if (duration > 1)
            // Translation depends on duration
            languages.get(R.string.Price_for_days).replace(
                "\${x}",
                duration.toString(),
                true
            )
        else
            languages.get(R.string.vehicle_total_price)
    }
}
