/*
 * Base class that connects the checkout web-view activity to dependency injection. A listener
 * added in the constructor calls inject() once a context exists. inject() asks the lazily built
 * ActivityComponentManager for the component and casts it to this activity's injector. During
 * onCreate the same manager supplies a SavedStateHandleHolder, which onDestroy clears afterwards.
 */
package com.obrenex.lib.checkout.impl.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.caltarix.ui.activities.LocaleAwareActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutWebViewActivity extends LocaleAwareActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public Hilt_CheckoutWebViewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Extras are written only when the holder reports isInvalid(), so a holder that is not
            // invalid is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // The null check covers an Application that is not a GeneratedComponentManager, where
            // no holder was ever assigned.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component comes from the same lazily created manager that supplies the
        // SavedStateHandleHolder.
        return activityComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The guard is a flag set before the injector call, so repeated calls inject only once.
        if (!injected) {
            injected = true;
            ((CheckoutWebViewActivity_GeneratedInjector) generatedComponent()).injectCheckoutWebViewActivity(UnsafeCasts.<CheckoutWebViewActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with DefaultViewModelFactories, so the returned factory is
        // built from both this activity and that default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
