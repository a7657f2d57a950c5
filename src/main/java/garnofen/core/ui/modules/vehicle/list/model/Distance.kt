/*
 * Parcelable pair of a distance measure and its unit, both strings.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Distance(val measure: String, val unit: String) : Parcelable
