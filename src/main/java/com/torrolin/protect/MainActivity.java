/*
 * Sets up the activity: it lazily creates its component for dependency lookup, supplies a
 * view-model factory (ServiceFactory's view-model table, through HiltViewModelFactory), styles the
 * system bars, and shows LambdaHolder.THEMED_CONTENT. onCreate styles the bars first. It then calls
 * callSuperOnCreate, which runs super.onCreate, and checks the launch intent before setting content.
 * handleAutoEnableIntent serves both onCreate and onNewIntent, so the flag is honoured on first
 * launch and on later intents.
 */
package com.torrolin.protect;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;

import app.di.AppComponent;
import app.di.ExperimentFlags;
import app.di.LambdaHolder;
import app.di.MainActivityInitializer;
import app.di.SubComponent;

import app.guard.AppGuard;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;
import java.util.Objects;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread reading it outside the lock in getComponentManager sees a fully
     * constructed object, which double-checked locking depends on.
     */
    public volatile ExperimentFlags componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // Register the injection listener; it runs at once if a context is already available.
        addOnContextAvailableListener(new MainActivityInitializer(this));
    }

    @Override 
    public final Object generatedComponent() {
        return getComponentManager();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with the component's view-model keys and a builder
        // made from its singleton and retained components; requireNonNull throws at once if the
        // superclass yields null.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ExperimentFlags component = (ExperimentFlags) EntryPoints.get(this, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        Map viewModelKeys = component.getViewModelKeys();
        ViewModelComponentBuilder componentBuilder = component.getViewModelComponentBuilder();
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(factory), componentBuilder);
    }

    // Lazily created with double-checked locking.
    public final ExperimentFlags getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    AppComponent app = (AppComponent) ((TorrolinApp) getApplication()).generatedComponent();
                    this.componentManager = new ExperimentFlags(app, new SubComponent(app));
                }
            }
        }
        return this.componentManager;
    }

    public final void callSuperOnCreate(Bundle savedInstanceState) {
        // super.onCreate runs here rather than in onCreate, so everything onCreate does before
        // calling callSuperOnCreate happens before the superclass's onCreate.
        super.onCreate(savedInstanceState);
    }
    
    public AppGuard guard;

    public final void handleAutoEnableIntent(Intent intent) {
        // Null intents and intents without the extra leave guard untouched; guard must already be
        // set whenever the flag is true, or this throws a NullPointerException.
        if (intent != null && intent.getBooleanExtra("torrolin.auto_enable", false)) {
            guard.enabledFlow.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);

        callSuperOnCreate(savedInstanceState);
        // Runs after callSuperOnCreate, so the intent is handled only once super.onCreate has
        // completed.
        handleAutoEnableIntent(getIntent());

        // Reuses an existing compose view, or installs a new one with the view tree owners set.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) LambdaHolder.THEMED_CONTENT);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, an auto-enable intent delivered to an already running activity would be
        // ignored, since onCreate does not run again.
        handleAutoEnableIntent(intent);
    }

}
