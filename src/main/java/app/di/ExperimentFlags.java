/*
 * Pairs the app-wide AppComponent with a SubComponent. MainActivityInitializer casts the
 * activity's d() result to this type to reach appComponent.
 */
package app.di;

import java.util.Collections;
import java.util.Map;

public final class ExperimentFlags implements ComponentScope, t2.a_2, t2.g_2, w2.a_2 {
    public final AppComponent appComponent;
    public final SubComponent scopedComponent;

    public ExperimentFlags(AppComponent appComponent, SubComponent subComponent) {
        this.appComponent = appComponent;
        this.scopedComponent = subComponent;
    }

    /**
     * Puts eight fixed keys, all mapped to Boolean.TRUE, into the builder's map a, then wraps that
     * map read-only in x2.b_2. With these puts in place the emptyMap branch is never taken.
     */
    public final x2.b_2 buildEnabledMap() {
        I1.i_2 builder = new I1.i_2(3);
        Boolean enabled = Boolean.TRUE;
        builder.a.put("g2.X", enabled);
        builder.a.put("i2.i", enabled);
        builder.a.put("j2.f", enabled);
        builder.a.put("k2.B", enabled);
        builder.a.put("l2.p", enabled);
        builder.a.put("e2.b", enabled);
        builder.a.put("m2.u", enabled);
        builder.a.put("n2.t", enabled);
        return new x2.b_2((Map) (builder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.a)));
    }
}
