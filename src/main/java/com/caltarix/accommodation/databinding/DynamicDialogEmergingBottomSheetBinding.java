/*
 * View binding for the emerging bottom sheet layout: inflate builds the view tree and passes it to
 * bind, which looks up each required child by id and throws if one is absent. The root view serves
 * as both getRoot and clBackground, so those two fields refer to the same ConstraintLayout.
 */
package com.caltarix.accommodation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.accommodation.R;

/**
 * Binds R.layout.dynamic_dialog_emerging_bottom_sheet.
 */
public final class DynamicDialogEmergingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView dynamicImage;

  @NonNull
  public final ImageView ivClose;

  private DynamicDialogEmergingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMain, @NonNull ConstraintLayout clBackground,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView dynamicImage,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.clBackground = clBackground;
    this.clContainer = clContainer;
    this.dynamicImage = dynamicImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDialogEmergingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDialogEmergingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root rather than
    // parent; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_dialog_emerging_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDialogEmergingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.btn_main;
      Button btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.dynamic_image;
      ImageView dynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DynamicDialogEmergingBottomSheetBinding((ConstraintLayout) rootView, btnMain,
          clBackground, clContainer, dynamicImage, ivClose);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
