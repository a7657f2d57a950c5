/*
 * Binds the fragment_drawer_deck_page layout, whose root is a ConstraintLayout, to its FrameLayout
 * drawer container and its DrawerHeaderView. inflate creates the views and hands the root to bind.
 * bind finds both children by ID and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.drawer.presentation.header.DrawerHeaderView;
import com.caltarix.mytripdetails.R;

public final class FragmentDrawerDeckPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout drawersContainer;

  @NonNull
  public final DrawerHeaderView headerView;

  private FragmentDrawerDeckPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout drawersContainer, @NonNull DrawerHeaderView headerView) {
    this.rootView = rootView;
    this.drawersContainer = drawersContainer;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerDeckPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerDeckPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so the returned view is the new root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_drawer_deck_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerDeckPageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource ID.
    int id;
    // drawersContainer is checked before headerView, so when both are missing only
    // drawersContainer is named in the exception.
    missingId: {
      id = R.id.drawersContainer;
      FrameLayout drawersContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawersContainer == null) {
        break missingId;
      }

      id = R.id.headerView;
      DrawerHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be one; otherwise a
      // ClassCastException is thrown here.
      return new FragmentDrawerDeckPageBinding((ConstraintLayout) rootView, drawersContainer,
          headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
