/*
 * Models one bag row as a sealed hierarchy of three kinds, each holding a title, subtitle lines
 * and a state object. Each kind maps that state to its own drawable resource when the icon is
 * read.
 */
package com.caltarix.flightdetails.bags.component.bagitem

import com.caltarix.flightdetails.bags.component.bagitemstate.BagItemStateUiModel
import com.caltarix.mytripdetails.R

/**
 * Since the class is sealed, code that branches on it with `when` can handle Checked, Cabin and
 * SmallCabin without an else branch.
 */
sealed class BagItemUiModel {
    abstract val title: String
    abstract val subtitles: List<String>
    /**
     * Each subclass computes the icon from its state rather than taking it as a constructor
     * parameter, so it is left out of the data class's equals, hashCode and copy.
     */
    abstract val icon: Int
    abstract val bagItemStateUiModel: BagItemStateUiModel

    data class Checked(
        override val title: String,
        override val subtitles: List<String>,
        override val bagItemStateUiModel: BagItemStateUiModel
    ) : BagItemUiModel() {
        /**
         * The getter runs again on every read, and the `when` has no else branch, so a new
         * BagItemStateUiModel subtype stops this from compiling until it is mapped here. Undefined
         * falls back to the purchased drawable.
         */
        override val icon: Int
            get() = when (bagItemStateUiModel) {
                is BagItemStateUiModel.NotAvailable -> R.drawable.ic_checked_bag_unavailable
                is BagItemStateUiModel.Purchasable -> R.drawable.ic_checked_bag_purchasable
                is BagItemStateUiModel.Purchased -> R.drawable.ic_checked_bag_purchased
                is BagItemStateUiModel.Undefined -> R.drawable.ic_checked_bag_purchased
            }
    }

    data class Cabin(
        override val title: String,
        override val subtitles: List<String>,
        override val bagItemStateUiModel: BagItemStateUiModel
    ) : BagItemUiModel() {
        /**
         * Uses the same state-to-icon rule as Checked, but returns the cabin drawables.
         */
        override val icon: Int
            get() = when (bagItemStateUiModel) {
                is BagItemStateUiModel.NotAvailable -> R.drawable.ic_cabin_bag_unavailable
                is BagItemStateUiModel.Purchasable -> R.drawable.ic_cabin_bag_purchasable
                is BagItemStateUiModel.Purchased -> R.drawable.ic_cabin_bag_purchased
                is BagItemStateUiModel.Undefined -> R.drawable.ic_cabin_bag_purchased
            }
    }

    data class SmallCabin(
        override val title: String,
        override val subtitles: List<String>,
        override val bagItemStateUiModel: BagItemStateUiModel
    ) : BagItemUiModel() {
        /**
         * Uses the same state-to-icon rule as Checked, but returns the small-cabin drawables.
         */
        override val icon: Int
            get() = when (bagItemStateUiModel) {
                is BagItemStateUiModel.NotAvailable -> R.drawable.ic_small_cabin_bag_unavailable
                is BagItemStateUiModel.Purchasable -> R.drawable.ic_small_cabin_bag_purchasable
                is BagItemStateUiModel.Purchased -> R.drawable.ic_small_cabin_bag_purchased
                is BagItemStateUiModel.Undefined -> R.drawable.ic_small_cabin_bag_purchased
            }
    }
}
