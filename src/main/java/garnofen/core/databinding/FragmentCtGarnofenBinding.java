/*
 * Binds the fragment_ct_garnofen layout. inflate creates the tree and passes it to bind, which
 * finds the child FragmentContainerView and two TextViews by id before building the binding. The
 * three lookups run in a fixed order and stop at the first absent view, whose resource name is put
 * into the thrown exception.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Typed view references for the fragment_ct_garnofen layout. Every field is required, so bind
 * throws rather than leaving any of them null.
 */
public final class FragmentCtGarnofenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvChildFragment;

  @NonNull
  public final TextView txtImplementationIDError;

  @NonNull
  public final TextView txtTestEnvironmentFlag;

  private FragmentCtGarnofenBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvChildFragment,
      @NonNull TextView txtImplementationIDError, @NonNull TextView txtTestEnvironmentFlag) {
    this.rootView = rootView;
    this.fcvChildFragment = fcvChildFragment;
    this.txtImplementationIDError = txtImplementationIDError;
    this.txtTestEnvironmentFlag = txtTestEnvironmentFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtGarnofenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtGarnofenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater's own flag keeps the returned root as the
    // inflated view and not the parent. If attachToParent is true and parent is null, the addView
    // call throws.
    View root = inflater.inflate(R.layout.fragment_ct_garnofen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtGarnofenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it holds the id that was not found.
    // getResourceName then turns that id into a readable name for the message.
    missingId: {
      id = R.id.fcvChildFragment;
      FragmentContainerView fcvChildFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcvChildFragment == null) {
        break missingId;
      }

      id = R.id.txtImplementationIDError;
      TextView txtImplementationIDError = ViewBindings.findChildViewById(rootView, id);
      if (txtImplementationIDError == null) {
        break missingId;
      }

      id = R.id.txtTestEnvironmentFlag;
      TextView txtTestEnvironmentFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtTestEnvironmentFlag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type that getRoot
      // returns.
      return new FragmentCtGarnofenBinding((LinearLayout) rootView, fcvChildFragment,
          txtImplementationIDError, txtTestEnvironmentFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
