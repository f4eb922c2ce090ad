/*
 * Sets up the activity: it lazily creates a component manager for dependency lookup, supplies a
 * view-model factory through g, styles the system bars, and shows ComposableSingletons.mainContent
 * in an e0_2 view. onCreate styles the bars first. It then calls initViewModel, which runs
 * super.onCreate and fetches the d_2 view model, and checks the launch intent before setting
 * content. viewModelState is shared between initViewModel and onDestroy. handleAutoEnableIntent
 * serves both onCreate and onNewIntent, so the flag is honoured on first launch and on later
 * intents.
 */
package com.torrolin.protect;

import A.F_2;

import M2.e_2;
import M2.w_2;

import U2.o_2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.c0_2;

import c.H_2;
import c.I_2;
import c.n_2;
import c.p_2;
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

public final class MainActivity extends n_2 implements b_2 {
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
        n_2 context = contextAwareHelper.b;
        if (context != null) {
            initializer.a(context);
        }
        contextAwareHelper.a.add(initializer);
    }

    @Override 
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public final Z_2 g() {
        // Wraps the default factory read from t with the component's view-model keys and a builder
        // made from its singleton and retained components; requireNonNull throws at once if t
        // yields null.
        Z_2 factory = (Z_2) t.getValue();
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
            n_2 owner = retainedManager.f;
            n_2 context = (n_2) retainedManager.g;
            t2.c_2 factory = new t2.c_2(1, context);
            c0_2 store = owner.e();
            s1.b_2 extras = owner.a();
            R1.m_2 provider = new R1.m_2(store, factory, extras);
            e_2 modelClass = w_2.a(d_2.class);
            String qualifiedName = modelClass.b();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the AndroidX ViewModelProvider default key format, so this returns
            // the same d_2 instance that a keyless get for that class would.
            h_2 holder = ((d_2) provider.o(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).c;
            this.viewModelState = holder;
            if (holder.e == null) {
                // Fall back to the activity's default CreationExtras.
                holder.e = a();
            }
        }
    }
    
    public AppGuard guard;

    public final void handleAutoEnableIntent(Intent intent) {
        // Null intents and intents without the extra leave guard untouched; guard must already be
        // set whenever the flag is true, or this throws a NullPointerException.
        if (intent != null && intent.getBooleanExtra("torrolin.auto_enable", false)) {
            a3.f0_2 enabled = guard.enabled;
            enabled.m(null, Boolean.TRUE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        L2.c_2 detectDarkMode = H_2.f;
        I_2 statusBarStyle = new I_2(0, 0, detectDarkMode);
        I_2 navigationBarStyle = new I_2(p_2.a, p_2.b, detectDarkMode);

        View view = getWindow().getDecorView();
        Resources statusResources = view.getResources();
        boolean statusBarDark = (Boolean) detectDarkMode.l(statusResources);
        Resources navigationResources = view.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.l(navigationResources);
        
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
            if (Q_2.f(decorView) == null) {
                Q_2.j(decorView, this);
            }
            if (Q_2.g(decorView) == null) {
                decorView.setTag(2131296345, this);
            }
            if (o_2.p(decorView) == null) {
                decorView.setTag(2131296344, this);
            }
            setContentView(newView, d.f_2.a);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewModelState is null when initViewModel skipped the lookup; otherwise this clears e,
        // which initViewModel fills from a() when it is empty.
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
