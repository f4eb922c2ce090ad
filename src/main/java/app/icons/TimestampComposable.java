/*
 * Wraps DomainScreens.Timestamp as a Function2 call, passing the stored timestamp, the composer from
 * the first argument, and flags ORed with 1 run through updateChangedFlags.
 */
package app.icons;

import app.screens.DomainScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampComposable implements Function2 {
    public final long timestamp;
    public final int flags;

    public TimestampComposable(long timestamp, int flags) {
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DomainScreens.Timestamp(timestamp, composer, changed);
        return Unit.INSTANCE;
    }
}
