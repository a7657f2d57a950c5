/*
 * Holds one fixed error model with a title, a description and a Retry button label.
 */
package com.caltarix.flightdetails.bags.error

object BagsInfoPageErrorStubs {
    val bagsInfoPageErrorUiModel = BagsInfoPageErrorUiModel(
        title = "Something went wrong",
        description = "We could not load your bags information.",
        cta = "Retry"
    )
}
