/*
 * Builds the loyalty banner from theme style attributes and ui data. The banner style is resolved
 * once per holder from the theme. Bind then applies the image, the description, the gradient
 * background and the info icon in turn. Each step reads optional values from that style and falls
 * back to the layout or to remote data when an attribute is missing. Taps on the info icon
 * container pass the terms url to the callback.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingLoyaltyLogoTextBannerBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.ui.setCardGradientBackground

internal class LandingLoyaltyLogoAndTextBannerViewHolder(
    private val binding: CtLandingLoyaltyLogoTextBannerBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    /**
     * This is resolved at construction, so a theme change reaches only holders created afterwards.
     */
    private val style = ThemeUtil.getStyleFromAttribute(context.theme, R.attr.ctLoyaltyLandingBannerStyle)

    fun bind(uiData: LandingLoyaltyUiData, logoClickCallback: ((url: String) -> Unit)?) {
        setImage(uiData)
        setContent(uiData)
        setGradientBackground()
        setInfoIcon(uiData.termAndConditionsUrl)

        addClickListener(uiData.termAndConditionsUrl, logoClickCallback)
    }

    private fun addClickListener(url: String, logoClickCallback: ((url: String) -> Unit)?) {
        binding.loyaltyInfoIconContainer.setOnClickListener {
            logoClickCallback?.invoke(url)
        }
    }

    private fun setImage(data: LandingLoyaltyUiData) {
        val drawableResId = ThemeUtil.getAttributeResourceFromStyle(context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerImageDrawable)
        // A drawable set in the style takes precedence over the remote icon. A value of -1 means
        // the style has none, so the dark or the light url is loaded according to the current
        // mode.
        if (drawableResId != -1) {
            val drawable = ContextCompat.getDrawable(context, drawableResId)
            binding.imgLoyaltyBannerCentral.setImageDrawable(drawable)
        } else {
            val url = if (ThemeUtil.isDarkMode(context)) data.darkIconUrl else data.lightIconUrl
            binding.imgLoyaltyBannerCentral.load(context, url)
        }
    }

    private fun setContent(data: LandingLoyaltyUiData) {
        // A blank description leaves the text view untouched. A missing color (null) or font (-1)
        // keeps the layout's own value.
        if (data.description.isNotBlank()) {
            val textColor = ThemeUtil.getAttributeColorFromStyle(context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerTextColor)
            val fontId = ThemeUtil.getAttributeResourceFromStyle(context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerFont)

            binding.txtLoyaltyBannerContent.apply {
                if (textColor != null) {
                    setTextColor(textColor)
                }
                if (fontId != -1) {
                    typeface = ResourcesCompat.getFont(this.context, fontId)
                }
                text = data.description
            }
        }
    }

    private fun setGradientBackground() {
        binding.root.setCardGradientBackground(getBackgroundColors())
    }

    private fun getBackgroundColors(): Pair<Int, Int> {
        // The primary color comes from the banner style, or else from the theme's colorPrimary.
        // The secondary color falls back to the primary, so a style with only one color gives a
        // flat gradient whose two ends are equal.
        val colorPrimary = ThemeUtil.getAttributeColorFromStyle(context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerBackgroundColor)
            ?: ThemeUtil.getAttributeColor(context.theme, R.attr.colorPrimary)

        val colorSecondary = ThemeUtil.getAttributeColorFromStyle(context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerSecondaryBackgroundColor)
            ?: colorPrimary

        return Pair(colorPrimary, colorSecondary)
    }

    private fun setInfoIcon(termAndConditionsUrl: String) {
        // Without a terms url there is nothing to open, so the icon is hidden and left untinted.
        if (termAndConditionsUrl.isBlank()) {
            binding.imgLoyaltyInfoIcon.visibility = View.GONE
            return
        }
        binding.imgLoyaltyInfoIcon.visibility = View.VISIBLE

        val infoIconColor = ThemeUtil.getAttributeColorFromStyle(context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerInfoButtonColor)
        // Without a themed info color, the layout's own icon image is kept as it is.
        infoIconColor?.let {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ct_info_black)?.apply {
                setTint(it)
            }
            binding.imgLoyaltyInfoIcon.setImageDrawable(drawable)
        }
    }
}
