/*
 * Wraps wallet_voucher_header_item_view, a layout whose root is a lone TextView, so rootView and
 * titleTv always hold the same view. inflate creates it, and bind checks and casts it without any
 * ID lookup.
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


public final class WalletVoucherHeaderItemViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView titleTv;

    public WalletVoucherHeaderItemViewBinding(@NonNull TextView rootView,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletVoucherHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletVoucherHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the TextView itself; parent otherwise only shapes its
        // layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_voucher_header_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the message "rootView" for null input, and
     * ClassCastException for a view that is not a TextView. No resource lookup happens, so there
     * is no missing-ID case.
     */
    @NonNull
    public static WalletVoucherHeaderItemViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same cast as the rootView argument below, so text set through titleTv appears on the
        // root view.
        TextView titleTv = (TextView) rootView;

        return new WalletVoucherHeaderItemViewBinding((TextView) rootView, titleTv);
    }
}
