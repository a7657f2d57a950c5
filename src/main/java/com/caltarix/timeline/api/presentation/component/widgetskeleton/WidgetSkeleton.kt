/*
 * Shows a looping animation stretched to the full available width as a widget placeholder. The
 * composition loads from a raw resource and is null until ready, so nothing appears at first.
 * After that, the animated progress state picks each frame.
 */
package com.caltarix.timeline.api.presentation.component.widgetskeleton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.caltarix.timeline.api.R

@Composable
fun WidgetSkeletonComposable(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_widget_loading))
    // IterateForever restarts the animation for as long as this composable stays composed.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillBounds
    )
}

@Preview
@Composable
fun WidgetLoaderPreview() {
    WidgetSkeletonComposable()
}
