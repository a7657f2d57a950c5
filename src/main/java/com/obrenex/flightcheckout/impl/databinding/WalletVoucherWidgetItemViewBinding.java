/*
 * Wraps the wallet voucher widget item layout. inflate builds the layout's views and hands the
 * root to bind, which finds ten child views by id and keeps them in public final fields. Compared
 * with the voucher item binding, it adds titleTv and has no date, details, toggle, background or
 * used-amount views. bind needs a LinearLayout root that contains every listed id; the first id it
 * cannot find stops the lookup and raises a NullPointerException naming that id.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class WalletVoucherWidgetItemViewBinding implements ViewBinding {
    /**
     * Obtained in bind by casting the received view, so the layout's top element must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView appliedAmountTv;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView logoIv;

    @NonNull
    public final TextView logoTv;

    @NonNull
    public final AppCompatTextView messageTv;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView statusIv;

    @NonNull
    public final TextView titleTv;

    /**
     * Stores the views unchecked; bind is the path that ensures each is non-null and was found
     * under rootView.
     */
    public WalletVoucherWidgetItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountTv, @NonNull TextView appliedAmountTv,
            @NonNull CardView cardView, @NonNull AppCompatImageView logoIv,
            @NonNull TextView logoTv, @NonNull AppCompatTextView messageTv,
            @NonNull View overlayView, @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView statusIv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.appliedAmountTv = appliedAmountTv;
        this.cardView = cardView;
        this.logoIv = logoIv;
        this.logoTv = logoTv;
        this.messageTv = messageTv;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.statusIv = statusIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletVoucherWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletVoucherWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root itself, while a non-null
        // parent still provides its layout parameters.
        View root = inflater.inflate(R.layout.wallet_voucher_widget_item_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in field order under rootView and stops at the first one missing, so
     * lookups after it are skipped.
     */
    @NonNull
    public static WalletVoucherWidgetItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block and skips the constructor, leaving id on the
        // missing view. For example, if amountTv, appliedAmountTv and cardView are found but
        // logoIv is not, id is R.id.logoIv when the exception is built.
        missingId: {
            id = R.id.amountTv;
            // Because the lookup's result is an unchecked generic cast, an element with this id
            // but a different class throws ClassCastException here rather than reaching the null
            // check.
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.appliedAmountTv;
            TextView appliedAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (appliedAmountTv == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.logoIv;
            AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.logoTv;
            TextView logoTv = ViewBindings.findChildViewById(rootView, id);
            if (logoTv == null) {
                break missingId;
            }

            id = R.id.messageTv;
            AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.statusIv;
            AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
            if (statusIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new WalletVoucherWidgetItemViewBinding((LinearLayout) rootView, amountTv,
                    appliedAmountTv, cardView, logoIv, logoTv, messageTv, overlayView, progressBar,
                    statusIv, titleTv);
        }
        // Turns the numeric id into its package:type/entry resource name, so the failure message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
