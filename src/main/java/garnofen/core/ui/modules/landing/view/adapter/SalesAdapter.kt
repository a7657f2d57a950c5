/*
 * Shows at most one sales banner in a RecyclerView, built from a single SalesUiData that the
 * adapter holds. updateData stores the data and redraws the list. The item count is 1 only when
 * data is set and shouldShowSalesBanner is true. The data's subtype picks the view type:
 * GenericSalesLandingData gets the generic layout and any other subtype gets the dynamic one. Both
 * holders call the shared terms click listener with the terms URL. The dynamic holder picks
 * colours and an image for dark or light mode, and gets its description from formatDescription,
 * which fills the ${x} placeholder and parses the result as HTML.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtLandingSalesViewBinding
import garnofen.core.databinding.CtLandingSalesViewDynamicBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.SalesDescription
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.toPercentageFormat

internal class SalesAdapter(
    private val languages: Languages,
    private val currency: String,
    listener: ((url: String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder test
     * only for GENERIC, so any other value takes the dynamic branch.
     */
    companion object {
        const val GENERIC_SALE_VIEW_TYPE = 0
        const val DYNAMIC_SALE_VIEW_TYPE = 1
    }

    /**
     * Null until updateData is first called; while null, getItemCount returns 0, so no holder is
     * ever bound against it.
     */
    private var salesUiData: SalesUiData? = null

    /**
     * Starts as the constructor listener and can be replaced later; the click lambdas read this
     * property when tapped, so a new listener also reaches views that are already bound.
     */
    var onTermsAndConditionsClickListener: ((url: String) -> Unit)? = listener

    /**
     * The view type alone decides which binding to inflate; attachToParent is false because
     * RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == GENERIC_SALE_VIEW_TYPE) {
            val binding = CtLandingSalesViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GenericSalesViewHolder(binding)
        } else {
            val binding = CtLandingSalesViewDynamicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DynamicSalesViewHolder(binding)
        }

    /**
     * The view type comes from the same salesUiData that is cast here, so the holder class and the
     * data subtype that are chosen match each other.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == GENERIC_SALE_VIEW_TYPE) {
            (holder as GenericSalesViewHolder).bind(salesUiData!! as SalesUiData.GenericSalesLandingData)
        } else {
            (holder as DynamicSalesViewHolder).bind(salesUiData!! as SalesUiData.DynamicSalesUiData)
        }
    }

    /**
     * Example: data with shouldShowSalesBanner false gives 0 items, which hides the banner while
     * the data stays stored.
     */
    override fun getItemCount(): Int {
        return if (salesUiData != null && salesUiData!!.shouldShowSalesBanner) {
            1
        } else {
            0
        }
    }

    /**
     * The position is ignored and the type depends only on the stored data's class; null also maps
     * to the dynamic type, but the count is then 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (salesUiData is SalesUiData.GenericSalesLandingData) {
            GENERIC_SALE_VIEW_TYPE
        } else {
            DYNAMIC_SALE_VIEW_TYPE
        }
    }

    /**
     * A full refresh covers both kinds of change the single item can have: the count switching
     * between 0 and 1, and the view type switching between generic and dynamic.
     */
    fun updateData(viewData: SalesUiData) {
        salesUiData = viewData
        notifyDataSetChanged()
    }

    inner class GenericSalesViewHolder(private val binding: CtLandingSalesViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewData: SalesUiData.GenericSalesLandingData) {
            binding.salesBannerHeadingTv.text = viewData.title
            binding.salesBannerSubHeadingTv.text = viewData.description
            val termsConditionsUrl = viewData.termsConditionsUrl
            // The link is shown only when both conditions hold; for example, a blank URL with the
            // flag true still gives GONE.
            binding.salesTermsAndConditionsTv.visibility =
                if (termsConditionsUrl.isNotBlank() && viewData.shouldShowTermsAndConditions) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The listener is set whatever the visibility and captures the URL from this bind, so
            // a recycled view never sends an older URL.
            binding.salesTermsAndConditionsTv.setOnClickListener {
                onTermsAndConditionsClickListener?.invoke(termsConditionsUrl)
            }
            binding.salesTermsAndConditionsTv.text = languages.get(R.string.sales_TCs)
        }
    }

    inner class DynamicSalesViewHolder(private val binding: CtLandingSalesViewDynamicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewData: SalesUiData.DynamicSalesUiData) = with(binding) {
            val context = binding.root.context
            // Each theme-dependent value is picked for the current mode; a null result skips the
            // matching setter below, so the layout's own colour or image stays.
            val isDarkMode = ThemeUtil.isDarkMode(context)

            val backgroundColour = viewData.backgroundColor.getResourceByModeOrNull(isDarkMode)
            val captionColour = viewData.captionColor.getResourceByModeOrNull(isDarkMode)
            val textColour = viewData.textColor.getResourceByModeOrNull(isDarkMode)
            val linkColour = viewData.linkColor.getResourceByModeOrNull(isDarkMode)
            val saleImage = viewData.image.getResourceByModeOrNull(isDarkMode)

            // The colour strings go through Color.parseColor, so they must be in a format it
            // accepts, such as #RRGGBB.
            backgroundColour?.let { salesBannerView.setCardBackgroundColor(Color.parseColor(backgroundColour)) }
            captionColour?.let { txtSaleCaption.setTextColor(Color.parseColor(captionColour)) }
            // The title and the description share one text colour, while the caption has its own.
            textColour?.let {
                txtSaleTitle.setTextColor(Color.parseColor(textColour))
                txtSaleDescription.setTextColor(Color.parseColor(textColour))
            }
            // One link colour tints both the terms text and the info icon. The icon is placed at
            // the left, and only when a link colour exists.
            linkColour?.let {
                val color = Color.parseColor(linkColour)
                txtTermsAndConditions.setTextColor(color)
                val tcDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.ct_info_black)?.also { drawable ->
                        DrawableCompat.setTint(drawable, color)
                    }
                txtTermsAndConditions.setCompoundDrawablesWithIntrinsicBounds(
                    tcDrawable,
                    null,
                    null,
                    null
                )
            }

            // Each text is always set, and its own show flag decides its visibility.
            txtSaleCaption.apply {
                text = viewData.saleCaption
                visibility = if (viewData.showCaption) View.VISIBLE else View.GONE
            }
            txtSaleTitle.apply {
                text = viewData.saleTitle
                visibility = if (viewData.showTitle) View.VISIBLE else View.GONE
            }
            txtSaleDescription.apply {
                val description =
                    formatDescription(viewData.saleDescription, context)
                // When the resolved text is blank, the text is cleared and the view is hidden.
                if (description != null) {
                    text = description
                    // A non-blank description can still be hidden by the showDescription flag.
                    visibility = if (viewData.showDescription) View.VISIBLE else View.GONE
                } else {
                    text = ""
                    visibility = View.GONE
                }
            }
            // Same visibility rule as the generic holder: a non-blank URL and the show flag are
            // both required.
            val termsConditionsUrl = viewData.termsConditionsUrl
            txtTermsAndConditions.apply {
                visibility =
                    if (termsConditionsUrl.isNotBlank() && viewData.shouldShowTermsAndConditions) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            txtTermsAndConditions.setOnClickListener {
                onTermsAndConditionsClickListener?.invoke(termsConditionsUrl)
            }

            // An image is loaded only if one resolved for the current mode; otherwise imgSale is
            // not touched.
            saleImage?.let { imgSale.load(context, saleImage) }
        }
    }

    /**
     * Looks up the text by its resource key through languages, returns null for blank text so the
     * caller hides the view, and otherwise puts the mechanic value into the ${x} placeholder.
     * Example: MONETARY text "Save ${x}" becomes "Save " followed by
     * UnitsConverter.doubleToMoney(mechanicValue, currency).
     */
    private fun formatDescription(
        description: SalesDescription,
        context: Context
    ): Spanned? {
        val rawDescription =
            languages.getDynamicOrLocalString(context, description.stringResource.toString())
        if (rawDescription.isNotBlank()) {
            // This when is used as a value and has no else, so every mechanic type needs its own
            // branch for the code to compile.
            val formattedDisplayDescription = when (description.mechanicType) {
                SalesBannerMechanicType.PERCENTAGE -> rawDescription
                    .replacePlaceholders(
                        mapOf(
                            "\${x}" to description.mechanicValue.toPercentageFormat()
                        )
                    )

                SalesBannerMechanicType.MONETARY -> rawDescription
                    .replacePlaceholders(
                        mapOf(
                            "\${x}" to UnitsConverter.doubleToMoney(
                                description.mechanicValue,
                                currency
                            )
                        )
                    )
            }

            // The text is parsed as HTML, so the resource can carry markup; legacy mode separates
            // block elements with blank lines.
            return HtmlCompat.fromHtml(formattedDisplayDescription, HtmlCompat.FROM_HTML_MODE_LEGACY,)
        }

        return null
    }
}
