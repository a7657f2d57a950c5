package garnofen.api.ota.common.locations.models

/**
 * The location asked for: its code in a code context.
 */
class Location(
    val locationCode: String,
    val codeContext: String = "GARNOFEN"
)
