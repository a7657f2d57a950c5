/*
 * A footnote USP row whose key is the id it was given, with no URL data, fixed type 2 and a
 * divider flag.
 */
package garnofen.core.ui.modules.landing.model

class LandingDynamicUSPFootnoteData(
    private val baseStringId: String,
    private val hideDivider: Boolean
) : LandingDynamicUSP {
    override val stringKey: String
        get() = baseStringId
    override val urlData: LandingUSPUrlData?
        get() = null
    override val type: Int
        get() = 2

    fun hideDivider(): Boolean = hideDivider
}
