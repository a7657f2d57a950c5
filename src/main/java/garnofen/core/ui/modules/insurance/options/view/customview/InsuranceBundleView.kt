/*
 * Fills a fixed set of labelled rows in an inflated insurance-bundle layout from a list of
 * BundleItem values, with one public method per cover level. Each method walks the list and sends
 * each item, by its type string, to a matching TextView. The three private helpers then give that
 * view text from a string resource and a start icon. Some types skip the fixed rows and fill a
 * nested list through InsuranceBundleItemsAdapter.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import garnofen.core.databinding.CtInsuranceBundleViewBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceBundleItemsAdapter

class InsuranceBundleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this view at
     * construction, so the binding is ready before any show method runs.
     */
    private val binding: CtInsuranceBundleViewBinding =
        CtInsuranceBundleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Types not listed in the when are skipped without error. Excess and deposit rows get the
     * item's amount placed in their text, and the rest get plain text. If two items share a type,
     * the later one wins, since both write the same view.
     */
    fun showLimitedCoverBundle(bundleItems: List<BundleItem>) {
        bundleItems.map {
            when (it.type) {
                "LIMITED_DAMAGE" -> binding.limitedDamageProtection.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "LIMITED_THEFT_PROTECTION" -> binding.limitedTheftProtection.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "LIABILITY" -> binding.liabilityText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "EXCESS" -> binding.excessAmountText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
                "DEPOSIT" -> binding.depositText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
            }
        }
    }

    /**
     * Shares rows with the other bundles: EXCESS_COVER here, EXCESS and ZERO_EXCESS all write the
     * same excessAmountText view.
     */
    fun showPremiumCoverBundle(bundleItems: List<BundleItem>) {
        bundleItems.map {
            when (it.type) {
                "WINDOWS_PROTECTION" -> binding.windowsProtectionText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "DAMAGE_PROTECTION" -> binding.premiumDamageTheftText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "POSSESSIONS_PROTECTION" -> binding.personalProtectionText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "THEFT_PROTECTION" -> binding.premiumTheftProtectionText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "DISCLAIMER" -> binding.disclaimerText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "EXCESS_COVER" -> binding.excessAmountText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
                "LIABILITY" -> binding.liabilityText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "DEPOSIT" -> binding.depositText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
            }
        }
        // US_ADDITIONAL_COVER items match no branch of the when above and appear only in this
        // list, in their original order.
        val usInsuranceBundlesList = bundleItems.filter { it.type == "US_ADDITIONAL_COVER" }
        val usAdapter = InsuranceBundleItemsAdapter(usInsuranceBundlesList)
        binding.insuranceBundleUSView.run {
            // An empty list sets the nested view to GONE, so it takes no space; the adapter is set
            // either way.
            visibility = if (usInsuranceBundlesList.isNotEmpty()) VISIBLE else GONE
            adapter = usAdapter
        }
    }

    /**
     * DEBIT_CARD items are written to the row bound as creditCardText.
     */
    fun showZeroExcessBundle(bundleItems: List<BundleItem>) {
        bundleItems.map {
            when (it.type) {
                "ZERO_EXCESS" -> binding.excessAmountText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
                "DAMAGE_PROTECTION" -> binding.premiumDamageTheftText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "THEFT_PROTECTION" -> binding.premiumTheftProtectionText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "LIABILITY" -> binding.liabilityText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "DEBIT_CARD" -> binding.creditCardText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "DEPOSIT" -> binding.depositText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
            }
        }
        // INCLUDED_EXTRA items match no branch of the when and fill the extras list; unlike the US
        // list, this list's visibility is not changed here.
        val extrasList = bundleItems.filter { it.type == "INCLUDED_EXTRA" }
        binding.extrasRecyclerView.run {
            adapter = InsuranceBundleItemsAdapter(extrasList)
            setRecycledViewPool(recycledViewPool)
        }
    }

    /**
     * Fills only the damage, excess, liability and deposit rows; every other type is ignored.
     */
    fun showNoCover(bundleItems: List<BundleItem>) {
        bundleItems.map {
            when (it.type) {
                "DAMAGE_PROTECTION" -> binding.premiumDamageTheftText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "EXCESS" -> binding.excessAmountText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
                "LIABILITY" -> binding.liabilityText.run {
                    setText(this, it.textId)
                    setDrawable(this, it.iconId)
                }
                "DEPOSIT" -> binding.depositText.run {
                    setTextWithAmount(this, it.textId, it.localisedAmount)
                    setDrawable(this, it.iconId)
                }
            }
        }
    }

    /**
     * A null resId leaves any existing icon as it is. Otherwise the icon goes on the start side,
     * which follows layout direction, and the zeros clear the top, end and bottom slots.
     */
    private fun setDrawable(view: TextView, resId: Int?) {
        resId?.let { TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, it, 0, 0, 0) }
    }
    /**
     * Replaces each literal ${x} in the string with the amount, or with nothing if amount is null,
     * so "Excess ${x}" with "£900" gives "Excess £900". A null resId sets null text but still
     * shows the view.
     */
    private fun setTextWithAmount(view: TextView, resId: Int?, amount: String?) {
        view.visibility = VISIBLE
        view.text = resId?.let { context.getString(it).replace("\${x}", amount.orEmpty()) }
    }
    /**
     * Visibility is only ever set to VISIBLE, so rows for types absent from the list keep the
     * layout's own visibility; a null resId leaves the row shown with null text.
     */
    private fun setText(view: TextView, resId: Int?) {
        view.visibility = VISIBLE
        view.text = resId?.let { context.getString(it) }
    }
}
