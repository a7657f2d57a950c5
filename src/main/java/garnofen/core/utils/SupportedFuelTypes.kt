/*
 * String codes for ten fuel types, with two checks: membership among all ten codes and among an
 * eco-friendly subset of four. Both checks use exact, case-sensitive matching.
 */
package garnofen.core.utils

object SupportedFuelTypes {

    const val PETROL = "Petrol"
    const val ELECTRIC_PLUS = "Electric_Plus"
    const val HYDROGEN = "Hydrogen"
    const val COMPRESSED = "LPG"
    const val ELECTRIC = "Electric"
    const val ETHANOL = "Ethanol"
    const val MULTIFUEL = "MultiFuel"
    const val PLUG_IN_HYBRID = "PlugInHybrid"
    const val DIESEL = "Diesel"
    const val HYBRID = "Hybrid"

    /**
     * A null fuelType is in neither list, so both checks return false for it, and lower-case
     * "petrol" fails too.
     */
    fun isSupportedFuelType(fuelType: String?) = fuelType in listOf(
        PETROL,
        ELECTRIC_PLUS,
        HYDROGEN,
        COMPRESSED,
        ELECTRIC,
        ETHANOL,
        MULTIFUEL,
        PLUG_IN_HYBRID,
        DIESEL,
        HYBRID
    )

    fun isEcoFriendly(fuelType: String?) = fuelType in listOf(
        ELECTRIC_PLUS,
        ELECTRIC,
        PLUG_IN_HYBRID,
        HYBRID
    )
}
