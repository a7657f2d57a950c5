/*
 * Wraps the wallet voucher section item layout, whose root is a single TextView that serves as
 * both the root and titleTv. inflate builds that view and passes it to bind, which does no id
 * lookups and only casts the root.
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


public final class WalletVoucherSectionItemViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleTv;

    public WalletVoucherSectionItemViewBinding(@NonNull TextView rootView,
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
    public static WalletVoucherSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletVoucherSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_voucher_section_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletVoucherSectionItemViewBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass both casts, because casting null succeeds,
        // and would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The title is the root view itself, so both fields reference the same object; a root that
        // is not a TextView throws ClassCastException here.
        TextView titleTv = (TextView) rootView;

        return new WalletVoucherSectionItemViewBinding((TextView) rootView, titleTv);
    }
}
