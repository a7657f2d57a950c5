package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class for customising your UTM tracking parameters.
 * @property utmSource Customize the UTM source parameter.
 * @property utmCampaign Customize the UTM campaign parameter.
 * @property utmMedium Customize the UTM medium parameter.
 * @property utmTerm Customize the UTM term parameter.
 * @property utmContent Customize the UTM content parameter.
 */
@Parcelize
data class CTUtmParameters(
    val utmSource: String?,
    val utmCampaign: String?,
    val utmMedium: String?,
    val utmTerm: String?,
    val utmContent: String?,
) : Parcelable
