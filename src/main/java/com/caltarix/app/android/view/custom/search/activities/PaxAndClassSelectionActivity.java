/*
 * Shows a screen where the user picks passengers and a cabin class, seeded from a
 * PaxAndClassConfig carried in the starting intent, and returns the choice to the caller as an
 * activity result. onCreate builds the presenter first, then inflates the layout and fills the
 * selector views, and only then notifies the presenter. The presenter writes back through
 * renderToolbarTitle and renderMenuItemText. Tapping accept with a valid passenger setup stores
 * both selections in the result intent and closes the screen.
 */
package com.caltarix.app.android.view.custom.search.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caltarix.app.android.extensions.ContextExtensionsKt;
import com.caltarix.app.android.view.custom.search.CabinClassSelectorView;
import com.caltarix.app.android.view.custom.search.PassengersSelectorView;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.presentation.bookingflow.search.PaxAndClassSelectionPresenter;
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig;
import com.caltarix.ui.activities.LocaleAwareActivity;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.opodo.reisen.R;

public class PaxAndClassSelectionActivity extends LocaleAwareActivity implements PaxAndClassSelectionPresenter.View {

	private PassengersSelectorView passengers;
	private CabinClassSelectorView cabinClass;
	private PaxAndClassSelectionPresenter presenter;
	/**
	 * Assigned in onCreateOptionsMenu, and renderMenuItemText writes to it, which is why
	 * presenter.onMenuCreated is only called after this assignment.
	 */
	private MenuItem accept;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The presenter must exist before presenter.onCreate below, and configureUi runs first so
		// the views are filled before the presenter reacts.
		initDependencies();
		configureUi();
		presenter.onCreate();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_accept, menu);
		accept = menu.findItem(R.id.item_accept);
		accept.setIcon(ResourcesExtensionsKt.getTintedActionBarIcon(getResources(), com.caltarix.ui.R.drawable.ic_done, this));
		presenter.onMenuCreated();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void renderMenuItemText(String text) {
		accept.setTitle(text);
	}

	@Override
	public void renderToolbarTitle(String title) {
		// The title is parsed as HTML, so tags in the presenter's string show as styled text.
		getSupportActionBar().setTitle(Html.fromHtml(title));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			finish();
		} else if (itemId == R.id.item_accept && passengers.isValidConfiguration()) {
			setResult(passengers.obtain(), cabinClass.obtain());
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private void configureUi() {
		setContentView(R.layout.pax_and_class_layout);
		initComponents();
		configureToolbar();
	}

	private void initComponents() {
		// The starting intent must carry this extra; without it the config is null and the calls
		// below throw a NullPointerException.
		PaxAndClassConfig paxAndClassConfig = (PaxAndClassConfig) getIntent().getSerializableExtra("EXTRA_PAX_AND_CLASS_CONFIG");

		passengers = findViewById(R.id.passengers);
		cabinClass = findViewById(R.id.cabin_class);

		passengers.setDefaultPassengers(paxAndClassConfig.getPassengers());
		passengers.setIsResidentDiscountAvailable(paxAndClassConfig.isResidentDiscountAvailable());
		passengers.setSelectedDestinationName(paxAndClassConfig.getSelectedDestiantion());

		CabinClass paxAndClassConfigCabinClass = paxAndClassConfig.getCabinClass();

		// A null cabin class in the config hides the cabin selector instead of seeding it.
		if (paxAndClassConfigCabinClass != null) {
			cabinClass.setDefaultCabinClass(paxAndClassConfigCabinClass);
		} else {
			cabinClass.setVisibility(View.GONE);
		}
	}

	private void configureToolbar() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void initDependencies() {
		presenter = ContextExtensionsKt.getDependencyInjector(this).providePaxAndClassSelectionPresenter(this);
	}

	/**
	 * RESULT_OK is set only here, so leaving through the up button returns without these extras.
	 */
	private void setResult(Passengers passengers, CabinClass cabinClass) {
		Intent intent = new Intent();
		intent.putExtra("PASSENGERS", passengers);
		intent.putExtra("CABIN_CLASS", cabinClass);
		setResult(RESULT_OK, intent);
	}
}
