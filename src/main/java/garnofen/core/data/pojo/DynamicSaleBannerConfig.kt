/*
 * Holds a sale banner's colours, images, terms link and visibility flags, with a separate
 * dark-mode value for each colour and image; Gson maps the image and terms JSON keys to
 * differently named properties.
 */
package garnofen.core.data.pojo

import com.google.gson.annotations.SerializedName

/**
 * Only type is non-nullable; every other setting may be null.
 */
data class DynamicSaleBannerConfig(
    val type: String,
    val captionColor: String?,
    val captionDarkColor: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("imageDark")
    val imageDarkUrl: String?,
    val textColor: String?,
    val textDarkColor: String?,
    val backgroundColor: String?,
    val backgroundDarkColor: String?,
    val linkColor: String?,
    val linkDarkColor: String?,
    @SerializedName("termsAndConditionsURL")
    val termsAndConditionsUrl: String?,
    val showCaption: Boolean?,
    val showTitle: Boolean?,
    val showDescription: Boolean?
)
