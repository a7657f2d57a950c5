/*
 * Shows up to two tappable link rows with borders in an inflated layout. Callers set each row's
 * text and click action separately, and reveal rows with the show methods.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import garnofen.core.databinding.CtInsuranceLinksViewBinding

class InsuranceLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CtInsuranceLinksViewBinding =
        CtInsuranceLinksViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only ever sets VISIBLE; nothing in this class hides the rows again.
     */
    fun showPrimaryLink(){
        binding.primaryLinkText.visibility = VISIBLE
        binding.topBorder.visibility = VISIBLE
    }

    /**
     * Reveals the middle and bottom borders along with the second row, apart from the primary
     * link.
     */
    fun showSecondaryLink(){
        binding.middleBorder.visibility = VISIBLE
        binding.secondaryLinkText.visibility = VISIBLE
        binding.bottomBorder.visibility = VISIBLE
    }

    fun primaryLinkText(@StringRes stringResId: Int) {
        binding.primaryLinkText.text = context.getString(stringResId)
    }

    /**
     * Each call replaces the earlier listener, and the lambda runs on every tap.
     */
    fun primaryLinkClick(onUseClick: () -> Unit) {
        binding.primaryLinkText.setOnClickListener { onUseClick() }
    }

    fun secondaryLinkText(@StringRes stringResId: Int) {
        binding.secondaryLinkText.text = context.getString(stringResId)
    }

    fun secondaryCtaClick(onUseClick: () -> Unit) {
        binding.secondaryLinkText.setOnClickListener { onUseClick() }
    }
}
