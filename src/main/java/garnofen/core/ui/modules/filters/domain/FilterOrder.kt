package garnofen.core.ui.modules.filters.domain

/**
 * The order of the sections of the filters screen.
 */
enum class FilterOrder {
    PRICE,
    CAR_SIZE,
    ECO_FRIENDLY,
    TRANSMISSION,
    SUPPLIER
}
