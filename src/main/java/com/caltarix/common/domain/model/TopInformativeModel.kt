/*
 * Pairs an icon reference with a title and holds no logic.
 */
package com.caltarix.common.domain.model

data class TopInformativeModel(val icon: Int, val title: String)
