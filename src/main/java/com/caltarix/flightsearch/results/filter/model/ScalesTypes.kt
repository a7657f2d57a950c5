/*
 * The three stop categories a stops filter can allow.
 */
package com.caltarix.flightsearch.results.filter.model

enum class ScalesTypes {
    DIRECT,
    ONE_SCALE,
    MORE_SCALES,
}
