/*
 * Binds an inflated ct_search_country_module tree to a RecyclerView and to a nested
 * CtCustomSearchBarBinding built from its toolbar child. inflate creates the tree and passes it to
 * bind. bind finds the two children in order, wraps the toolbar view through that other binding's
 * bind, and returns the combined binding, or throws naming the first id that is missing.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Binds R.layout.ct_search_country_module.
 */
public final class CtSearchCountryModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds a whole nested binding rather than a View, so callers reach the search bar's
   * widgets through it.
   */
  @NonNull
  public final CtCustomSearchBarBinding toolbar;

  private CtSearchCountryModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CtCustomSearchBarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchCountryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchCountryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_search_country_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchCountryModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only CtCustomSearchBarBinding.bind needs
      // its concrete contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is called only after the toolbar view was found. Any exception it throws propagates
      // out of this bind unchanged, since nothing here catches it.
      CtCustomSearchBarBinding toolbarBinding = CtCustomSearchBarBinding.bind(toolbar);

      return new CtSearchCountryModuleBinding((LinearLayout) rootView, recyclerView,
          toolbarBinding);
    }
    // Reached only by a break, which covers the two lookups in this method but not failures inside
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
