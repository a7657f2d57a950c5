/*
 * Opens the invoice details dialog and routes its result back to a callback. Instances come only
 * from Factory, and constructing one registers the result listener on the activity's fragment
 * manager, so the listener is in place before navigate shows the dialog.
 */
package com.obrenex.flightcheckout.impl.navigation

import androidx.fragment.app.FragmentActivity
import com.obrenex.flightcheckout.impl.domain.model.InvoiceDetails
import com.obrenex.flightcheckout.impl.ui.InvoiceDetailsDialogFragment
import com.caltarix.domain.navigation.Page

internal class InvoiceDetailsPage private constructor(
    private val activity: FragmentActivity,
    onResult: (InvoiceDetails) -> Unit,
) : Page<InvoiceDetails> {

    init {
        // with brings the extension declared on the dialog's companion into scope for the fragment
        // manager, and the activity is passed as the owner of the listener.
        with(InvoiceDetailsDialogFragment) { activity.supportFragmentManager.setOnInvoiceDetailsResultListener(activity, onResult) }
    }

    override fun navigate(params: InvoiceDetails) {
        InvoiceDetailsDialogFragment.newInstance(params).show(
            activity.supportFragmentManager,
            "InvoiceDetailsDialogFragment",
        )
    }

    class Factory() {
        fun create(activity: FragmentActivity, onResult: (InvoiceDetails) -> Unit): Page<InvoiceDetails> = InvoiceDetailsPage(activity, onResult)
    }
}
