/*
 * Holds the inflated feedback widget container, whose root view is itself a FragmentContainerView.
 * The binding is built either by inflating the layout or by binding an existing view.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.mytripdetails.R;

public final class FeedbackWidgetContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private FeedbackWidgetContainerBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackWidgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_widget_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackWidgetContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a FragmentContainerView fails this cast with a ClassCastException.
    return new FeedbackWidgetContainerBinding((FragmentContainerView) rootView);
  }
}
