/*
 * Holds five prebuilt composable lambdas, each taking an AnnotatedString and drawing it as Text in
 * the theme's heading4Medium style. The five bodies are identical, so any of them gives the same
 * output for the same string. All styling beyond the base style comes from the string the caller
 * passes in.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.caltarix.ui.compose.BrandsTheme

@Suppress("unused")
object ComposableSingletonsAnnotatedTextWithStyleForBoldTagsKt {
    /**
     * Span styles inside annotatedString override heading4Medium only over their own ranges.
     */
    internal val `lambda-1`: @Composable (AnnotatedString) -> Unit = @Composable {
            annotatedString: AnnotatedString ->
        Text(
            text = annotatedString,
            style = BrandsTheme.typography.heading4Medium,
        )
    }

    internal val `lambda-2`: @Composable (AnnotatedString) -> Unit = @Composable {
            annotatedString: AnnotatedString ->
        Text(
            text = annotatedString,
            style = BrandsTheme.typography.heading4Medium,
        )
    }

    internal val `lambda-3`: @Composable (AnnotatedString) -> Unit = @Composable {
            annotatedString: AnnotatedString ->
        Text(
            text = annotatedString,
            style = BrandsTheme.typography.heading4Medium,
        )
    }

    internal val `lambda-4`: @Composable (AnnotatedString) -> Unit = @Composable {
            annotatedString: AnnotatedString ->
        Text(
            text = annotatedString,
            style = BrandsTheme.typography.heading4Medium,
        )
    }

    /**
     * Same body as the four lambdas above.
     */
    internal val `lambda-5`: @Composable (AnnotatedString) -> Unit = @Composable {
            annotatedString: AnnotatedString ->
        Text(
            text = annotatedString,
            style = BrandsTheme.typography.heading4Medium,
        )
    }
}
