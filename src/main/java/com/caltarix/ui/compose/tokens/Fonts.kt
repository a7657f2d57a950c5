package com.caltarix.ui.compose.tokens

import androidx.compose.ui.text.font.FontFamily

/**
 * Roboto is the platform's sans-serif face.
 */
val robotoFamily: FontFamily = FontFamily.SansSerif
