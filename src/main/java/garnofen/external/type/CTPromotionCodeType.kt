/*
 * Parcelable choice of how a promotion code is handled: a fixed code, entry inside the app, or the
 * feature turned off.
 */
package garnofen.external.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CTPromotionCodeType : Parcelable {
    @Parcelize
    class WithCodeType(val promotionCode: String) : CTPromotionCodeType(), Parcelable
    @Parcelize
    object UseInAppInputType : CTPromotionCodeType()
    @Parcelize
    object FeatureOffType : CTPromotionCodeType(), Parcelable
}
