/*
 * Pairs an action value with an optional utility, defaulting to DecodeGoogleId.
 */
package garnofen.api.ota.common.util

class Action(
    val value: String,
    val utility: String? = "DecodeGoogleId"
)
