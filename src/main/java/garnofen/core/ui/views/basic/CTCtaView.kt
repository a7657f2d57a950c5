/*
 * Wraps one MaterialButton that fills the width. The text property and onClick forward straight to
 * that button.
 */
package garnofen.core.ui.views.basic

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton

/**
 * The screens' call-to-action bar: one full-width button, labelled by the screen.
 */
class CTCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Added during construction, so the button exists before any text or listener is set.
     */
    private val button = MaterialButton(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    var text: CharSequence
        get() = button.text
        set(value) {
            button.text = value
        }

    /**
     * Each call replaces the previous listener.
     */
    fun onClick(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }
}
