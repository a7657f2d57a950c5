/*
 * Adds swipe-left-to-delete to the recent search list: only item rows can be swiped, and a
 * completed swipe hands the row's adapter position to onRemoveItem. While a row is swiped,
 * onChildDraw paints a background over the revealed strip and animates a delete icon whose alpha,
 * scale and colour follow the swiped fraction, and past the swipe threshold it grows a circle
 * behind the icon. Colours and padding are read from resources in the constructor, while the icon
 * and circle paint are created lazily on the first draw and reused afterwards.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

internal class RecentSearchAdapterTouchHelperCallback(
    context: Context,
    val onRemoveItem: (position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val backgroundColor: Int
    private val deleteColor: Int
    private val iconPadding: Int
    private val topShadowHeight: Float
    private val bottomShadowHeight: Float
    private val sideShadowWidth: Float
    private var deleteIcon: Drawable? = null
    private var circlePaint: Paint? = null
    /**
     * Last tint applied to the icon; it starts at deleteColor, so no filter is set until the fill
     * colour first changes.
     */
    private var iconColorFilter: Int
    private var initialized = false

    init {
        val resources = context.resources
        backgroundColor = ContextCompat.getColor(context, R.color.ct_grey_light)
        deleteColor = ContextCompat.getColor(context, R.color.ct_red)
        iconColorFilter = deleteColor
        iconPadding = resources.getDimensionPixelSize(R.dimen.full_spacing)
        topShadowHeight = resources.getDimension(R.dimen.quarter_spacing)
        bottomShadowHeight = topShadowHeight / 2f
        sideShadowWidth = topShadowHeight * 3 / 4f
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is relative to this adapter; removing the entry from the data is left to
        // the callback.
        onRemoveItem.invoke(viewHolder.bindingAdapterPosition)
    }

    /**
     * Headers and any other holder get no swipe direction, so only search items can be swiped.
     */
    override fun getSwipeDirs(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        ItemTouchHelper.Callback.makeMovementFlags(
            0,
            if (viewHolder is LandingRecentSearchItemViewHolder) ItemTouchHelper.LEFT else 0
        )

    override fun isLongPressDragEnabled() = false

    /**
     * Five times the default speed is needed before a fling dismisses a row, so dismissal mostly
     * depends on dragging past the swipe threshold.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = defaultValue * 5f

    /**
     * Reordering is not supported.
     */
    override fun onMove(
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Nothing is revealed at rest, so only the row itself is drawn.
        if (dX == 0f) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // Calculate the item bounds used for drawing the background.
        val backdropLeft = viewHolder.itemView.left.toFloat()
        val backdropTop = viewHolder.itemView.top.toFloat()
        val backdropRight = viewHolder.itemView.right.toFloat()
        val backdropBottom = viewHolder.itemView.bottom.toFloat()
        val backdropWidth = backdropRight - backdropLeft
        val backdropHeight = backdropBottom - backdropTop

        // Paint the background.
        val saveCount = c.save()
        // dX is negative for a left swipe, so this clip covers just the strip uncovered between
        // the row's shifted right edge and its original right edge.
        c.clipRect(backdropRight + dX, backdropTop, backdropRight, backdropBottom)
        c.drawColor(backgroundColor)

        // Set the delete icon and the parameters which should be animated depending
        // on the top-level progress of the animation.
        val context = recyclerView.context
        initialize(context)

        // Fraction of the row width swiped, 0 at rest and 1 at full width.
        val progress = -dX / backdropWidth
        // With the default threshold of 0.5, growPhase is about 0.167, bouncePeakPhase 0.625 and
        // bounceLowPhase 0.75.
        val acceleratedProgress = getSwipeThreshold(viewHolder)
        val growPhase = acceleratedProgress / 3f
        val bouncePeakPhase = acceleratedProgress + 1f / 8f
        val bounceLowPhase = bouncePeakPhase + 1f / 8f

        val progressAlpha: Float
        val progressScale: Float
        val fillColor: Int
        val circleRadius: Float
        // Ranges share their end points and when takes the first match. Up to growPhase the icon
        // fades in; up to the threshold it shrinks towards 0.9 scale; beyond it the icon turns
        // white over an expanding circle.
        when {
            progress in 0f..growPhase -> {
                progressAlpha = progress / growPhase
                progressScale = 1f
                fillColor = deleteColor
                circleRadius = 0f
            }
            progress in growPhase..acceleratedProgress -> {
                progressAlpha = 1f
                // For example progress 0.3 with threshold 0.5 gives 1 - (0.1333 / 0.3333) * 0.1 =
                // 0.96.
                progressScale = 1f - (progress - growPhase) / (acceleratedProgress - growPhase) * 0.1f
                fillColor = deleteColor
                circleRadius = 0f
            }
            else -> {
                val circleProgress = progress - acceleratedProgress

                progressAlpha = 1f
                // The icon grows from 0.9 to 1.2 up to bouncePeakPhase, falls back to 1.0 by
                // bounceLowPhase and stays there; at progress 0.6 the scale is 0.9 + (0.1 / 0.125)
                // * 0.3 = 1.14.
                progressScale = when (progress) {
                    in acceleratedProgress..bouncePeakPhase -> {
                        0.9f + (circleProgress / (bouncePeakPhase - acceleratedProgress)) * 0.3f
                    }
                    in bouncePeakPhase..bounceLowPhase -> {
                        1.2f - ((progress - bouncePeakPhase) / (bounceLowPhase - bouncePeakPhase)) * 0.2f
                    }
                    else -> 1f
                }
                fillColor = Color.WHITE
                // At progress 0.6 and threshold 0.5 the radius is 0.1 * width * 3, which is 0.3 of
                // the row width.
                circleRadius = circleProgress * backdropWidth * CIRCLE_ACCELERATION
            }
        }

        // Calculate the centre of the icon: vertically centred and inset from the
        // right edge by the icon padding.
        deleteIcon?.also { icon ->
            val iconMidX = backdropRight - iconPadding - icon.intrinsicWidth / 2f
            val iconMidY = backdropTop + backdropHeight / 2f
            // Half the scaled width; the intrinsic width is used for both axes, so the bounds form
            // a square centred on the icon midpoint.
            val boundsWidth = icon.intrinsicWidth * progressScale / 2f
            val boundsLeft = (iconMidX - boundsWidth).toInt()
            val boundsTop = (iconMidY - boundsWidth).toInt()
            val boundsRight = (iconMidX + boundsWidth).toInt()
            val boundsBottom = (iconMidY + boundsWidth).toInt()
            icon.bounds = Rect(boundsLeft, boundsTop, boundsRight, boundsBottom)
            icon.alpha = (progressAlpha * 255).toInt()

            // Modify icon colour filter if required.
            if (fillColor != iconColorFilter) {
                icon.colorFilter = PorterDuffColorFilter(fillColor, PorterDuff.Mode.SRC_IN)
                iconColorFilter = fillColor
            }

            // Draw a circle expanding outwards of the delete icon.
            if (circleRadius > 0f) {
                // circlePaint uses deleteColor, and the circle is drawn before the icon so the
                // white-tinted icon sits on top of it.
                circlePaint?.also {
                    c.drawCircle(iconMidX, iconMidY, circleRadius, it)
                }
            }

            icon.draw(c)
        }

        // Restores the canvas before super draws the translated row, so the clip does not cut the
        // row itself.
        c.restoreToCount(saveCount)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Runs on every draw but builds the drawable and paint only once, using the RecyclerView's
     * context.
     */
    private fun initialize(context: Context) {
        if (!initialized) {
            deleteIcon = ContextCompat.getDrawable(context, R.drawable.ct_ic_delete)
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = deleteColor
            }
            initialized = true
        }
    }

    companion object {
        private const val CIRCLE_ACCELERATION = 3f
    }
}
