package com.caltarix.app.android.lib;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application. It holds the root of the DI graph the way Hilt's generated application base does:
 * the singleton component is built on first use, and hilt-android's runtime (the Hilt_ activities,
 * fragments and views, EntryPointAccessors, hiltViewModel) reaches it through this holder.
 */
public class CaltarixApp extends Application implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerCaltarixApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
