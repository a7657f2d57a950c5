/*
 * Supplies fixed Android resource ids for the bags widget's icons, pictures and background colour.
 */
package com.caltarix.bagswidget.data.datasource.resource

import com.caltarix.timeline.implementation.R

internal class BagsWidgetResourcesSourceImpl : BagsWidgetResourcesSource {
    override val informativeIcon = R.drawable.ic_widget_card_info
    override val informativeBackground = R.color.neutral_10
    override val picture = R.drawable.ic_bag_restyle
    override val allSelectedBagsPicture = R.drawable.ic_all_selected_bags
    /**
     * The all-selected icon reuses the drawable of the informative icon.
     */
    override val allSelectedBagsIcon = R.drawable.ic_widget_card_info
    override val actionIcon = R.drawable.ic_chevron
    /**
     * The none and some states share one drawable; only the all state gets the confirmed one.
     */
    override val bagsNoneIcon = R.drawable.ic_bags_revamp
    override val bagsSomeIcon = R.drawable.ic_bags_revamp
    override val bagsAllIcon = R.drawable.ic_bags_confirmed_revamp
}
