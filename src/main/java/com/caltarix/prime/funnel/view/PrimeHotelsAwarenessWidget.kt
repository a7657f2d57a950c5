/*
 * Shows a Prime hotels awareness card whose content comes from an injected presenter through the
 * populateView callback. init must run first: it injects the lateinit dependencies from the Prime
 * Dagger subcomponent, starts the presenter with the city, and wires the checkbox to
 * presenter.onCheckClick. populateView shows one of two layouts. When the model has an advertising
 * bitmap, only the badge and that image are shown. Otherwise the text fields are filled and the
 * logo is shifted after layout. Detaching from the window calls presenter.onDestroy.
 */
package com.caltarix.prime.funnel.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeComponent
import com.caltarix.prime.databinding.PrimeHotelsAwarenessWidgetBinding
import com.caltarix.prime.funnel.presentation.PrimeHotelsAwarenessPresenter
import com.caltarix.prime.funnel.presentation.model.PrimeHotelsAwarenessUiModel
import com.caltarix.ui.extensions.highlightMarkedText
import com.caltarix.ui.image.glide.GlideImageLoader
import javax.inject.Inject

class PrimeHotelsAwarenessWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
),
    PrimeHotelsAwarenessPresenter.View {
    @Inject
    internal lateinit var presenter: PrimeHotelsAwarenessPresenter

    @Inject
    lateinit var glideImageLoader: GlideImageLoader

    @Inject
    lateinit var crashlyticsController: CrashlyticsController

    private val binding = PrimeHotelsAwarenessWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Injection has to come before the presenter call, because presenter is lateinit until inject
     * sets it. Calling init again builds a new subcomponent and injects again.
     */
    fun init(cityId: Int, cityName: String) {
        initializeDependencies()
        presenter.initPresenter(cityId, cityName)
        initCheckBox()
    }

    override fun populateView(uiModel: PrimeHotelsAwarenessUiModel) {
        // The bitmap decides the variant: a non-null image gives the image-only layout, and a null
        // image gives the text layout.
        uiModel.advertisingDynamicImage?.let {
            elegibleView(uiModel, it)
        } ?: run {
            nonElegibleView(uiModel)
        }
    }

    private fun nonElegibleView(uiModel: PrimeHotelsAwarenessUiModel) {
        binding.dynamicImage.visibility = View.GONE

        binding.nightsBadge.text = uiModel.nightsBadgeText
        binding.title.highlightMarkedText(uiModel.titleText, context, R.color.secondary_prime)
        binding.discountDescription.text = uiModel.discountText
        binding.discountAmount.text = uiModel.discountAmount
        binding.checkbox.text = uiModel.checkboxText

        // Shift the logo down by half the badge height once the badge has been measured
        post {
            // For example, a 40px badge adds 20px to the logo's top margin. Each later call in
            // this branch adds the half height again to the margin it finds.
            val nightsBadgeHalfHeight: Int = binding.nightsBadge.height / 2
            val logoLayoutParams = (binding.primeLogo.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin + nightsBadgeHalfHeight,
                    0,
                    0
                )
            }
            binding.primeLogo.layoutParams = logoLayoutParams
        }
    }

    private fun elegibleView(uiModel: PrimeHotelsAwarenessUiModel, advertisingDynamicImage: Bitmap) {
        binding.nightsBadge.text = uiModel.nightsBadgeText
        // Every text view, the static image, the logo and the checkbox are hidden, and the nights
        // badge stays visible with its text.
        listOf(binding.title, binding.discountDescription, binding.discountAmount, binding.image, binding.primeLogo, binding.discountDescription, binding.checkbox).forEach {
            it.visibility = View.GONE
        }

        binding.dynamicImage.visibility = View.VISIBLE
        binding.dynamicImage.setImageBitmap(advertisingDynamicImage)
    }

    /**
     * This needs init to have run first. Otherwise, reading the uninitialized lateinit presenter
     * throws UninitializedPropertyAccessException.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onDestroy()
    }

    private fun initializeDependencies() {
        context.primeComponent()
            .primeHotelsAwarenessWidgetSubComponentBuilder()
            .view(this)
            .build()
            .inject(this)
    }

    private fun initCheckBox() {
        binding.checkbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
            presenter.onCheckClick(isChecked)
        }
        increaseCheckBoxHitArea()
    }

    // Enlarges the checkbox touch area by 50px on every side via the parent's TouchDelegate
    private fun increaseCheckBoxHitArea() {
        // The post runs after layout, so the checkbox hit rect has real bounds. The 50 is in raw
        // pixels, not dp. For example, a hit rect of (10,20,110,60) becomes (-40,-30,160,110).
        binding.background.post(
            kotlinx.coroutines.Runnable {
                val delta = Rect()
                val checkBox = binding.checkbox
                checkBox.getHitRect(delta)
                delta.top -= 50
                delta.bottom += 50
                delta.left -= 50
                delta.right += 50
                // getHitRect returns the rect in the checkbox parent's coordinates, and the
                // delegate uses that rect as its touch bounds.
                val touchDelegate = TouchDelegate(delta, checkBox)
                (binding.background.parent as View).touchDelegate = touchDelegate
            }
        )
    }
}
