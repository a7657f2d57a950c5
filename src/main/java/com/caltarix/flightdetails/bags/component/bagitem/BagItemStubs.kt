/*
 * Supplies fixed sample BagItemUiModel values that cross three bag kinds (personal item, cabin,
 * checked) with four states taken from BagItemStateStubs, giving twelve instances in all. Each
 * kind shares one title constant and one subtitle list across its four instances, so only the
 * state object differs between them. Because the models are data classes, two stubs of the same
 * kind compare equal exactly when their state stubs are equal.
 */
package com.caltarix.flightdetails.bags.component.bagitem

import com.caltarix.flightdetails.bags.component.bagitemstate.BagItemStateStubs

/**
 * The object's properties are created once, on first access, and every caller then receives the
 * same instances.
 */
internal object BagItemStubs {

    private const val CABIN_TITLE = "Cabin bag"
    private const val CHECKED_TITLE = "Checked bag"
    private const val SMALL_CABIN_TITLE = "Personal item"

    /**
     * Each entry in a subtitle list is a separate string, so a dimension line and a weight limit
     * can be listed as two items, as CHECKED_SUBTITLES does.
     */
    private val SMALL_CABIN_SUBTITLES = listOf("55x40x25cm, up to 10kg")
    /**
     * Cabin items get an empty list, so unlike the other two kinds they carry no subtitle text at
     * all.
     */
    private val CABIN_SUBTITLES = emptyList<String>()
    private val CHECKED_SUBTITLES = listOf("100x60x40cm for each bag", "Up to 100kg in total")

    /**
     * Every purchased stub in this object uses statePurchasedSingle, whichever bag kind it is.
     */
    val smallCabinPurchased = BagItemUiModel.SmallCabin(
        title = SMALL_CABIN_TITLE,
        subtitles = SMALL_CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.statePurchasedSingle
    )
    val smallCabinPurchasable = BagItemUiModel.SmallCabin(
        title = SMALL_CABIN_TITLE,
        subtitles = SMALL_CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.statePurchasable
    )
    val smallCabinNotAvailable = BagItemUiModel.SmallCabin(
        title = SMALL_CABIN_TITLE,
        subtitles = SMALL_CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.stateNotAvailable
    )
    /**
     * An undefined state still resolves to the purchased drawable through the icon getter in
     * BagItemUiModel, so this stub shows the same icon as smallCabinPurchased.
     */
    val smallCabinUndefined = BagItemUiModel.SmallCabin(
        title = SMALL_CABIN_TITLE,
        subtitles = SMALL_CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.stateUndefined
    )

    val cabinPurchased = BagItemUiModel.Cabin(
        title = CABIN_TITLE,
        subtitles = CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.statePurchasedSingle
    )
    val cabinPurchasable = BagItemUiModel.Cabin(
        title = CABIN_TITLE,
        subtitles = CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.statePurchasable
    )
    val cabinNotAvailable = BagItemUiModel.Cabin(
        title = CABIN_TITLE,
        subtitles = CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.stateNotAvailable
    )
    val cabinUndefined = BagItemUiModel.Cabin(
        title = CABIN_TITLE,
        subtitles = CABIN_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.stateUndefined
    )

    val checkedPurchased = BagItemUiModel.Checked(
        title = CHECKED_TITLE,
        subtitles = CHECKED_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.statePurchasedSingle
    )
    val checkedPurchasable = BagItemUiModel.Checked(
        title = CHECKED_TITLE,
        subtitles = CHECKED_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.statePurchasable
    )
    val checkedNotAvailable = BagItemUiModel.Checked(
        title = CHECKED_TITLE,
        subtitles = CHECKED_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.stateNotAvailable
    )
    val checkedUndefined = BagItemUiModel.Checked(
        title = CHECKED_TITLE,
        subtitles = CHECKED_SUBTITLES,
        bagItemStateUiModel = BagItemStateStubs.stateUndefined
    )
}
