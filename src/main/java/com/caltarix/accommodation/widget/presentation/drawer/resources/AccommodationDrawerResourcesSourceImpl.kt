/*
 * Maps each drawer color slot to a fixed resource from the module's R class; every getter returns
 * a constant, so results never change at runtime.
 */
package com.caltarix.accommodation.widget.presentation.drawer.resources

import com.caltarix.accommodation.R

class AccommodationDrawerResourcesSourceImpl : AccommodationDrawerResourcesSource {
    override val headerContentColor: Int
        get() = R.color.neutral_10

    override val headerBackgroundColor: Int
        get() = R.color.neutral_100

    override val expandedDrawerBackground: Int
        get() = R.color.neutral_0

    override val collapsedBackgroundColor: Int
        get() = R.color.neutral_20

    override val collapsedTextColor: Int
        get() = R.color.accommodation_drawer_collapsed_text_color

    /**
     * Same resource as the collapsed background, so both states share a background color.
     */
    override val uncollapsedBackgroundColor: Int
        get() = R.color.neutral_20

    /**
     * Builds a new two-item list on each read.
     */
    override val uncollapsedTextColors: List<Int>
        get() = listOf(
            R.color.accommodation_drawer_uncollapsed_text_color_gradient_1,
            R.color.accommodation_drawer_uncollapsed_text_color_gradient_2,
        )
}
