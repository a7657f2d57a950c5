package com.caltarix.bagswidget.domain.model

/**
 * How many of a booking's travellers have bags: none, some, or all of them.
 */
enum class BagsStateType(val trackingValue: String) {
    NONE("none"),
    SOME("some"),
    ALL("all"),
}
