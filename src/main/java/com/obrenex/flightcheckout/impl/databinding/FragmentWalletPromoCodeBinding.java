/*
 * Binds the views of the fragment_wallet_promo_code layout to typed, final fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root to bind directly.
 * bind looks up each of the 27 child ids in a fixed order and, once all are found, passes them
 * with the root to the constructor. The first id that is absent stops the lookups and raises a
 * NullPointerException naming that id. An instance holds no other state than these references.
 */
package com.obrenex.flightcheckout.impl.databinding;

import com.obrenex.flightcheckout.impl.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each instance ties one inflated hierarchy to its fields, and no field is reassigned after
 * construction, so a new hierarchy needs a new inflate or bind call.
 */
public final class FragmentWalletPromoCodeBinding implements ViewBinding {
  /**
   * Top of the hierarchy handed to bind, cast to ConstraintLayout; getRoot returns it, so this is
   * the view a fragment or container receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout promoCodeAppliedContainer;

  @NonNull
  public final MaterialTextView promoCodeAppliedDiscountTextView;

  @NonNull
  public final MaterialTextView promoCodeAppliedIdTextView;

  @NonNull
  public final LinearLayout promoCodeContainer;

  @NonNull
  public final TextInputLayout promoCodeIdTextInputLayout;

  @NonNull
  public final MaterialTextView promoCodeMessageTextView;

  @NonNull
  public final LinearLayout promoCodeNotAppliedContainer;

  @NonNull
  public final CircularProgressIndicator promoCodeProgressBar;

  @NonNull
  public final MaterialTextView promoCodeTacTextView;

  @NonNull
  public final LinearLayout promoCodeToggleButton;

  @NonNull
  public final AppCompatImageView promoCodeToggleImageView;

  @NonNull
  public final MaterialTextView promoCodeToggleTextView;

  @NonNull
  public final Button promoCodeValidateButton;

  @NonNull
  public final LinearLayout walletPromoCodeApplyButton;

  @NonNull
  public final MaterialTextView walletPromoCodeApplyTextView;

  @NonNull
  public final LinearLayout walletPromoCodeCard;

  @NonNull
  public final ConstraintLayout walletPromoCodeContainer;

  @NonNull
  public final MaterialTextView walletPromoCodeDiscountTextView;

  @NonNull
  public final MaterialButton walletPromoCodeExpandButton;

  @NonNull
  public final ConstraintLayout walletPromoCodeExpandContainer;

  @NonNull
  public final CircularProgressIndicator walletPromoCodeExpandProgressBar;

  /**
   * A ConstraintLayout helper rather than a drawn widget; it still sits in the hierarchy with its
   * own id, which is why bind can find it and treats it as required like any other view.
   */
  @NonNull
  public final Group walletPromoCodeGroup;

  @NonNull
  public final MaterialTextView walletPromoCodeIdTextView;

  @NonNull
  public final MaterialTextView walletPromoCodeLabelTextView;

  @NonNull
  public final MaterialTextView walletPromoCodePillTextView;

  @NonNull
  public final MaterialTextView walletPromoCodeSubtitleTextView;

  @NonNull
  public final MaterialTextView walletPromoCodeTitleTextView;

  public FragmentWalletPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout promoCodeAppliedContainer,
      @NonNull MaterialTextView promoCodeAppliedDiscountTextView,
      @NonNull MaterialTextView promoCodeAppliedIdTextView,
      @NonNull LinearLayout promoCodeContainer,
      @NonNull TextInputLayout promoCodeIdTextInputLayout,
      @NonNull MaterialTextView promoCodeMessageTextView,
      @NonNull LinearLayout promoCodeNotAppliedContainer,
      @NonNull CircularProgressIndicator promoCodeProgressBar,
      @NonNull MaterialTextView promoCodeTacTextView, @NonNull LinearLayout promoCodeToggleButton,
      @NonNull AppCompatImageView promoCodeToggleImageView,
      @NonNull MaterialTextView promoCodeToggleTextView, @NonNull Button promoCodeValidateButton,
      @NonNull LinearLayout walletPromoCodeApplyButton,
      @NonNull MaterialTextView walletPromoCodeApplyTextView,
      @NonNull LinearLayout walletPromoCodeCard, @NonNull ConstraintLayout walletPromoCodeContainer,
      @NonNull MaterialTextView walletPromoCodeDiscountTextView,
      @NonNull MaterialButton walletPromoCodeExpandButton,
      @NonNull ConstraintLayout walletPromoCodeExpandContainer,
      @NonNull CircularProgressIndicator walletPromoCodeExpandProgressBar,
      @NonNull Group walletPromoCodeGroup, @NonNull MaterialTextView walletPromoCodeIdTextView,
      @NonNull MaterialTextView walletPromoCodeLabelTextView,
      @NonNull MaterialTextView walletPromoCodePillTextView,
      @NonNull MaterialTextView walletPromoCodeSubtitleTextView,
      @NonNull MaterialTextView walletPromoCodeTitleTextView) {
    this.rootView = rootView;
    this.promoCodeAppliedContainer = promoCodeAppliedContainer;
    this.promoCodeAppliedDiscountTextView = promoCodeAppliedDiscountTextView;
    this.promoCodeAppliedIdTextView = promoCodeAppliedIdTextView;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeIdTextInputLayout = promoCodeIdTextInputLayout;
    this.promoCodeMessageTextView = promoCodeMessageTextView;
    this.promoCodeNotAppliedContainer = promoCodeNotAppliedContainer;
    this.promoCodeProgressBar = promoCodeProgressBar;
    this.promoCodeTacTextView = promoCodeTacTextView;
    this.promoCodeToggleButton = promoCodeToggleButton;
    this.promoCodeToggleImageView = promoCodeToggleImageView;
    this.promoCodeToggleTextView = promoCodeToggleTextView;
    this.promoCodeValidateButton = promoCodeValidateButton;
    this.walletPromoCodeApplyButton = walletPromoCodeApplyButton;
    this.walletPromoCodeApplyTextView = walletPromoCodeApplyTextView;
    this.walletPromoCodeCard = walletPromoCodeCard;
    this.walletPromoCodeContainer = walletPromoCodeContainer;
    this.walletPromoCodeDiscountTextView = walletPromoCodeDiscountTextView;
    this.walletPromoCodeExpandButton = walletPromoCodeExpandButton;
    this.walletPromoCodeExpandContainer = walletPromoCodeExpandContainer;
    this.walletPromoCodeExpandProgressBar = walletPromoCodeExpandProgressBar;
    this.walletPromoCodeGroup = walletPromoCodeGroup;
    this.walletPromoCodeIdTextView = walletPromoCodeIdTextView;
    this.walletPromoCodeLabelTextView = walletPromoCodeLabelTextView;
    this.walletPromoCodePillTextView = walletPromoCodePillTextView;
    this.walletPromoCodeSubtitleTextView = walletPromoCodeSubtitleTextView;
    this.walletPromoCodeTitleTextView = walletPromoCodeTitleTextView;
  }

  /**
   * Fulfils ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * constraint-specific APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to build
   * LayoutParams from and are dropped; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentWalletPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams built for that container, and
   * keeps attaching as a separate step. When attachToParent is true, parent must be non-null; when
   * it is false, parent may be null.
   */
  @NonNull
  public static FragmentWalletPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater returns the parent instead of
    // the new view, and bind would then receive the parent as its root.
    View root = inflater.inflate(R.layout.fragment_wallet_promo_code, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if an id is missing the exception is thrown after the
      // inflated root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout, not only one made by inflate. Each
   * lookup searches below rootView, so rootView itself is never matched, and rootView must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentWalletPromoCodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every null check breaks out of this block and skips the return below, so leaving the block
    // means a view was missing. Lookups run top to bottom and stop at the first null, so only the
    // earliest missing id is reported: if the applied container and applied discount views are
    // found but promo_code_applied_id_text_view is not, id holds that id at the break and its name
    // appears in the message.
    missingId: {
      id = R.id.promo_code_applied_container;
      // findChildViewById infers its result type from the assignment, so a view that has this id
      // but is of another class fails here with ClassCastException rather than returning null.
      LinearLayout promoCodeAppliedContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedContainer == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_discount_text_view;
      MaterialTextView promoCodeAppliedDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedDiscountTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_id_text_view;
      MaterialTextView promoCodeAppliedIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedIdTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_container;
      LinearLayout promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }

      id = R.id.promo_code_id_text_input_layout;
      TextInputLayout promoCodeIdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.promo_code_message_text_view;
      MaterialTextView promoCodeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeMessageTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_not_applied_container;
      LinearLayout promoCodeNotAppliedContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeNotAppliedContainer == null) {
        break missingId;
      }

      id = R.id.promo_code_progress_bar;
      CircularProgressIndicator promoCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.promo_code_tac_text_view;
      MaterialTextView promoCodeTacTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTacTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_toggle_button;
      LinearLayout promoCodeToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeToggleButton == null) {
        break missingId;
      }

      id = R.id.promo_code_toggle_image_view;
      AppCompatImageView promoCodeToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeToggleImageView == null) {
        break missingId;
      }

      id = R.id.promo_code_toggle_text_view;
      MaterialTextView promoCodeToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeToggleTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_validate_button;
      Button promoCodeValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeValidateButton == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_apply_button;
      LinearLayout walletPromoCodeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeApplyButton == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_apply_text_view;
      MaterialTextView walletPromoCodeApplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeApplyTextView == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_card;
      LinearLayout walletPromoCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeCard == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_container;
      ConstraintLayout walletPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_discount_text_view;
      MaterialTextView walletPromoCodeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeDiscountTextView == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_expand_button;
      MaterialButton walletPromoCodeExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeExpandButton == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_expand_container;
      ConstraintLayout walletPromoCodeExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeExpandContainer == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_expand_progress_bar;
      CircularProgressIndicator walletPromoCodeExpandProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeExpandProgressBar == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_group;
      Group walletPromoCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeGroup == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_id_text_view;
      MaterialTextView walletPromoCodeIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeIdTextView == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_label_text_view;
      MaterialTextView walletPromoCodeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeLabelTextView == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_pill_text_view;
      MaterialTextView walletPromoCodePillTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodePillTextView == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_subtitle_text_view;
      MaterialTextView walletPromoCodeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.wallet_promo_code_title_text_view;
      MaterialTextView walletPromoCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPromoCodeTitleTextView == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views; the cast requires rootView to be a
      // ConstraintLayout, matching the type of the rootView field.
      return new FragmentWalletPromoCodeBinding((ConstraintLayout) rootView,
          promoCodeAppliedContainer, promoCodeAppliedDiscountTextView, promoCodeAppliedIdTextView,
          promoCodeContainer, promoCodeIdTextInputLayout, promoCodeMessageTextView,
          promoCodeNotAppliedContainer, promoCodeProgressBar, promoCodeTacTextView,
          promoCodeToggleButton, promoCodeToggleImageView, promoCodeToggleTextView,
          promoCodeValidateButton, walletPromoCodeApplyButton, walletPromoCodeApplyTextView,
          walletPromoCodeCard, walletPromoCodeContainer, walletPromoCodeDiscountTextView,
          walletPromoCodeExpandButton, walletPromoCodeExpandContainer,
          walletPromoCodeExpandProgressBar, walletPromoCodeGroup, walletPromoCodeIdTextView,
          walletPromoCodeLabelTextView, walletPromoCodePillTextView,
          walletPromoCodeSubtitleTextView, walletPromoCodeTitleTextView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form so the message
    // is readable; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so the failure points at the one view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
