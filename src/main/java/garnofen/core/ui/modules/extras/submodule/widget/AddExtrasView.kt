/*
 * Hosts the horizontal extras RecyclerView; the presenter calls setupList with the data and click
 * callbacks, and the fragment later calls onAdapterDataSetChanges to redraw.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.databinding.CtExtrasMainBinding
import garnofen.core.ui.views.util.SpaceItemDecoration

internal class AddExtrasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = CtExtrasMainBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setupList runs, so a redraw request before then is ignored.
     */
    private var extrasAdapter: ExtrasAdapter? = null

    fun onAdapterDataSetChanges() {
        extrasAdapter?.notifyDataSetChanged()
    }

    fun setupList(extras: Extras, onIncrementClickEvent: (Extra) -> Unit, onDecrementClickEvent: (Extra) -> Unit) {
        extrasAdapter = ExtrasAdapter(extras, onIncrementClickEvent, onDecrementClickEvent)

        with(binding.extrasRv) {
            adapter = extrasAdapter
            // Each call adds another spacing decoration of full_spacing, so calling setupList
            // again would stack the gaps.
            addItemDecoration(SpaceItemDecoration(
                spaceRes = resources.getDimensionPixelOffset(R.dimen.full_spacing)
            ))
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }
}
