/*
 * Shows one row per CabinClass entry, in declaration order, with the first row preselected. The
 * adapter holds the selection: setDefaultCabinClass changes it and obtain reads it back.
 */
package com.caltarix.app.android.view.custom.search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.view.custom.search.adapters.CabinClassAdapter
import com.caltarix.domain.entities.search.CabinClass
import com.caltarix.presentation.bookingflow.search.model.CabinClassUiModel
import java.util.Locale

/**
 * The list of cabin classes, one of them chosen (the first until another is set).
 */
class CabinClassSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val cabinClassAdapter: CabinClassAdapter

    init {
        // In the layout editor no injector is used, so localizables is null and each row shows the
        // enum name.
        val localizables = if (isInEditMode) null else context.getDependencyInjector().provideLocalizableInteractor()
        val models = CabinClass.entries.mapIndexed { index, cabinClass ->
            val key = CABIN_CLASS_KEY + cabinClass.name.lowercase(Locale.ROOT)
            CabinClassUiModel(localizables?.getString(key) ?: cabinClass.name, cabinClass, index == 0)
        }
        cabinClassAdapter = CabinClassAdapter(models)
        layoutManager = LinearLayoutManager(context)
        adapter = cabinClassAdapter
    }

    fun setDefaultCabinClass(cabinClass: CabinClass) {
        cabinClassAdapter.select(cabinClass)
    }

    /**
     * Returns whatever row the adapter currently marks as selected.
     */
    fun obtain(): CabinClass = cabinClassAdapter.selectedModel.cabinClass

    private companion object {
        const val CABIN_CLASS_KEY = "cabinclass_"
    }
}
