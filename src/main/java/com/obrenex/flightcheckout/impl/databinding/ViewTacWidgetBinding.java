/*
 * Binds view_tac_widget: a LinearLayout root holding a checkbox and a title. bind finds
 * acceptanceCb and titleTv by ID, reuses the root view itself as the root field, and throws naming
 * the first ID it cannot find.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewTacWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CheckBox acceptanceCb;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleTv;

    public ViewTacWidgetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox acceptanceCb,
            @NonNull LinearLayout root, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.acceptanceCb = acceptanceCb;
        this.root = root;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTacWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTacWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. When attachToParent is true, parent must
        // be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.view_tac_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTacWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both children are absent the exception names acceptanceCb.
            id = R.id.acceptanceCb;
            CheckBox acceptanceCb = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceCb == null) {
                break missingId;
            }

            // root is the view passed in, cast rather than looked up, so it cannot trigger the
            // missing-ID path; a non-LinearLayout root throws ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The same rootView fills both the rootView and root parameters, so the two fields
            // alias one LinearLayout.
            return new ViewTacWidgetBinding((LinearLayout) rootView, acceptanceCb, root, titleTv);
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
