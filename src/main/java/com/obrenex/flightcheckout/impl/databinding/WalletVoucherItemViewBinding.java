/*
 * Wraps the wallet voucher item layout so callers can reach its views without repeated searches.
 * inflate builds the layout's view tree and hands its root to bind, which looks up sixteen child
 * views by id and stores them in public final fields. The binding holds only these references and
 * keeps no other state. bind expects a tree built from this layout: the root must be a
 * LinearLayout and every listed id must be present, and the first id it cannot find stops it with
 * an exception.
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


public final class WalletVoucherItemViewBinding implements ViewBinding {
    /**
     * Root of the item; bind obtains it by casting the view it receives, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView appliedAmountTv;

    @NonNull
    public final View background1;

    @NonNull
    public final View background2;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final AppCompatImageView logoIv;

    @NonNull
    public final TextView logoTv;

    @NonNull
    public final AppCompatTextView messageTv;

    @NonNull
    public final TextView moreDetailsTv;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView statusIv;

    @NonNull
    public final CardView toggleBtn;

    @NonNull
    public final TextView toggleTv;

    @NonNull
    public final TextView usedAmountTv;

    /**
     * Stores the views as given without checking them; going through bind is what ensures each one
     * was found under the same root and is non-null.
     */
    public WalletVoucherItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountTv, @NonNull TextView appliedAmountTv,
            @NonNull View background1, @NonNull View background2, @NonNull CardView cardView,
            @NonNull TextView dateTv, @NonNull AppCompatImageView logoIv, @NonNull TextView logoTv,
            @NonNull AppCompatTextView messageTv, @NonNull TextView moreDetailsTv,
            @NonNull View overlayView, @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView statusIv, @NonNull CardView toggleBtn,
            @NonNull TextView toggleTv, @NonNull TextView usedAmountTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.appliedAmountTv = appliedAmountTv;
        this.background1 = background1;
        this.background2 = background2;
        this.cardView = cardView;
        this.dateTv = dateTv;
        this.logoIv = logoIv;
        this.logoTv = logoTv;
        this.messageTv = messageTv;
        this.moreDetailsTv = moreDetailsTv;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.statusIv = statusIv;
        this.toggleBtn = toggleBtn;
        this.toggleTv = toggleTv;
        this.usedAmountTv = usedAmountTv;
    }

    /**
     * Returns the same root object that bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_* attributes on the layout's root element are not resolved
     * against any container, and the returned view is left detached.
     */
    @NonNull
    public static WalletVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletVoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // while a non-null parent still supplies the root's layout parameters; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.wallet_voucher_item_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's subtree in the order the fields are declared; the first missing child
     * ends the search, so lookups after it are never attempted.
     */
    @NonNull
    public static WalletVoucherItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the constructor call and falls through to the
        // throw, with id still holding the id of the failed lookup. For example, if amountTv is
        // found but appliedAmountTv is not, id equals R.id.appliedAmountTv and the message names
        // that resource.
        missingId: {
            id = R.id.amountTv;
            // findChildViewById returns an unchecked generic result, so if the element with this
            // id has another class, this assignment throws ClassCastException instead of taking
            // the null branch.
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.appliedAmountTv;
            TextView appliedAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (appliedAmountTv == null) {
                break missingId;
            }

            id = R.id.background1;
            View background1 = ViewBindings.findChildViewById(rootView, id);
            if (background1 == null) {
                break missingId;
            }

            id = R.id.background2;
            View background2 = ViewBindings.findChildViewById(rootView, id);
            if (background2 == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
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

            id = R.id.moreDetailsTv;
            TextView moreDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (moreDetailsTv == null) {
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

            id = R.id.toggleBtn;
            CardView toggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (toggleBtn == null) {
                break missingId;
            }

            id = R.id.toggleTv;
            TextView toggleTv = ViewBindings.findChildViewById(rootView, id);
            if (toggleTv == null) {
                break missingId;
            }

            id = R.id.usedAmountTv;
            TextView usedAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (usedAmountTv == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups succeed; a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new WalletVoucherItemViewBinding((LinearLayout) rootView, amountTv,
                    appliedAmountTv, background1, background2, cardView, dateTv, logoIv, logoTv,
                    messageTv, moreDetailsTv, overlayView, progressBar, statusIv, toggleBtn,
                    toggleTv, usedAmountTv);
        }
        // getResourceName converts the numeric id into its full package:type/entry name, so the
        // message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
