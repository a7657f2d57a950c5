/*
 * Draws the small-cabin-bag card: a padded column with a localized title and message. Its
 * dependencies come from a Hilt entry point on the application component, because a composable
 * function cannot take constructor injection. It reports a load when it enters composition and an
 * appearance when the column first becomes visible.
 */
package com.caltarix.smallcabinbagwidget.presentation.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.smallcabinbagwidget.data.datasource.tracker.SmallCabinBagWidgetTrackersSource
import com.caltarix.timeline.api.presentation.common.onVisible
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The card that tells that only a small cabin bag travels free on this booking's flights.
 */
@Composable
fun SmallCabinBagWidgetScreen(bookingId: String) {
    val context = LocalContext.current
    // remember keeps the looked-up entry point across recompositions; it is not keyed on context,
    // so the first lookup stays.
    val entryPoint = remember { EntryPointAccessors.fromApplication(context, SmallCabinBagWidgetEntryPoint::class.java) }
    val localizables = entryPoint.localizables()
    // Runs on entering composition and again whenever bookingId changes.
    LaunchedEffect(bookingId) { entryPoint.smallCabinBagWidgetTrackersSource().trackSmallCabinBagLoad() }
    // A plain array holds the flag, so setting it causes no recomposition. It is not reset when
    // bookingId changes, but a fresh one starts false if the card leaves and re-enters
    // composition.
    val appearanceTracked = remember { booleanArrayOf(false) }
    Column(
        modifier = Modifier
            .onVisible({
                if (!appearanceTracked[0]) {
                    appearanceTracked[0] = true
                    entryPoint.smallCabinBagWidgetTrackersSource().trackSmallCabinBagAppearance()
                }
            })
            .padding(16.dp)
    ) {
        Text(text = localizables.getString("small_cabin_bag_widget_title"))
        Text(text = localizables.getString("small_cabin_bag_widget_message"))
    }
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SmallCabinBagWidgetEntryPoint {
    fun localizables(): GetLocalizablesInterface
    fun smallCabinBagWidgetTrackersSource(): SmallCabinBagWidgetTrackersSource
}
