package com.caltarix.domain.virtualemail

/**
 * What the help ("virtual email") page is opened for.
 */
enum class GenericWidgetConfiguration {
    SELECT_BAGS
}
