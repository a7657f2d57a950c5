/*
 * Contract for anything that supplies a service base URL string.
 */
package garnofen.core.network

interface BaseUrl {
    fun url(): String
}
