package com.caltarix.seatswidget.domain.model

/**
 * How many of a booking's travellers have bags: none, some, or all of them.
 */
enum class SeatsStateType(val trackingValue: String) {
    NONE("none"),
    SOME("some"),
    ALL("all"),
}
