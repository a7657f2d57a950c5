/*
 * Binds the main vehicle results screen: a toolbar, a header, two trip detail cards and the
 * results list with its empty state. Three of these children are included layouts. Each is looked
 * up as a plain View and then handed to its own binding's bind, so the nested bindings are built
 * inside this one. A missing child at this level throws a NullPointerException naming its id. A
 * child missing inside an included layout is thrown by that layout's own bind, with that layout's
 * id. The order of lookups decides which id is reported when several are absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_car_block_main: toolbar, header, oneWayDetails, returnDetails, recyclerViewResults.
 */
public final class CtCarBlockMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CtCarBlockOneWayDetailsBinding oneWayDetails;

  @NonNull
  public final CtCarBlockReturnDetailsBinding returnDetails;

  @NonNull
  public final LayoutRecyclerviewWithEmptyStateBinding recyclerViewResults;

  private CtCarBlockMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout header, @NonNull CtCarBlockOneWayDetailsBinding oneWayDetails, @NonNull CtCarBlockReturnDetailsBinding returnDetails, @NonNull LayoutRecyclerviewWithEmptyStateBinding recyclerViewResults) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.header = header;
    this.oneWayDetails = oneWayDetails;
    this.returnDetails = returnDetails;
    this.recyclerViewResults = recyclerViewResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the view is added to the parent below only when attachToParent is true,
    // so it is never added twice.
    View root = inflater.inflate(R.layout.ct_car_block_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.oneWayDetails;
      // An included layout is found as a plain View because its type is decided by the included
      // layout, not by this one.
      View oneWayDetails = ViewBindings.findChildViewById(rootView, id);
      if (oneWayDetails == null) {
        break missingId;
      }
      // Binding the included card here means this binding fails if any of the card's own children
      // are missing, even before the rest of the screen is checked.
      CtCarBlockOneWayDetailsBinding binding_oneWayDetails = CtCarBlockOneWayDetailsBinding.bind(oneWayDetails);

      id = R.id.returnDetails;
      View returnDetails = ViewBindings.findChildViewById(rootView, id);
      if (returnDetails == null) {
        break missingId;
      }
      // The return card is bound like the one-way card, so both nested bindings exist whichever
      // card the screen later shows.
      CtCarBlockReturnDetailsBinding binding_returnDetails = CtCarBlockReturnDetailsBinding.bind(returnDetails);

      id = R.id.recyclerViewResults;
      View recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResults == null) {
        break missingId;
      }
      // The results area is an included layout with its own binding, reached through
      // recyclerViewResults.
      LayoutRecyclerviewWithEmptyStateBinding binding_recyclerViewResults = LayoutRecyclerviewWithEmptyStateBinding.bind(recyclerViewResults);

      // The root must be a LinearLayout; the nested bindings are passed in already built.
      return new CtCarBlockMainBinding((LinearLayout) rootView, toolbar, header, binding_oneWayDetails, binding_returnDetails, binding_recyclerViewResults);
    }
    // Reached only after a break at this level, so id names a direct child of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
