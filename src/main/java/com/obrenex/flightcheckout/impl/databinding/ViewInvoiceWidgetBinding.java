/*
 * Binds view_invoice_widget. inflate produces the ConstraintLayout root, and bind finds the image
 * view and two text views beneath it by ID, failing on the first one missing. The root is exposed
 * twice, as rootView and as root, and both fields point at the same ConstraintLayout.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewInvoiceWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView iv;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;

    public ViewInvoiceWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iv, @NonNull ConstraintLayout root,
            @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.iv = iv;
        this.root = root;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInvoiceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInvoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root instead of parent, while parent still
        // shapes its layout params. Attaching happens only through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_invoice_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order iv, subtitleTv, titleTv. If iv exists but subtitleTv does not, id
     * holds R.id.subtitleTv when the block breaks, and that is the name in the exception.
     */
    @NonNull
    public static ViewInvoiceWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // root is not looked up: it is the view passed in, cast here, so it can never be
            // reported missing and leaves id unchanged. A root that is not a ConstraintLayout
            // throws ClassCastException before subtitleTv is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.subtitleTv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView is cast again for the first parameter and passed alongside root, so both
            // fields receive the same object.
            return new ViewInvoiceWidgetBinding((ConstraintLayout) rootView, iv, root, subtitleTv,
                    titleTv);
        }
        // Resolves the integer ID to its full resource name for the message; an ID outside these
        // resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
