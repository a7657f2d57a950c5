/*
 * Wraps the spinner_expiry_date_month layout, whose root is itself a single TextView, so both
 * fields of a binding refer to that one view. inflate creates the view and passes it to bind,
 * which checks and casts it instead of searching children.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class SpinnerExpiryDateMonthBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView monthExpirationPayment;

    public SpinnerExpiryDateMonthBinding(@NonNull TextView rootView,
            @NonNull TextView monthExpirationPayment) {
        this.rootView = rootView;
        this.monthExpirationPayment = monthExpirationPayment;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the caller to attach getRoot() where it is needed.
     */
    @NonNull
    public static SpinnerExpiryDateMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerExpiryDateMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_expiry_date_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing is looked up by ID. A null view throws NullPointerException with the message
     * "rootView", and a view that is not a TextView throws ClassCastException at the cast below.
     */
    @NonNull
    public static SpinnerExpiryDateMonthBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // monthExpirationPayment and rootView become the same object, so setting text through
        // either field changes the one displayed view.
        TextView monthExpirationPayment = (TextView) rootView;

        return new SpinnerExpiryDateMonthBinding((TextView) rootView, monthExpirationPayment);
    }
}
