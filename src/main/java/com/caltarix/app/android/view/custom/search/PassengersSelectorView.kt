/*
 * Builds its rows in code: a destination label, then for adults, children and babies a label, a
 * minus button, a count and a plus button. The counts array, indexed by ADULTS, CHILDREN and
 * BABIES, is the only state, and render copies it into the count views after every change. The
 * buttons stop only at zero, so the other limits are judged by isValidConfiguration rather than
 * enforced while counting.
 */
package com.caltarix.app.android.view.custom.search

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.domain.entities.passengers.Passengers

/**
 * Counters for adults, children and babies. A valid choice has at least one adult, at most
 * [MAX_PASSENGERS] passengers, and no more babies than adults.
 */
class PassengersSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Starts at one adult, no children and no babies.
     */
    private val counts = intArrayOf(1, 0, 0)
    private val countViews = Array(3) { TextView(context) }
    private val destination = TextView(context)
    private var isResidentDiscountAvailable = false

    init {
        orientation = VERTICAL
        addView(destination)
        // In the layout editor localizables is null, so each row shows its raw key.
        val localizables = if (isInEditMode) null else context.getDependencyInjector().provideLocalizableInteractor()
        LABEL_KEYS.forEachIndexed { index, key ->
            addView(LinearLayout(context).apply {
                addView(TextView(context).apply { text = localizables?.getString(key) ?: key })
                addView(Button(context).apply { text = "-"; setOnClickListener { change(index, -1) } })
                addView(countViews[index])
                addView(Button(context).apply { text = "+"; setOnClickListener { change(index, 1) } })
            })
        }
        render()
    }

    fun setDefaultPassengers(passengers: Passengers) {
        // Values are taken as given; whether they are valid is only judged by
        // isValidConfiguration.
        counts[ADULTS] = passengers.adults
        counts[CHILDREN] = passengers.children
        counts[BABIES] = passengers.babies
        render()
    }

    fun setIsResidentDiscountAvailable(isResidentDiscountAvailable: Boolean) {
        this.isResidentDiscountAvailable = isResidentDiscountAvailable
    }

    fun setSelectedDestinationName(name: String?) {
        destination.text = name.orEmpty()
    }

    /**
     * Example: 2 adults, 5 children and 3 babies sum to 10, which is over 9, and 3 babies exceed 2
     * adults, so this is false on both counts.
     */
    fun isValidConfiguration(): Boolean =
        counts[ADULTS] >= 1 && counts.sum() <= MAX_PASSENGERS && counts[BABIES] <= counts[ADULTS]

    fun obtain(): Passengers = Passengers(counts[ADULTS], counts[CHILDREN], counts[BABIES])

    private fun change(index: Int, delta: Int) {
        // Going below zero stays at zero; there is no upper bound here.
        counts[index] = (counts[index] + delta).coerceAtLeast(0)
        render()
    }

    private fun render() {
        countViews.forEachIndexed { index, view -> view.text = counts[index].toString() }
    }

    private companion object {
        const val ADULTS = 0
        const val CHILDREN = 1
        const val BABIES = 2
        const val MAX_PASSENGERS = 9
        val LABEL_KEYS = listOf("passengers_adults", "passengers_children", "passengers_babies")
    }
}
