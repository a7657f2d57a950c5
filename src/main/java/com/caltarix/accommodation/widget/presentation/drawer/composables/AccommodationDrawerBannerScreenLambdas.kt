/*
 * Holds two fixed calls to AccommodationDrawerBannerScreen, each built from an
 * AccommodationDrawerStaticBannerState and an empty click handler. The two share a title and
 * differ only in drawable, subtitle and disclaimer text, so there is one banner variant for each
 * image resource.
 */
package com.caltarix.accommodation.widget.presentation.drawer.composables

import androidx.compose.runtime.Composable
import com.caltarix.accommodation.R
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerStaticBannerState

@Suppress("UndocumentedPublicClass")
public object `ComposableSingletons$AccommodationDrawerBannerScreenKt` {

    @Suppress("UndocumentedPublicFunction", "MagicNumber")
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // Only the image is a resource reference. The texts are string literals, so they stay the
        // same on every device locale, and tapping the banner does nothing.
        AccommodationDrawerBannerScreen(
            state = AccommodationDrawerStaticBannerState(
                image = R.drawable.prime_accommodation_drawer_image,
                title = "Extra discounts ahead!",
                subtitle = "Alex, as a Prime member you get a voucher with exclusive discounts",
                disclaimerText = "Apply EPRIME"
            ),
            onStaticBannerClicked = {}
        )
    }

    @Suppress("UndocumentedPublicFunction", "MagicNumber")
    internal val lambda_2: @Composable () -> Unit = @Composable {
        AccommodationDrawerBannerScreen(
            state = AccommodationDrawerStaticBannerState(
                image = R.drawable.non_prime_accommodation_drawer_image,
                title = "Extra discounts ahead!",
                subtitle = "Saved on flights, save even bigger on hotels.",
                disclaimerText = "Book your hotel"
            ),
            onStaticBannerClicked = {}
        )
    }
}
