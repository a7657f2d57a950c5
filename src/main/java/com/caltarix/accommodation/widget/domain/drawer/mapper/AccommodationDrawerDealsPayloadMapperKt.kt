/*
 * Number of deals requested per drawer load, sent as maxResults.
 */
package com.caltarix.accommodation.widget.domain.drawer.mapper

internal const val DEALS_TO_REQUEST = 5
