package com.caltarix.drawer.domain.model

/**
 * Where a drawer of the deck stands: a tab with its title, a taller tab with the subtitle too, or
 * open over the trip with its content.
 */
enum class DrawerState {
    COLLAPSED,
    UNCOLLAPSED,
    EXPANDED
}
