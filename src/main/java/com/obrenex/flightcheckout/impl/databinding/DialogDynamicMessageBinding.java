/*
 * Binds a dialog layout whose root is a LinearLayoutCompat holding one required MaterialTextView,
 * tvMessage. inflate() inflates without attaching, adds the root to the parent only when asked,
 * then calls bind(). bind() looks up the text view among the root's descendants and builds the
 * binding, or throws a NullPointerException naming the missing id's resource name.
 */
package com.obrenex.flightcheckout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrenex.flightcheckout.impl.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDynamicMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvMessage;

  public DialogDynamicMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so bind() gets the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_dynamic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogDynamicMessageBinding((LinearLayoutCompat) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
