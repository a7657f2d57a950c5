/*
 * Every style is built by one private helper, so all of them share one font family and differ only
 * in size, line height and weight. The sizes in sp follow the role, from 20 for the heading down
 * to 10.
 */
package com.caltarix.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.caltarix.ui.compose.tokens.robotoFamily

/**
 * Text styles by role and size (base 16 sp, small 14, x-small 12, xx-small 10) and weight.
 */
object BrandTypography {
    val heading4Medium = style(20.sp, 28.sp, FontWeight.Medium)
    val heading5Bold = style(18.sp, 24.sp, FontWeight.Bold)
    val bodyBaseRegular = style(16.sp, 24.sp, FontWeight.Normal)
    val bodyBaseSemiBold = style(16.sp, 24.sp, FontWeight.SemiBold)
    val bodyBaseBold = style(16.sp, 24.sp, FontWeight.Bold)
    val bodySmallRegular = style(14.sp, 20.sp, FontWeight.Normal)
    val bodySmallSemiBold = style(14.sp, 20.sp, FontWeight.SemiBold)
    val bodySmallBold = style(14.sp, 20.sp, FontWeight.Bold)
    val bodyXSmallRegular = style(12.sp, 16.sp, FontWeight.Normal)
    val bodyXSmallSemiBold = style(12.sp, 16.sp, FontWeight.SemiBold)
    val bodyXXSmallBold = style(10.sp, 14.sp, FontWeight.Bold)

    /**
     * Line height is passed apart from size because the ratio is not fixed: 16 sp text gets 24 sp
     * lines (1.5), but 10 sp text gets 14 sp lines (1.4).
     */
    private fun style(size: TextUnit, lineHeight: TextUnit, weight: FontWeight) =
        TextStyle(fontFamily = robotoFamily, fontSize = size, lineHeight = lineHeight, fontWeight = weight)
}
