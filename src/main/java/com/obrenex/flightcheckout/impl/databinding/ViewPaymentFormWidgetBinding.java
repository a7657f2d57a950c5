/*
 * Binds view_payment_form_widget, whose LinearLayout root holds a custom PaymentFormWidgetView, a
 * title TextView and a FragmentContainerView. bind looks the three up by ID in that order and
 * builds the binding only when all are found. It throws with the name of the first ID it cannot
 * find.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.ui.PaymentFormWidgetView;

public final class ViewPaymentFormWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PaymentFormWidgetView paymentFormWidget;
    @NonNull
    public final TextView titleTv;
    /**
     * This class only exposes the container view; it places no fragment into it.
     */
    @NonNull
    public final FragmentContainerView walletCreditFragment;

    public ViewPaymentFormWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull PaymentFormWidgetView paymentFormWidget, @NonNull TextView titleTv,
            @NonNull FragmentContainerView walletCreditFragment) {
        this.rootView = rootView;
        this.paymentFormWidget = paymentFormWidget;
        this.titleTv = titleTv;
        this.walletCreditFragment = walletCreditFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPaymentFormWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaymentFormWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root rather than parent; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_payment_form_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPaymentFormWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.paymentFormWidget;
            // findChildViewById is generic, so the result is cast to PaymentFormWidgetView at this
            // assignment. A view with this ID but another class would throw ClassCastException
            // here rather than yield null.
            PaymentFormWidgetView paymentFormWidget = ViewBindings.findChildViewById(rootView, id);
            if (paymentFormWidget == null) {
                break missingId;
            }

            // Checked second, so if both this and walletCreditFragment are missing, the exception
            // names titleTv.
            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.walletCreditFragment;
            FragmentContainerView walletCreditFragment = ViewBindings.findChildViewById(rootView, id);
            if (walletCreditFragment == null) {
                break missingId;
            }

            // Reached once all three views are found; the root cast requires the layout's top
            // element to be a LinearLayout.
            return new ViewPaymentFormWidgetBinding((LinearLayout) rootView, paymentFormWidget,
                    titleTv, walletCreditFragment);
        }
        // Turns the recorded integer ID into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
