/*
 * Speed bands that toChargeSpeedCategory picks from a connector's maximum kW rate.
 */
package garnofen.core.ui.modules.maps.helpers

enum class ChargeSpeedCategory  {
    CONNECTION_SPEED_SLOW,
    CONNECTION_SPEED_FAST,
    CONNECTION_SPEED_RAPID,
    CONNECTION_SPEED_ULTRA_RAPID,
    CONNECTION_SPEED_UNSPECIFIED,
}
