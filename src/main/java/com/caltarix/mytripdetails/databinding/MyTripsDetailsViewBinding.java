/*
 * Holds typed references to the twenty-one views of the trip details layout, with a FrameLayout as
 * root, so callers reach them through fields instead of id lookups. Instances come only from bind,
 * directly or through inflate. Bind looks each view up by id under the root and returns the
 * binding only when all are found. The first view that is absent stops the lookup, and the
 * exception names its resource so the layout entry can be found.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltarix.mytripdetails.R;

public final class MyTripsDetailsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The twenty-one public fields are final and annotated NonNull: bind fills each from the layout,
   * so none is null after construction.
   */
  @NonNull
  public final Button btCalendar;

  @NonNull
  public final Button btDetails;

  @NonNull
  public final Button btManage;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView bookingHeaderStatus;

  @NonNull
  public final TextView bookingTripOriginDestinationLabelTV;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout deckContainer;

  @NonNull
  public final FrameLayout fabContainer;

  @NonNull
  public final ImageView ivImgCity;

  @NonNull
  public final LinearLayout outboundDateContainer;

  @NonNull
  public final TextView outboundInboundDate;

  @NonNull
  public final TextView paxCounter;

  @NonNull
  public final FrameLayout primePostbookingButtonContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding only exists once bind has found every view.
   */
  private MyTripsDetailsViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button btCalendar,
      @NonNull Button btDetails,
      @NonNull Button btManage,
      @NonNull LinearLayout body,
      @NonNull TextView bookingHeaderStatus,
      @NonNull TextView bookingTripOriginDestinationLabelTV,
      @NonNull LinearLayout cardsContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout contentView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout deckContainer,
      @NonNull FrameLayout fabContainer,
      @NonNull ImageView ivImgCity,
      @NonNull LinearLayout outboundDateContainer,
      @NonNull TextView outboundInboundDate,
      @NonNull TextView paxCounter,
      @NonNull FrameLayout primePostbookingButtonContainer,
      @NonNull ProgressBar progress,
      @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    // Stores the arguments as they are; no view is looked up or checked here.
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.btDetails = btDetails;
    this.btManage = btManage;
    this.body = body;
    this.bookingHeaderStatus = bookingHeaderStatus;
    this.bookingTripOriginDestinationLabelTV = bookingTripOriginDestinationLabelTV;
    this.cardsContainer = cardsContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentView = contentView;
    this.appBarLayout = appBarLayout;
    this.deckContainer = deckContainer;
    this.fabContainer = fabContainer;
    this.ivImgCity = ivImgCity;
    this.outboundDateContainer = outboundDateContainer;
    this.outboundInboundDate = outboundInboundDate;
    this.paxCounter = paxCounter;
    this.primePostbookingButtonContainer = primePostbookingButtonContainer;
    this.progress = progress;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root passed to bind, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static MyTripsDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true and added to the parent afterwards, so
    // the binding is built from the same root in both cases.
    View root = inflater.inflate(R.layout.my_trips_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsDetailsViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the exception
    // below.
    missingId: {
      id = R.id.btCalendar;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // the id but of another type fails the cast to Button with a ClassCastException rather than
      // the missing-view error.
      Button btCalendar = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent under the root, or the root is not a ViewGroup and so
      // has no children to search.
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.btDetails;
      // Lookups run in field order and stop at the first miss: with btCalendar present and
      // btDetails absent, id is R.id.btDetails when the block is left.
      Button btDetails = ViewBindings.findChildViewById(rootView, id);
      if (btDetails == null) {
        break missingId;
      }

      id = R.id.btManage;
      Button btManage = ViewBindings.findChildViewById(rootView, id);
      if (btManage == null) {
        break missingId;
      }

      id = R.id.body;
      // Containers such as body are required like any leaf view; the binding holds no optional
      // fields.
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bookingHeaderStatus;
      TextView bookingHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookingHeaderStatus == null) {
        break missingId;
      }

      id = R.id.bookingTripOriginDestinationLabelTV;
      TextView bookingTripOriginDestinationLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingTripOriginDestinationLabelTV == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // Each lookup starts again from the root, so a view is found at any depth regardless of
      // which container holds it.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.deckContainer;
      FrameLayout deckContainer = ViewBindings.findChildViewById(rootView, id);
      if (deckContainer == null) {
        break missingId;
      }

      id = R.id.fabContainer;
      FrameLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.ivImgCity;
      ImageView ivImgCity = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCity == null) {
        break missingId;
      }

      id = R.id.outboundDateContainer;
      LinearLayout outboundDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (outboundDateContainer == null) {
        break missingId;
      }

      id = R.id.outboundInboundDate;
      TextView outboundInboundDate = ViewBindings.findChildViewById(rootView, id);
      if (outboundInboundDate == null) {
        break missingId;
      }

      id = R.id.paxCounter;
      TextView paxCounter = ViewBindings.findChildViewById(rootView, id);
      if (paxCounter == null) {
        break missingId;
      }

      id = R.id.primePostbookingButtonContainer;
      FrameLayout primePostbookingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (primePostbookingButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last lookup, so it can only fail in a layout where every earlier view was
      // found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found; the cast fails with a
      // ClassCastException if the root is not a FrameLayout.
      return new MyTripsDetailsViewBinding((FrameLayout) rootView, btCalendar, btDetails, btManage, body, bookingHeaderStatus, bookingTripOriginDestinationLabelTV, cardsContainer, collapsingToolbarLayout, contentView, appBarLayout, deckContainer, fabContainer, ivImgCity, outboundDateContainer, outboundInboundDate, paxCounter, primePostbookingButtonContainer, progress, scrollView, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.caltarix.mytripdetails:id/btDetails; it is evaluated only after a miss.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
