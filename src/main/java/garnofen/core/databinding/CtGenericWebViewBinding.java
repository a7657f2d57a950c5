/*
 * Binds ct_generic_web_view, giving typed access to a Toolbar, a ProgressBar and a WebView under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which resolves the three
 * children in that order. bind constructs the holder only when all three exist, and otherwise
 * throws naming the first missing ID. Loading pages and showing progress are left to whoever holds
 * the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * Binds ct_generic_web_view: webViewToolbar, webViewProgressBar, webView.
 */
public final class CtGenericWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class. A platform
   * Toolbar under the same ID would fail with ClassCastException in bind.
   */
  @NonNull
  public final Toolbar webViewToolbar;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final WebView webView;

  private CtGenericWebViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar webViewToolbar, @NonNull ProgressBar webViewProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webViewToolbar = webViewToolbar;
    this.webViewProgressBar = webViewProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtGenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout parameters.
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_generic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtGenericWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a null WebView, for example, exits with id
      // equal to R.id.webView after the Toolbar and ProgressBar were already found.
      id = R.id.webViewToolbar;
      Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CtGenericWebViewBinding((LinearLayout) rootView, webViewToolbar, webViewProgressBar, webView);
    }
    // id names the missing child; getResourceName converts it to package:type/name text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
