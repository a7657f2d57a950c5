/*
 * Binds the layout_recyclerview_with_empty_state layout, which holds a RecyclerView, three
 * MaterialButtons, a ProgressBar, a summary row and an included loading layout. inflate builds the
 * tree and passes it to bind. bind looks up ten children by id in a fixed order, stops at the
 * first that is absent, and reports its resource name in a NullPointerException. The included
 * layout is found as a plain view and wrapped in its own CtCarBlockLoadingLayoutBinding, so
 * callers reach its views through shimmerLoadingView rather than through fields here.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutRecyclerviewWithEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnResultsFiltersButton;

  @NonNull
  public final MaterialButton btnResultsMap;

  @NonNull
  public final MaterialButton btnResultsSortValue;

  @NonNull
  public final RecyclerView carBlockRecyclerView;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultSummary;

  @NonNull
  public final ImageView resultSummaryIcon;

  @NonNull
  public final TextView resultSummaryText;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * R.id.shimmerLoadingView.
   */
  @NonNull
  public final CtCarBlockLoadingLayoutBinding shimmerLoadingView;

  private LayoutRecyclerviewWithEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnResultsFiltersButton, @NonNull MaterialButton btnResultsMap,
      @NonNull MaterialButton btnResultsSortValue, @NonNull RecyclerView carBlockRecyclerView,
      @NonNull LinearLayout filtersContainer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout resultSummary, @NonNull ImageView resultSummaryIcon,
      @NonNull TextView resultSummaryText,
      @NonNull CtCarBlockLoadingLayoutBinding shimmerLoadingView) {
    this.rootView = rootView;
    this.btnResultsFiltersButton = btnResultsFiltersButton;
    this.btnResultsMap = btnResultsMap;
    this.btnResultsSortValue = btnResultsSortValue;
    this.carBlockRecyclerView = carBlockRecyclerView;
    this.filtersContainer = filtersContainer;
    this.progressBar = progressBar;
    this.resultSummary = resultSummary;
    this.resultSummaryIcon = resultSummaryIcon;
    this.resultSummaryText = resultSummaryText;
    this.shimmerLoadingView = shimmerLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated view itself. Attachment happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_with_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id on the first missing view. For
    // example, if the three buttons and carBlockRecyclerView are found but filtersContainer is
    // not, the exception names R.id.filtersContainer.
    missingId: {
      id = R.id.btnResultsFiltersButton;
      MaterialButton btnResultsFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (btnResultsFiltersButton == null) {
        break missingId;
      }

      id = R.id.btnResultsMap;
      MaterialButton btnResultsMap = ViewBindings.findChildViewById(rootView, id);
      if (btnResultsMap == null) {
        break missingId;
      }

      id = R.id.btnResultsSortValue;
      MaterialButton btnResultsSortValue = ViewBindings.findChildViewById(rootView, id);
      if (btnResultsSortValue == null) {
        break missingId;
      }

      id = R.id.carBlockRecyclerView;
      RecyclerView carBlockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carBlockRecyclerView == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The three summary views use snake_case ids while their fields are camelCase, so searching
      // the layout for the field names will not find them.
      id = R.id.result_summary;
      LinearLayout resultSummary = ViewBindings.findChildViewById(rootView, id);
      if (resultSummary == null) {
        break missingId;
      }

      id = R.id.result_summary_icon;
      ImageView resultSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultSummaryIcon == null) {
        break missingId;
      }

      id = R.id.result_summary_text;
      TextView resultSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (resultSummaryText == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingView;
      // Found as a plain View and checked for null here, so a missing include is reported under
      // this id before the nested binding's own bind runs.
      View shimmerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingView == null) {
        break missingId;
      }
      CtCarBlockLoadingLayoutBinding binding_shimmerLoadingView = CtCarBlockLoadingLayoutBinding.bind(shimmerLoadingView);

      // The root cast assumes a LinearLayout root, and the nested binding is passed in place of
      // the raw shimmer view.
      return new LayoutRecyclerviewWithEmptyStateBinding((LinearLayout) rootView,
          btnResultsFiltersButton, btnResultsMap, btnResultsSortValue, carBlockRecyclerView,
          filtersContainer, progressBar, resultSummary, resultSummaryIcon, resultSummaryText,
          binding_shimmerLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
