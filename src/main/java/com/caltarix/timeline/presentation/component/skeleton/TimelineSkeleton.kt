/*
 * Shows a looping Lottie loading animation inside a flat themed card, as a placeholder for the
 * timeline. The composition is loaded from a raw resource and its progress is animated endlessly.
 * The animation reads that progress lazily on each frame.
 */
package com.caltarix.timeline.presentation.component.skeleton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.caltarix.timeline.implementation.R
import com.caltarix.ui.compose.BrandsTheme

@Composable
fun TimelineSkeletonComposable(
    modifier: Modifier = Modifier
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_timeline_loading))
    // Int.MAX_VALUE iterations is the value Lottie uses for looping forever, so the skeleton never
    // stops on its own.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = Int.MAX_VALUE
    )

    Card(
        shape = RoundedCornerShape(BrandsTheme.dimens.base, BrandsTheme.dimens.base),
        backgroundColor = BrandsTheme.colors.neutral0,
        elevation = BrandsTheme.elevation.zero,
    ) {
        // The caller's modifier goes on the animation, not the Card, so any size or padding passed
        // in applies inside the card.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = modifier
                .fillMaxWidth()
                .padding(top = BrandsTheme.dimens.big4x),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Preview
@Composable
private fun TimelineSkeletonPreview() {
    TimelineSkeletonComposable()
}
