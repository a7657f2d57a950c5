/*
 * Binds the recommendation explanation screen: a Toolbar and a text view inside a LinearLayout
 * root. Either inflate overload creates the layout and passes it to bind, which resolves the
 * toolbar first and the text second and throws on the first one that is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_recommend_explained: recommendExplainedToolbar, recommendExplainedText.
 */
public final class CtRecommendExplainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar recommendExplainedToolbar;

  @NonNull
  public final TextView recommendExplainedText;

  private CtRecommendExplainedBinding(@NonNull LinearLayout rootView, @NonNull Toolbar recommendExplainedToolbar, @NonNull TextView recommendExplainedText) {
    this.rootView = rootView;
    this.recommendExplainedToolbar = recommendExplainedToolbar;
    this.recommendExplainedText = recommendExplainedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtRecommendExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtRecommendExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated LinearLayout, so bind gets the
    // right root even when attaching.
    View root = inflater.inflate(R.layout.ct_recommend_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtRecommendExplainedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendExplainedToolbar;
      Toolbar recommendExplainedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recommendExplainedToolbar == null) {
        break missingId;
      }

      id = R.id.recommendExplainedText;
      // Reached only if the toolbar was found; a layout missing both views reports the toolbar's
      // id.
      TextView recommendExplainedText = ViewBindings.findChildViewById(rootView, id);
      if (recommendExplainedText == null) {
        break missingId;
      }

      // Both views are confirmed non-null here; the root cast assumes a LinearLayout top element.
      return new CtRecommendExplainedBinding((LinearLayout) rootView, recommendExplainedToolbar, recommendExplainedText);
    }
    // Example: if the layout has no recommendExplainedText, the second check breaks and that id's
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
