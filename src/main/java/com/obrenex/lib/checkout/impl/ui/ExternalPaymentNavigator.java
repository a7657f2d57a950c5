/*
 * Hosts an external payment screen inside an activity. onCreate sets the layout and obtains an
 * OldExternalPaymentViewModel. Unless a bank redirect deeplink has just brought the user back, it
 * then places a payment view fragment chosen by collection method type. Menu, back and up actions
 * go to that fragment and to the injected presenter, and a deeplink that arrives in onNewIntent is
 * stored on the view model. finishExternalPaymentNavigator ends the activity and attaches the
 * resume data for only one result code.
 */
package com.obrenex.lib.checkout.impl.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;
import com.obrenex.lib.checkout.impl.R$menu;
import com.obrenex.lib.checkout.impl.ui.listener.ExternalPaymentNavigatorInterface;
import com.obrenex.lib.checkout.impl.ui.util.DeeplinkKt;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest;

import java.util.Objects;

import javax.inject.Inject;

@Deprecated
public class ExternalPaymentNavigator extends Hilt_ExternalPaymentNavigator implements ExternalPaymentNavigatorInterface {

    @Inject
    public GetLocalizablesInterface getLocalizablesInteractor;

    @Inject
    public ExternalPaymentNavigatorPresenter mPresenter;

    public ExternalPaymentView externalPaymentView;
    public OldExternalPaymentViewModel viewModel;

    public ExternalPaymentNavigator() {
    }

    /**
     * Creates the fragment lazily and only once the view model reports a collection method type;
     * later calls return the same instance, and with no type and no earlier fragment the result is
     * null.
     */
    public Fragment getInstanceExternalPaymentView() {
        if (externalPaymentView == null && viewModel.getCollectionMethodType() != null) {
            // The PAYPAL case gets its own view and leaves the action bar title unchanged, while
            // every other type uses the generic view and sets the presenter's 3DS screen title.
            switch (viewModel.getCollectionMethodType()) {
                case PAYPAL:
                    externalPaymentView = new PaypalExternalPaymentView();
                    break;
                default:
                    externalPaymentView = new ExternalPaymentView();
                    setNavigationTitle(mPresenter.get3DSPaymentScreenTitle());
                    break;
            }
        }
        return externalPaymentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_external_payment_old);
        // The up arrow is enabled here, so it shows even if setNavigationTitle is never called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewModel = new ViewModelProvider(this).get(OldExternalPaymentViewModel.class);
        // When bank redirect is enabled and this launch came from the external payment deeplink,
        // the activity closes at once instead of adding a new payment view.
        if (viewModel.isBankRedirectEnabled() && DeeplinkKt.isRedirectFromExternalPaymentDeeplinkOld(this)) {
            finish();
        } else {
            // replace swaps out whatever the container holds, and the four fade animations cover
            // enter, exit, pop enter and pop exit.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R$id.fl_container_external_payment, getInstanceExternalPaymentView())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R$menu.help_menu, menu);
        // The help item's title comes from the localizables lookup, not from the menu resource.
        menu.findItem(R$id.help).setTitle(getLocalizablesInteractor.getString("homeviewcontroller_title"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R$id.help) {
            // The presenter is told about the click before the fragment opens its help dialog.
            mPresenter.onMoreInfoClicked();
            externalPaymentView.showHelpInfoDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onBackPressed() {
        // Go-back tracking runs on every back press, whether the press moves back within the view
        // or goes to the fragment's own back handling.
        externalPaymentView.trackGoBack();
        // Back steps through the view's own history only when the view model allows web back
        // navigation and the view can go back; otherwise the fragment handles the press.
        if (viewModel.isWebBackNavigationEnabled() && externalPaymentView.canGoBack()) {
            externalPaymentView.goBack();
        } else {
            externalPaymentView.onBackPressed();
        }
    }

    @Override
    public void finishExternalPaymentNavigator(int result, ResumeDataRequest resumeDataRequest) {
        // Only a result of 2 carries the ResumeDataRequest back under the resume_data_request key;
        // for any other value this method finishes without calling setResult.
        if (result == 2) {
            Intent intent = new Intent();
            intent.putExtra("resume_data_request", resumeDataRequest);
            setResult(result, intent);
        }
        finish();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Only VIEW intents update the view model, and the data string is passed on even when it
        // is null.
        if (Objects.equals(intent.getAction(), Intent.ACTION_VIEW)) {
            viewModel.setDeeplinkRedirectUrl(intent.getDataString());
        }
    }

    @Override
    public void setNavigationTitle(String title) {
        final ActionBar actionBar = getSupportActionBar();
        // An activity may have no action bar; in that case neither the title nor the up arrow
        // changes.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

}
