/*
 * Fixed age given to every child in the occupancy sent for hotel searches.
 */
package com.caltarix.accommodation.widget.domain.common.mapper

internal const val DEFAULT_CHILDREN_AGE = 10
