/*
 * Turns a list of names into a column of check boxes and reads back which ones are ticked.
 * setNames must run before setSelectedNames, because the selection only ticks or clears boxes that
 * already exist.
 */
package com.caltarix.flightsearch.results.filter.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import com.caltarix.domain.entities.Carrier

/**
 * A list of names to choose from (airlines, or the airports of [cityName]); every name is chosen until
 * a selection is given.
 */
class FilterListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var cityName: String = ""

    private val boxes = mutableListOf<CheckBox>()

    init {
        orientation = VERTICAL
    }

    fun setCarriers(carriers: List<Carrier>) = setNames(carriers.map { it.name })

    fun setNames(names: List<String>) {
        removeAllViews()
        boxes.clear()
        names.forEach { name ->
            boxes += CheckBox(context).apply {
                text = name
                isChecked = true
                this@FilterListWidget.addView(this)
            }
        }
    }

    /**
     * A box stays ticked only when its text exactly matches an entry. Names with no box are
     * ignored, and an empty list clears every box.
     */
    fun setSelectedNames(selectedNames: List<String>) {
        boxes.forEach { it.isChecked = it.text.toString() in selectedNames }
    }

    fun getSelectedNames(): List<String> = boxes.filter { it.isChecked }.map { it.text.toString() }
}
