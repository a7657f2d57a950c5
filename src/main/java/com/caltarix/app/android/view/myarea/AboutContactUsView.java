/*
 * Fragment for the contact-us part of the about area; it gets its presenter from the dependency
 * injector with the hosting activity as the contact-us navigator, sets the action bar title from a
 * localized string once the activity is created, and sends a tracking event when it is destroyed.
 */
package com.caltarix.app.android.view.myarea;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.caltarix.app.android.view.BaseView;
import com.caltarix.presentation.myarea.AboutContactUsViewPresenter;
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface;
import com.opodo.reisen.R;

public class AboutContactUsView extends BaseView<AboutContactUsViewPresenter> implements AboutContactUsViewPresenter.View {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is looked up by its localization key rather than hard-coded, so it follows the
        // app's current language.
        mPresenter.setActionBarTitle(dependencyInjector.provideLocalizableInteractor().getString("aboutoptionsmodule_about_option_contactus"));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_about_contact_us;
    }

    @Override
    public AboutContactUsViewPresenter getPresenter() {
        // The host activity must implement ContactUsNavigatorInterface; otherwise this cast throws
        // a ClassCastException.
        return dependencyInjector.provideAboutContactUsPresenter(this, (ContactUsNavigatorInterface) this.getActivity());
    }

    @Override
    public void initComponent(View view) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void initOneCMSText(View view) {

    }

    @Override
    public void onDestroy() {
        // Recorded each time the fragment is destroyed, labelled as a go-back from the about-us
        // section.
        mTracker.trackEvent("about_us_faq", "about_us", "go_back");
        super.onDestroy();
    }
}
