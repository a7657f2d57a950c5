/*
 * Holds an order value alongside a production and a development URL string.
 */
package garnofen.core.data.pojo

data class URL(val order: String, val productionURL: String, val developmentURL: String)
