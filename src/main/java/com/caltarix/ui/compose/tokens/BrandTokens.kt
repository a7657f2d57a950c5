package com.caltarix.ui.compose.tokens

import androidx.compose.ui.graphics.Color

/**
 * The colours that set one brand (or its Prime variant) apart; the rest of the palette is shared.
 */
sealed class BrandTokens(
    val colorPrimary: Color,
    val colorPrimary20: Color,
    val colorPrimary30: Color,
    val colorPrimary50: Color,
    val colorPrimary80: Color,
    val colorPrimary90: Color,
    val colorSecondary50: Color,
) {
    object Edreams : BrandTokens(
        colorPrimary = Color(0xFF1566C0),
        colorPrimary20 = Color(0xFFD3E3F8),
        colorPrimary30 = Color(0xFFA9C8F0),
        colorPrimary50 = Color(0xFF1566C0),
        colorPrimary80 = Color(0xFF0B3A70),
        colorPrimary90 = Color(0xFF06213F),
        colorSecondary50 = Color(0xFFFFC21A),
    )

    object EdreamsPrime : BrandTokens(
        colorPrimary = Color(0xFF5B2D90),
        colorPrimary20 = Color(0xFFE4D9F2),
        colorPrimary30 = Color(0xFFC8B2E4),
        colorPrimary50 = Color(0xFF5B2D90),
        colorPrimary80 = Color(0xFF33195A),
        colorPrimary90 = Color(0xFF1C0D33),
        colorSecondary50 = Color(0xFFFFC21A),
    )
}

/**
 * The Prime variant of these tokens when [isPrime], else the tokens themselves.
 */
internal fun BrandTokens.forPrime(isPrime: Boolean): BrandTokens = when {
    isPrime && this is BrandTokens.Edreams -> BrandTokens.EdreamsPrime
    else -> this
}
