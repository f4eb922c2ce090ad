/*
 * Wraps DomainScreens.Timestamp as a Function2 call, passing the stored timestamp, the composer from
 * the first argument, and flags ORed with 1 run through J.d_2.X.
 */
package app.icons;

import app.domain.DomainScreens;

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
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = J.d_2.X(flags | 1);
        DomainScreens.Timestamp(timestamp, composer, changed);
        return Unit.INSTANCE;
    }
}
