/*
 * Sets up the activity: it lazily creates a component manager for dependency lookup, supplies a
 * view-model factory, styles the system bars, and shows ComposableSingletons.mainContent
 * in an e0_2 view. onCreate styles the bars first. It then calls initViewModel, which runs
 * super.onCreate and fetches the d_2 view model, and checks the launch intent before setting
 * content. viewModelState is shared between initViewModel and onDestroy. handleAutoEnableIntent
 * serves both onCreate and onNewIntent, so the flag is honoured on first launch and on later
 * intents.
 */
package com.torrolin.protect;

import A.F_2;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import c.H_2;
import androidx.activity.SystemBarStyle;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import c.q_2;
import c.r_2;
import c.s_2;
import c.t_2;
import c.u_2;

import app.ui.compose.K_2;

import di.ActivityComponent;
import di.ComposableSingletons;
import app.di.MainActivityInitializer;

import e.a_2;

import app.guard.AppGuard;

import java.util.Objects;

import m3.h_2;

import t2.f_2;

import u2.d_2;

import v0.e0_2;

import w2.b_2;

public final class MainActivity extends ComponentActivity implements b_2 {
    /**
     * Volatile so that a thread reading it outside the lock in getComponentManager sees a fully
     * constructed object, which double-checked locking depends on.
     */
    public volatile u2.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // Register the injection listener; run it at once if a context is already available.
        MainActivityInitializer initializer = new MainActivityInitializer(this);
        a_2 contextAwareHelper = e;
        Context context = contextAwareHelper.b;
        if (context != null) {
            initializer.onContextAvailable(context);
        }
        contextAwareHelper.a.add(initializer);
    }

    @Override 
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with the component's view-model keys and a builder
        // made from its singleton and retained components; requireNonNull throws at once if the
        // superclass yields null.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) super.getDefaultViewModelProviderFactory();
        ActivityComponent component = (ActivityComponent) (t2.a_2) K_2.g(t2.a_2.class, this);
        x2.b_2 viewModelKeys = component.a();
        F_2 componentBuilder = new F_2(component.singletonComponent, component.activityRetainedComponent);
        return new f_2(viewModelKeys, Objects.requireNonNull(factory), componentBuilder);
    }

    // Lazily created with double-checked locking.
    public final u2.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new u2.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public h_2 viewModelState;

    public final void initViewModel(Bundle savedInstanceState) {
        // super.onCreate runs here rather than in onCreate, so everything onCreate does before
        // calling initViewModel happens before the superclass's onCreate.
        super.onCreate(savedInstanceState);
        // The view model is fetched only when the application implements b_2; otherwise
        // viewModelState stays null, which onDestroy allows for.
        if (getApplication() instanceof b_2) {
            u2.b_2 retainedManager = (u2.b_2) getComponentManager().g;
            ComponentActivity owner = retainedManager.f;
            ComponentActivity context = (ComponentActivity) retainedManager.g;
            t2.c_2 factory = new t2.c_2(1, context);
            ViewModelStore store = owner.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras extras = owner.getDefaultViewModelCreationExtras();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(d_2.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the AndroidX ViewModelProvider default key format, so this returns
            // the same d_2 instance that a keyless get for that class would.
            h_2 holder = ((d_2) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass)).c;
            this.viewModelState = holder;
            if (holder.e == null) {
                // Fall back to the activity's default CreationExtras.
                holder.e = getDefaultViewModelCreationExtras();
            }
        }
    }
    
    public AppGuard guard;

    public final void handleAutoEnableIntent(Intent intent) {
        // Null intents and intents without the extra leave guard untouched; guard must already be
        // set whenever the flag is true, or this throws a NullPointerException.
        if (intent != null && intent.getBooleanExtra("torrolin.auto_enable", false)) {
            kotlinx.coroutines.flow.MutableStateFlow enabled = guard.enabled;
            enabled.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        kotlin.jvm.functions.Function1 detectDarkMode = H_2.f;
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, detectDarkMode);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim(), detectDarkMode);

        View view = getWindow().getDecorView();
        Resources statusResources = view.getResources();
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(statusResources);
        Resources navigationResources = view.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        
        // Pick the system bar implementation for the running API level.
        I1.I_2 controller;
        // Example: a device on API 27 fails the 30, 29 and 28 checks and gets r_2, while anything
        // below 26 gets q_2.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new u_2();
        } else if (Build.VERSION.SDK_INT >= 29) {
            controller = new t_2();
        } else if (Build.VERSION.SDK_INT >= 28) {
            controller = new s_2();
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new r_2();
        } else {
            controller = new q_2();
        }

        Window window = getWindow();
        controller.U(statusBarStyle, navigationBarStyle,
                window, view, statusBarDark, navigationBarDark);

        controller.c(getWindow());

        initViewModel(savedInstanceState);
        // Runs after initViewModel, so the intent is handled only once super.onCreate has
        // completed.
        handleAutoEnableIntent(getIntent());

        // Reuse an existing compose view, or install a new one with the view tree owners set.
        R.b_2 content = ComposableSingletons.mainContent;
        // Only child 0 of the content frame is checked; any other view there means a new e0_2 view
        // replaces the content.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        e0_2 composeView;
        if (existing instanceof e0_2) {
            composeView = (e0_2) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            e0_2 newView = new e0_2(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set only when the decor view has none, so owners already installed
            // on it are never replaced.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(newView, d.f_2.a);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewModelState is null when initViewModel skipped the lookup; otherwise this clears e,
        // which initViewModel fills from getDefaultViewModelCreationExtras() when it is empty.
        if (this.viewModelState != null) {
            this.viewModelState.e = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, an auto-enable intent delivered to an already running activity would be
        // ignored, since onCreate does not run again.
        handleAutoEnableIntent(intent);
    }

}
