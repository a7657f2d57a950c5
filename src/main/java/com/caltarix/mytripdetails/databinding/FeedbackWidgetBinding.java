/*
 * Binds the feedback_widget layout to typed fields. Both inflate overloads build the view tree and
 * end in bind, which looks up each of the six required children by ID and fails on the first one
 * missing. The MaterialCardView root and the fields give callers the submit button, the star
 * rating view, the title and subtitle text and two alert views without their own lookups.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.view.feedback.view.FeedbackAlertWithStoreReviewView;
import com.caltarix.mytripdetails.view.feedback.view.FeedbackSuccessAlertView;
import com.caltarix.mytripdetails.view.feedback.view.StarsFeedbackView;

public final class FeedbackWidgetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button feedbackButtonSubmit;

  @NonNull
  public final StarsFeedbackView feedbackStarsWidget;

  @NonNull
  public final TextView feedbackSubtitle;

  @NonNull
  public final FeedbackSuccessAlertView feedbackSuccessAlert;

  @NonNull
  public final FeedbackAlertWithStoreReviewView feedbackSuccessAlertRecoveryPositiveReviews;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * Private so that a binding only exists after bind has found every child, which is what makes
   * all the public fields non-null.
   */
  private FeedbackWidgetBinding(@NonNull MaterialCardView rootView, @NonNull Button feedbackButtonSubmit,
      @NonNull StarsFeedbackView feedbackStarsWidget, @NonNull TextView feedbackSubtitle,
      @NonNull FeedbackSuccessAlertView feedbackSuccessAlert,
      @NonNull FeedbackAlertWithStoreReviewView feedbackSuccessAlertRecoveryPositiveReviews,
      @NonNull TextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackButtonSubmit = feedbackButtonSubmit;
    this.feedbackStarsWidget = feedbackStarsWidget;
    this.feedbackSubtitle = feedbackSubtitle;
    this.feedbackSuccessAlert = feedbackSuccessAlert;
    this.feedbackSuccessAlertRecoveryPositiveReviews = feedbackSuccessAlertRecoveryPositiveReviews;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackWidgetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, because an attached inflate would
    // return the parent, while bind needs the new root. The parent is still passed so that the
    // root gets layout params for it.
    View root = inflater.inflate(R.layout.feedback_widget, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource ID.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if feedback_subtitle
    // is absent, the button and the stars are found, id stays at R.id.feedback_subtitle, and only
    // that name is reported even when later views are also missing.
    missingId: {
      id = R.id.feedback_button_submit;
      Button feedbackButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButtonSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_stars_widget;
      StarsFeedbackView feedbackStarsWidget = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarsWidget == null) {
        break missingId;
      }

      id = R.id.feedback_subtitle;
      TextView feedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.feedback_success_alert;
      FeedbackSuccessAlertView feedbackSuccessAlert = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessAlert == null) {
        break missingId;
      }

      id = R.id.feedback_success_alert_recovery_positive_reviews;
      FeedbackAlertWithStoreReviewView feedbackSuccessAlertRecoveryPositiveReviews = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessAlertRecoveryPositiveReviews == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other type
      // throws a ClassCastException here.
      return new FeedbackWidgetBinding((MaterialCardView) rootView, feedbackButtonSubmit,
          feedbackStarsWidget, feedbackSubtitle, feedbackSuccessAlert,
          feedbackSuccessAlertRecoveryPositiveReviews, feedbackTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
