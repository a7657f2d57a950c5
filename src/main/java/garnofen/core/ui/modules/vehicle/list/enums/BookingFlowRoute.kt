/*
 * Two possible targets for the booking flow: native or web.
 */
package garnofen.core.ui.modules.vehicle.list.enums

enum class BookingFlowRoute {
    NATIVE,
    WEB
}
