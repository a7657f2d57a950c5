/*
 * Binds the views of dialog_awareness. inflate creates the layout, attaches it if asked, and
 * passes the root to bind. bind fetches the close and dismiss buttons and the subtitle and title
 * text views by id, in that order. The first missing id ends the lookups and is reported through a
 * NullPointerException, and the root must be a LinearLayout or the cast throws ClassCastException.
 */
package com.obrenex.lib.checkout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;

public final class DialogAwarenessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public DialogAwarenessBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull Button dismissButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dismissButton = dismissButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and doesn't attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root for bind; attaching
    // follows only when requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R$layout.dialog_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwarenessBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id; if
    // dismissButton is missing, for example, subtitle and title are never searched.
    missingId: {
      id = R$id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R$id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R$id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every @NonNull field is non-null.
      return new DialogAwarenessBinding((LinearLayout) rootView, closeButton, dismissButton,
          subtitle, title);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
