/*
 * Supplies color resource IDs for a drawer's header, its expanded body, and its collapsed and
 * uncollapsed states.
 */
package com.caltarix.accommodation.widget.presentation.drawer.resources

import androidx.annotation.ColorRes

interface AccommodationDrawerResourcesSource {

    @get:ColorRes
    val headerContentColor: Int

    @get:ColorRes
    val headerBackgroundColor: Int

    @get:ColorRes
    val expandedDrawerBackground: Int

    @get:ColorRes
    val collapsedBackgroundColor: Int

    @get:ColorRes
    val collapsedTextColor: Int

    @get:ColorRes
    val uncollapsedBackgroundColor: Int

    /**
     * A list of color resources rather than one, holding several text colors.
     */
    @get:ColorRes
    val uncollapsedTextColors: List<Int>
}
