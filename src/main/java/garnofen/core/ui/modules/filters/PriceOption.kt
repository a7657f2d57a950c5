/*
 * Holds a price range pair and whether all cars stay included.
 */
package garnofen.core.ui.modules.filters

data class PriceOption(var priceRange: Pair<Double, Double>, val shouldIncludeAllCars: Boolean)
