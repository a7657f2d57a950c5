/*
 * Shows the cars cached for a booking as one clickable column in the trip timeline. The widget
 * hands its bookingId to the SmartBlockCars composable, which reaches the data source and the car
 * page through a Hilt entry point. SmartBlockCars reads the cached cars once per booking, and a
 * click anywhere on the column opens the car page for that booking.
 */
package com.caltarix.vehiclerental.implementation.smartblock.widget.timeline

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.caltarix.domain.deeplinks.CarParams
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.ui.extensions.scanForActivityWithException
import com.caltarix.vehiclerental.implementation.smartblock.data.datasource.SmartBlockDataSource
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The cars that the smart block fetched for a booking, each with its price; a tap opens the car rental
 * for the booking.
 */
class SmartBlockPersonalRecommendationWidget(private val bookingId: String) : TimelineWidget {
    override val composeScreen: @Composable () -> Unit
        get() = { SmartBlockCars(bookingId) }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmartBlockEntryPoint {
        fun smartBlockDataSource(): SmartBlockDataSource
        /**
         * JvmSuppressWildcards keeps this Kotlin function type free of Java wildcards, so it
         * matches the type of the function binding that Dagger holds.
         */
        fun carsPage(): (@JvmSuppressWildcards Activity) -> @JvmSuppressWildcards AutoPage<CarParams>
    }
}

@Composable
private fun SmartBlockCars(bookingId: String) {
    val context = LocalContext.current
    // Without keys, remember looks up the entry point once and keeps it for as long as the
    // composable stays in the composition.
    val entryPoint = remember {
        EntryPointAccessors.fromApplication(context, SmartBlockPersonalRecommendationWidget.SmartBlockEntryPoint::class.java)
    }
    // Keyed on bookingId, so a new booking reads the cache again. A null result becomes an empty
    // list, which leaves an empty column that can still be clicked.
    val cars = remember(bookingId) { entryPoint.smartBlockDataSource().getCachedCars(bookingId).orEmpty() }
    Column(
        modifier = Modifier.clickable {
            entryPoint.carsPage()(context.scanForActivityWithException())
                .apply { params = CarParams(ORIGIN, bookingId) }
                .navigate()
        }
    ) {
        cars.forEach { car ->
            Text(
                text = listOfNotNull(car.name, car.price?.let { "$it ${car.currencyCode.orEmpty()}" }).joinToString(" · "),
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

private const val ORIGIN = "TRIP_DETAILS"
