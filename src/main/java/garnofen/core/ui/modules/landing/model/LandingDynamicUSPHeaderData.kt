/*
 * A header USP row with the fixed title key, no URL data and type 0, so it sorts first.
 */
package garnofen.core.ui.modules.landing.model

class LandingDynamicUSPHeaderData : LandingDynamicUSP {
    override val stringKey: String
        get() = LandingDynamicUSP.USP_HEADER_RESOURCE_VALUE
    override val urlData: LandingUSPUrlData?
        get() = null
    override val type: Int
        get() = 0
}
