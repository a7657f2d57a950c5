/*
 * Wraps the booking-engine loading placeholder: inflate builds the layout from
 * R.layout.ct_loading_booking_engine_loading, and bind resolves shimmerLoading beneath the
 * FrameLayout root before calling the private constructor. A layout whose root is not a
 * FrameLayout fails with ClassCastException in bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Binds ct_loading_booking_engine_loading, the placeholder shown while the booking engine page loads.
 */
public final class CtLoadingBookingEngineLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout shimmerLoading;

  private CtLoadingBookingEngineLoadingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout shimmerLoading) {
    this.rootView = rootView;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoadingBookingEngineLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoadingBookingEngineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_loading_booking_engine_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoadingBookingEngineLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerLoading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      // A missing view leaves the labeled block early, keeping id set to the lookup that failed.
      if (shimmerLoading == null) {
        break missingId;
      }

      return new CtLoadingBookingEngineLoadingBinding((FrameLayout) rootView, shimmerLoading);
    }
    // Turns the id into its resource name for the NullPointerException message; for example, a
    // layout without shimmerLoading reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
