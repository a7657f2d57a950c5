/*
 * Renders one bundle item as a text row with an optional start icon. The binding is attached at
 * construction, and each bind call overwrites both the text and the icon.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.widget.TextViewCompat

import garnofen.core.databinding.CtInsuranceBundleItemBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem

internal class InsuranceBundleItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CtInsuranceBundleItemBinding =
        CtInsuranceBundleItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set in init so that the row fills the parent's width even though the adapter creates it
        // without a parent.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(extra: BundleItem) {
        binding.extra.text = extra.text
        // A non-null icon id is converted with toInt() and used as the start drawable. The elvis
        // branch clears all drawables, so a recycled row never keeps the previous item's icon.
        extra.iconId?.let {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.extra, it.toInt(), 0, 0, 0)
        } ?: TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.extra, 0, 0, 0, 0)
    }
}
