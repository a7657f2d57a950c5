/*
 * Holds typed references into the supplier-logo layout: both inflate overloads end in bind, which
 * finds the ImageView under the root and passes it, with the root cast to FrameLayout, to the
 * private constructor. Instances are built only through bind, so every field is non-null once an
 * instance exists.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Binds R.layout.ct_landing_supplier_logos_view.
 */
public final class CtLandingSupplierLogosViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLandingSupplierLogo;

  private CtLandingSupplierLogosViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgLandingSupplierLogo) {
    this.rootView = rootView;
    this.imgLandingSupplierLogo = imgLandingSupplierLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingSupplierLogosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingSupplierLogosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout params from it. Attaching is done separately,
    // so bind always receives the inflated root. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ct_landing_supplier_logos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingSupplierLogosViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLandingSupplierLogo;
      ImageView imgLandingSupplierLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLandingSupplierLogo == null) {
        break missingId;
      }

      return new CtLandingSupplierLogosViewBinding((FrameLayout) rootView, imgLandingSupplierLogo);
    }
    // Reached only by a break, with id holding the view that was not found, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
