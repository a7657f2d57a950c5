/*
 * Shows a single loyalty banner in a RecyclerView, or nothing until data arrives. updateData
 * stores the banner data and triggers a full rebind, after which getItemCount reports one item.
 * onCreateViewHolder picks the banner layout from the current theme rather than from the view
 * type. onBindViewHolder passes the stored data, plus the info icon callback for the logo-and-text
 * layout, to whichever holder was created.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingLoyaltyLogoTextBannerBinding
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingLoyaltyLogoAndTextBannerViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingLoyaltyViewHolder
import garnofen.core.utils.ThemeUtil

internal class LoyaltyAdapter(
    var onInfoIconClick: ((String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var loyaltyUiData: LandingLoyaltyUiData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The theme decides the template, so every holder this adapter creates uses the same
        // layout whatever viewType is passed in.
        return when (getTemplateType(parent.context)) {
            LoyaltyBannerTemplate.DEFAULT -> LandingLoyaltyViewHolder(LandingLoyaltyView(parent.context))
            LoyaltyBannerTemplate.LOGO_AND_TEXT -> LandingLoyaltyLogoAndTextBannerViewHolder(
                CtLandingLoyaltyLogoTextBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertions rely on getItemCount returning 0 until updateData has run, so no
        // bind happens before data exists.
        when (holder) {
            is LandingLoyaltyViewHolder -> holder.bind(loyaltyUiData!!)
            is LandingLoyaltyLogoAndTextBannerViewHolder -> holder.bind(loyaltyUiData!!, onInfoIconClick)
        }
    }

    /**
     * Either 0 or 1: the banner is one row when data is present.
     */
    override fun getItemCount(): Int = loyaltyUiData?.let { 1 } ?: 0

    fun updateData(loyaltyUiData: LandingLoyaltyUiData) {
        this.loyaltyUiData = loyaltyUiData
        notifyDataSetChanged()
    }

    private fun getTemplateType(context: Context): LoyaltyBannerTemplate {
        val style = ThemeUtil.getStyleFromAttribute(
            context.theme,
            R.attr.ctLoyaltyLandingBannerStyle
        )
        // The enum value read from the banner style is used directly as an ordinal, so the
        // declaration order of LoyaltyBannerTemplate must match the attribute's enum values; for
        // example value 1 selects the second declared constant.
        val index = ThemeUtil.getAttributeEnumValueFromStyle(
            context,
            style,
            R.styleable.CTBannerTemplate,
            R.styleable.CTBannerTemplate_ctBannerTemplate
        )

        return LoyaltyBannerTemplate.values()[index]
    }
}
