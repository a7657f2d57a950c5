/*
 * Shows exactly one banner with localized title and description, a theme-driven logo and an
 * apply-now button. Codes passed to updateCodes build up in a set that the view holder reads when
 * the button is clicked, and that set is handed to onApplyNowClick.
 */
package garnofen.core.ui.modules.supplierbenefits

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.databinding.CtSupplierBenefitsBannerBinding
import garnofen.core.ui.modules.cash.LogoHelper
import garnofen.core.utils.Languages
import garnofen.core.utils.ui.GlideWrapper

class SupplierBenefitsBannerAdapter(
    private val languages: Languages,
    private val onApplyNowClick: (benefitCodeAppliedSet: Set<SupplierBenefitCodeApplied>) -> Unit
) : RecyclerView.Adapter<SupplierBenefitsBannerAdapter.SupplierBenefitsBannerViewHolder>() {

    /**
     * This set only grows; equal codes collapse into one. The callback receives this same set
     * object, not a snapshot.
     */
    private val benefitCodesToApply: MutableSet<SupplierBenefitCodeApplied> = mutableSetOf()

    inner class SupplierBenefitsBannerViewHolder(
        private val binding: CtSupplierBenefitsBannerBinding,
        private val languages: Languages
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // A missing translation shows empty text instead of failing.
            binding.txtSupplierBannerTitle.text = languages[R.string.Sup_Ben_Banner_Title] ?: ""
            binding.txtSupplierBannerMessage.text =
                languages[R.string.Sup_Ben_Banner_Description] ?: ""

            LogoHelper.loadLogo(
                binding.root.context,
                binding.imgSupplierBannerLogo,
                SupplierBenefitsBannerLogo(),
                GlideWrapper()
            )

            binding.btnSupplierBannerApplyNow.setOnClickListener {
                // The set is read at click time, so codes added after binding are still included.
                onApplyNowClick(benefitCodesToApply)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierBenefitsBannerViewHolder {
        val binding = CtSupplierBenefitsBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SupplierBenefitsBannerViewHolder(binding, languages)
    }

    override fun getItemCount(): Int {
        // Always a single banner, regardless of how many codes are held.
        return 1
    }

    override fun onBindViewHolder(holder: SupplierBenefitsBannerViewHolder, position: Int) {
        holder.bind()
    }

    fun updateCodes(codeAvailableToApply: Set<SupplierBenefitCodeApplied>) {
        benefitCodesToApply.addAll(codeAvailableToApply)
    }
}
