/*
 * Shows a horizontally paging carousel as a single row of an outer RecyclerView. That one view
 * holder hosts an inner horizontal list. Its SpanningLinearLayoutManager stretches each item to
 * nearly the full width, and a PagerSnapHelper makes it settle on one item per swipe. A
 * DotsIndicatorDecoration is drawn on the inner list. The wrapped adapter supplies the pages and
 * is attached when the row is bound.
 */
package garnofen.core.utils.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import garnofen.core.R
import garnofen.core.databinding.CtHorizontalBaseRecyclerViewBinding

class CarouselHorizontalAdapter(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : RecyclerView.Adapter<CarouselHorizontalAdapter.CarouselHorizontalVH>() {
    /**
     * Called whenever the inner list's scroll state returns to idle. Because the list snaps, that
     * is after a page has finished settling.
     */
    var onBannerSwipe: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselHorizontalVH {
        val binding = CtHorizontalBaseRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val snapHelper: SnapHelper = PagerSnapHelper()
        val linearLayoutManager = SpanningLinearLayoutManager(
            parent.context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvBaseHorizontal.layoutManager = linearLayoutManager
        snapHelper.attachToRecyclerView(binding.rvBaseHorizontal)
        // The listener and the decoration are added once per created holder, not on every bind, so
        // rebinding does not stack duplicates.
        binding.rvBaseHorizontal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onBannerSwipe?.invoke()
            }
        })
        binding.rvBaseHorizontal.addItemDecoration(
            DotsIndicatorDecoration(
                ContextCompat.getColor(parent.context, R.color.ct_surface_color),
                ContextCompat.getColor(parent.context, R.color.ct_grey_darker)
            )
        )
        return CarouselHorizontalVH((binding))
    }

    override fun onBindViewHolder(holder: CarouselHorizontalVH, position: Int) {
        holder.bind(adapter)
    }

    /**
     * Always one row, because the whole carousel lives inside that single holder.
     */
    override fun getItemCount() = 1

    inner class CarouselHorizontalVH(val binding: CtHorizontalBaseRecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
            binding.rvBaseHorizontal.adapter = adapter
        }
    }
}
