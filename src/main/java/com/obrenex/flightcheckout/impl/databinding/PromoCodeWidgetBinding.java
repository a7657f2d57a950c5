/*
 * Binds the promo_code_widget layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up seventeen required child views by resource ID and passes them, with
 * the root cast to LinearLayout, to the constructor. Every field is final, so a binding keeps
 * pointing at the views it was built with. If any required child is absent, bind stops at that
 * child and throws instead of returning a partial binding.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class PromoCodeWidgetBinding implements ViewBinding {
    /**
     * Top of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView addPromoCodeButton;
    @NonNull
    public final Button btnExpandPromoCode;
    @NonNull
    public final Button btnValidatePromoCode;
    @NonNull
    public final EditText etPromoCode;
    @NonNull
    public final ImageView ivDeletePromoCode;
    @NonNull
    public final LinearLayout llDeletePromoCodeContainer;
    @NonNull
    public final LinearLayout llPromoCodeContainerExpanded;
    @NonNull
    public final LinearLayout llValidPromoCodeContainer;
    @NonNull
    public final LinearLayout llValidateContainer;
    @NonNull
    public final ProgressBar pbDelete;
    @NonNull
    public final ProgressBar pbValidate;
    @NonNull
    public final TextInputLayout tilPromoCode;
    @NonNull
    public final TextView tvPromoCodeDiscountAmount;
    @NonNull
    public final TextView tvPromoCodeMessage;
    @NonNull
    public final TextView tvPromoCodeTitle;
    @NonNull
    public final TextView tvTAC;
    @NonNull
    public final TextView tvValidCode;

    /**
     * Stores each view as given, without checks; bind is what guarantees every argument came from
     * the same view tree.
     */
    public PromoCodeWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView addPromoCodeButton,
            @NonNull Button btnExpandPromoCode, @NonNull Button btnValidatePromoCode,
            @NonNull EditText etPromoCode, @NonNull ImageView ivDeletePromoCode,
            @NonNull LinearLayout llDeletePromoCodeContainer,
            @NonNull LinearLayout llPromoCodeContainerExpanded,
            @NonNull LinearLayout llValidPromoCodeContainer, @NonNull LinearLayout llValidateContainer,
            @NonNull ProgressBar pbDelete, @NonNull ProgressBar pbValidate,
            @NonNull TextInputLayout tilPromoCode, @NonNull TextView tvPromoCodeDiscountAmount,
            @NonNull TextView tvPromoCodeMessage, @NonNull TextView tvPromoCodeTitle,
            @NonNull TextView tvTAC, @NonNull TextView tvValidCode) {
        this.rootView = rootView;
        this.addPromoCodeButton = addPromoCodeButton;
        this.btnExpandPromoCode = btnExpandPromoCode;
        this.btnValidatePromoCode = btnValidatePromoCode;
        this.etPromoCode = etPromoCode;
        this.ivDeletePromoCode = ivDeletePromoCode;
        this.llDeletePromoCodeContainer = llDeletePromoCodeContainer;
        this.llPromoCodeContainerExpanded = llPromoCodeContainerExpanded;
        this.llValidPromoCodeContainer = llValidPromoCodeContainer;
        this.llValidateContainer = llValidateContainer;
        this.pbDelete = pbDelete;
        this.pbValidate = pbValidate;
        this.tilPromoCode = tilPromoCode;
        this.tvPromoCodeDiscountAmount = tvPromoCodeDiscountAmount;
        this.tvPromoCodeMessage = tvPromoCodeMessage;
        this.tvPromoCodeTitle = tvPromoCodeTitle;
        this.tvTAC = tvTAC;
        this.tvValidCode = tvValidCode;
    }

    /**
     * Returns the object stored at construction, typed as LinearLayout rather than the plain View
     * the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no container-specific layout params and
     * is not attached; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static PromoCodeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root's layout attributes produce params suited
     * to it. Attaching happens solely through addView below, so parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static PromoCodeWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root rather than parent, which is the
        // view bind must search.
        View root = inflater.inflate(R.layout.promo_code_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so the ID checks in bind apply to every binding this
        // class produces.
        return bind(root);
    }

    /**
     * Inflates nothing, so it also accepts views inflated elsewhere, as long as the subtree holds
     * all seventeen IDs and the view itself is a LinearLayout.
     */
    @NonNull
    public static PromoCodeWidgetBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // A null result breaks out of this labeled block, skipping the constructor and reaching
        // the throw below; the order of lookups decides which ID is reported when several are
        // absent.
        missingId: {
            // findChildViewById searches the views beneath rootView and returns null when none
            // carries the ID.
            id = R.id.addPromoCodeButton;
            AppCompatTextView addPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (addPromoCodeButton == null) {
                break missingId;
            }

            id = R.id.btnExpandPromoCode;
            Button btnExpandPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandPromoCode == null) {
                break missingId;
            }

            id = R.id.btnValidatePromoCode;
            Button btnValidatePromoCode = ViewBindings.findChildViewById(rootView, id);
            if (btnValidatePromoCode == null) {
                break missingId;
            }

            // Example: if the three views above exist but etPromoCode does not, the block breaks
            // here with id equal to R.id.etPromoCode. The exception then names only that ID, even
            // if later views are missing too.
            id = R.id.etPromoCode;
            EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (etPromoCode == null) {
                break missingId;
            }

            id = R.id.ivDeletePromoCode;
            ImageView ivDeletePromoCode = ViewBindings.findChildViewById(rootView, id);
            if (ivDeletePromoCode == null) {
                break missingId;
            }

            id = R.id.llDeletePromoCodeContainer;
            LinearLayout llDeletePromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDeletePromoCodeContainer == null) {
                break missingId;
            }

            id = R.id.llPromoCodeContainerExpanded;
            LinearLayout llPromoCodeContainerExpanded = ViewBindings.findChildViewById(rootView, id);
            if (llPromoCodeContainerExpanded == null) {
                break missingId;
            }

            id = R.id.llValidPromoCodeContainer;
            LinearLayout llValidPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llValidPromoCodeContainer == null) {
                break missingId;
            }

            id = R.id.llValidateContainer;
            LinearLayout llValidateContainer = ViewBindings.findChildViewById(rootView, id);
            if (llValidateContainer == null) {
                break missingId;
            }

            id = R.id.pbDelete;
            ProgressBar pbDelete = ViewBindings.findChildViewById(rootView, id);
            if (pbDelete == null) {
                break missingId;
            }

            id = R.id.pbValidate;
            ProgressBar pbValidate = ViewBindings.findChildViewById(rootView, id);
            if (pbValidate == null) {
                break missingId;
            }

            id = R.id.tilPromoCode;
            TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tilPromoCode == null) {
                break missingId;
            }

            id = R.id.tvPromoCodeDiscountAmount;
            TextView tvPromoCodeDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tvPromoCodeMessage;
            TextView tvPromoCodeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeMessage == null) {
                break missingId;
            }

            id = R.id.tvPromoCodeTitle;
            TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeTitle == null) {
                break missingId;
            }

            id = R.id.tvTAC;
            TextView tvTAC = ViewBindings.findChildViewById(rootView, id);
            if (tvTAC == null) {
                break missingId;
            }

            id = R.id.tvValidCode;
            TextView tvValidCode = ViewBindings.findChildViewById(rootView, id);
            if (tvValidCode == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new PromoCodeWidgetBinding((LinearLayout) rootView, addPromoCodeButton,
                    btnExpandPromoCode, btnValidatePromoCode, etPromoCode, ivDeletePromoCode,
                    llDeletePromoCodeContainer, llPromoCodeContainerExpanded,
                    llValidPromoCodeContainer, llValidateContainer, pbDelete, pbValidate,
                    tilPromoCode, tvPromoCodeDiscountAmount, tvPromoCodeMessage, tvPromoCodeTitle,
                    tvTAC, tvValidCode);
        }
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message; an ID unknown to these resources makes it throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore fails at bind time rather than when a field
        // is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
