/*
 * Puts the four filter fragments on one scrolling screen and supplies them with the search
 * results' data. onCreate reads the extras into fields first, then builds four containers with
 * fixed IDs. It either adds fresh fragments to those containers or finds the ones restored into
 * them. The fragments read this activity's getters, and the Apply menu item gathers their current
 * choices into a single FiltersSelected result.
 */
package com.caltarix.flightsearch.results.filter.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.flightsearch.results.filter.model.Airports;
import com.caltarix.flightsearch.results.filter.model.FiltersSelected;
import com.caltarix.flightsearch.results.filter.model.SearchOptions;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The filters of the flight results: stops, times, airlines and airports of the results it is given. "Apply"
 * returns the chosen filters as {@link #EXTRA_FILTERS_SELECTED}.
 */
@AndroidEntryPoint
public class FiltersActivity extends Hilt_FiltersActivity {

  public static final String EXTRA_FLIGHT_SEGMENTS = "INTENT_FLIGHT_SEGMENTS";
  public static final String EXTRA_ITINERARY_RESULTS = "INTENT_ITINERARY_RESULTS";
  public static final String EXTRA_CARRIERS = "INTENT_CARRIERS";
  public static final String EXTRA_AIRPORTS = "INTENT_AIRPORTS";
  public static final String EXTRA_SEARCH_OPTIONS = "INTENT_SEARCH_OPTIONS";
  public static final String EXTRA_FILTERS_SELECTED = "INTENT_FILTERS_SELECTED";

  /**
   * Menu item ID of Apply, matched in onOptionsItemSelected.
   */
  private static final int APPLY_ID = 1;

  private List<FareItinerary> itineraryResults;
  private List<Carrier> carriers;
  private List<Airports> airports;
  private SearchOptions searchOptions;
  private FiltersSelected filtersSelected;

  private FilterStopsFragment stopsFragment;
  private FilterTimesFragment timesFragment;
  private FilterAirlinesFragment airlinesFragment;
  private FilterAirportsFragment airportsFragment;

  /**
   * Lists are taken as ArrayList because putExtra needs a Serializable. filtersSelected may be
   * null, and getFiltersSelected then returns null.
   */
  public static Intent createIntent(Context context, ArrayList<FlightSegment> flightSegments,
      ArrayList<FareItinerary> itineraryResults, ArrayList<Carrier> carriers,
      ArrayList<Airports> airports, SearchOptions searchOptions,
      @Nullable FiltersSelected filtersSelected) {
    return new Intent(context, FiltersActivity.class)
        .putExtra(EXTRA_FLIGHT_SEGMENTS, flightSegments)
        .putExtra(EXTRA_ITINERARY_RESULTS, itineraryResults)
        .putExtra(EXTRA_CARRIERS, carriers)
        .putExtra(EXTRA_AIRPORTS, airports)
        .putExtra(EXTRA_SEARCH_OPTIONS, searchOptions)
        .putExtra(EXTRA_FILTERS_SELECTED, filtersSelected);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The extras are read before super.onCreate. On recreation, the fragment manager restores the
    // fragments during that call, and FilterAirportsFragment.onCreate already reads getAirports().
    // Reading them later would let the fragment see the fields before they are set.
    Intent intent = getIntent();
    // A missing list extra becomes an empty list, so after this point these three getters never
    // return null.
    itineraryResults = listExtra(intent.getSerializableExtra(EXTRA_ITINERARY_RESULTS));
    carriers = listExtra(intent.getSerializableExtra(EXTRA_CARRIERS));
    airports = listExtra(intent.getSerializableExtra(EXTRA_AIRPORTS));
    searchOptions = (SearchOptions) intent.getSerializableExtra(EXTRA_SEARCH_OPTIONS);
    filtersSelected = (FiltersSelected) intent.getSerializableExtra(EXTRA_FILTERS_SELECTED);
    super.onCreate(savedInstanceState);

    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    // The IDs come out as 1, 2, 3 and 4 in call order. Keep this order fixed, because restored
    // fragments are found again by these IDs.
    int stopsId = addContainer(content);
    int timesId = addContainer(content);
    int airlinesId = addContainer(content);
    int airportsId = addContainer(content);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(content);
    setContentView(scroll);

    // This branch runs only on a fresh start. After recreation the fragments already sit in their
    // containers, and adding them again would duplicate them.
    if (savedInstanceState == null) {
      stopsFragment = new FilterStopsFragment();
      timesFragment = new FilterTimesFragment();
      airlinesFragment = new FilterAirlinesFragment();
      airportsFragment = new FilterAirportsFragment();
      // commitNow finishes the transaction before onCreate returns, so the four fields refer to
      // attached fragments at once.
      getSupportFragmentManager().beginTransaction()
          .add(stopsId, stopsFragment)
          .add(timesId, timesFragment)
          .add(airlinesId, airlinesFragment)
          .add(airportsId, airportsFragment)
          .commitNow();
    } else {
      // Each lookup relies on the container ID matching the one the fragment was first added
      // under.
      stopsFragment = (FilterStopsFragment) getSupportFragmentManager().findFragmentById(stopsId);
      timesFragment = (FilterTimesFragment) getSupportFragmentManager().findFragmentById(timesId);
      airlinesFragment = (FilterAirlinesFragment) getSupportFragmentManager().findFragmentById(airlinesId);
      airportsFragment = (FilterAirportsFragment) getSupportFragmentManager().findFragmentById(airportsId);
    }
  }

  private int addContainer(LinearLayout content) {
    FrameLayout container = new FrameLayout(this);
    // The ID is the child count before adding: with 0 children the first container gets ID 1, the
    // next gets 2, and so on.
    container.setId(content.getChildCount() + 1);
    content.addView(container);
    return container.getId();
  }

  @SuppressWarnings("unchecked")
  private static <T> List<T> listExtra(Serializable extra) {
    // The cast is unchecked, so element types are not verified here; a wrong type only surfaces
    // when an element is used.
    return extra == null ? Collections.emptyList() : (List<T>) extra;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // android.R.string.ok labels Apply, and SHOW_AS_ACTION_ALWAYS keeps it in the app bar.
    menu.add(Menu.NONE, APPLY_ID, Menu.NONE, android.R.string.ok)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == APPLY_ID) {
      // A city whose airports are all unticked (see FilterAirportsViewModel) keeps the screen open.
      if (!airportsFragment.isAirportSelectedValid()) {
        // Consuming the click without finishing keeps the user on this screen.
        return true;
      }
      // Each fragment is read at this moment, so the result reflects the current widget states,
      // not the extras passed in.
      FiltersSelected selected = new FiltersSelected(airlinesFragment.getSelectedCarriers(),
          stopsFragment.getFilterStopModels(), timesFragment.getFilterModels(),
          airportsFragment.getAirportsSelected());
      // Only this path sets RESULT_OK; leaving any other way returns Activity's default
      // RESULT_CANCELED.
      setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTERS_SELECTED, selected));
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public List<FareItinerary> getItineraryResults() {
    return itineraryResults;
  }

  public List<Carrier> getCarriers() {
    return carriers;
  }

  public List<Airports> getAirports() {
    return airports;
  }

  public SearchOptions getSearchOptions() {
    return searchOptions;
  }

  @Nullable
  public FiltersSelected getFiltersSelected() {
    return filtersSelected;
  }
}
