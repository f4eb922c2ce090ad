/*
 * Holds one process-wide DataStore behind getDataStore. The static block builds the property
 * reference for dataStore and a holder made from k1.a_2.e and a scope built from the IO dispatcher
 * plus a new job. getDataStore builds the store on its first call and returns the same instance
 * afterward.
 */
package com.torrolin.protect.data.local;

import C.c0_2;

import X2.p0_2;

import android.content.Context;

import h1.N_2;

import java.util.List;

public abstract class DataStoreKt {

    public static final S2.e_2[] delegatedProperties;
    public static final k1.b_2 holder;

    static {
        M2.p_2 dataStoreProperty = new M2.p_2(DataStoreKt.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        M2.w_2.a.getClass();
        delegatedProperties = new S2.e_2[]{dataStoreProperty};
        k1.a_2 initializer = k1.a_2.e;
        e3.e_2 defaultDispatcher = X2.G_2.a;
        e3.d_2 ioDispatcher = e3.d_2.f;
        p0_2 job = X2.z_2.c();
        ioDispatcher.getClass();
        // This scope, combining ioDispatcher with the job from X2.z_2.c(), is later handed to the
        // core store built in getDataStore.
        c3.c_2 scope = X2.z_2.a(m0.c_2.E(ioDispatcher, job));
        holder = new k1.b_2(initializer, scope);
    }

    public static final A.F_2 getDataStore(Context thisRef) {
        k1.b_2 holder = DataStoreKt.holder;
        S2.e_2 property = delegatedProperties[0];
        M2.k_2.f(thisRef, "thisRef");
        M2.k_2.f(property, "property");
        A.F_2 instance = holder.d;
        // holder.d is read once without the lock; on null, the lock on holder.c is taken and
        // holder.d is checked again, so two racing callers build only one store.
        if (instance == null) {
            // Built once per process from the application context.
            synchronized (holder.c) {
                if (holder.d == null) {
                    // The store is built from the application context whatever context the caller
                    // passed as thisRef.
                    Context applicationContext = thisRef.getApplicationContext();
                    L2.c_2 produceMigrations = holder.a;
                    M2.k_2.e(applicationContext, "applicationContext");
                    // Migrations come from holder.a applied to the application context and are
                    // wrapped into a single h1.d_2 entry.
                    List createMigrations = (List) produceMigrations.l(applicationContext);
                    X2.x_2 scope = holder.b;
                    c0_2 produceFile = new c0_2(applicationContext, 8, holder);
                    M2.k_2.f(createMigrations, "migrations");
                    j1.f_2 storage = new j1.f_2(B3.m_2.a, new A.y_2(23, produceFile));
                    A2.d_2 corruptionHandler = new A2.d_2(22);
                    List migrations = e2.h_2.U(new h1.d_2(createMigrations, null));
                    N_2 coreStore = new N_2(storage, migrations, corruptionHandler, scope);
                    A.F_2 wrappedStore = new A.F_2(coreStore);
                    holder.d = new A.F_2(wrappedStore);
                }
                A.F_2 dataStore = holder.d;
                M2.k_2.c(dataStore);
                instance = dataStore;
            }
        }
        return instance;
    }
}
