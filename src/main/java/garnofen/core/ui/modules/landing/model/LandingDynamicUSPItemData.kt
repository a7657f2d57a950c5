/*
 * An item USP row carrying its own key, an icon colour string and required URL data, with fixed
 * type 1.
 */
package garnofen.core.ui.modules.landing.model

class LandingDynamicUSPItemData(
    private val baseStringId: String,
    private val iconColor: String,
    override val urlData: LandingUSPUrlData
) : LandingDynamicUSP {
    override val stringKey: String
        get() = baseStringId
    override val type: Int
        get() = 1

    fun iconColor(): String = iconColor
}
