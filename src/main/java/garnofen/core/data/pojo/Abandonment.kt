/*
 * Holds two on/off flags and an optional base URL as an immutable value.
 */
package garnofen.core.data.pojo

data class Abandonment(
    val enable: Boolean,
    val autoOptIn: Boolean,
    val baseURL: String?
)
