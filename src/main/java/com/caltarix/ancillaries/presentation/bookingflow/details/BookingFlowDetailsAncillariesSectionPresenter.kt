/*
 * Fills the booking-details ancillaries section: onViewCreated stores the view weakly, then asks
 * the products factory for the available products and hands them to the view in factory order.
 */
package com.caltarix.ancillaries.presentation.bookingflow.details

import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct
import java.lang.ref.WeakReference

class BookingFlowDetailsAncillariesSectionPresenter(
    private val productsFactory: BookingFlowDetailsAncillaryProductsFactory
) {
    private var viewWR = WeakReference<View?>(null)

    fun onViewCreated(view: View) {
        attach(view)
        load()
    }

    private fun attach(viewImpl: View) {
        viewWR = WeakReference(viewImpl)
    }

    private fun load() {
        val products = productsFactory.makeProducts()

        // Products are built even if the view is gone, and then nothing is shown; clearing first
        // keeps a repeated onViewCreated from appending a second copy of every product.
        viewWR.get()?.let { view ->
            view.clearSection()
            products.forEach(view::show)
        }
    }

    interface View {
        fun show(product: BookingFlowDetailsAncillaryProduct)
        fun showLoading()
        fun refreshView()
        fun hideLoading()
        fun clearSection()
    }
}
