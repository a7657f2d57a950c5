/*
 * Wraps the spinner_expiry_date_year layout, whose root is a lone TextView. rootView and
 * yearExpirationPayment therefore always hold the same object. bind only null-checks and casts the
 * view handed to it by inflate or by a caller.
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


public final class SpinnerExpiryDateYearBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView yearExpirationPayment;

    public SpinnerExpiryDateYearBinding(@NonNull TextView rootView,
            @NonNull TextView yearExpirationPayment) {
        this.rootView = rootView;
        this.yearExpirationPayment = yearExpirationPayment;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerExpiryDateYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerExpiryDateYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the TextView itself; if attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.spinner_expiry_date_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the message "rootView" for null input, and
     * ClassCastException for any view that is not a TextView.
     */
    @NonNull
    public static SpinnerExpiryDateYearBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same cast as the rootView argument below, so the two fields alias one view.
        TextView yearExpirationPayment = (TextView) rootView;

        return new SpinnerExpiryDateYearBinding((TextView) rootView, yearExpirationPayment);
    }
}
