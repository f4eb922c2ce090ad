/*
 * Wraps DomainScreens.Timestamp as an L2.e_2 call, passing the stored timestamp, the composer from
 * the first argument, and flags ORed with 1 run through J.d_2.X.
 */
package app.icons;

import app.domain.DomainScreens;

public final class TimestampComposable implements L2.e_2 {
    public final long timestamp;
    public final int flags;

    public TimestampComposable(long timestamp, int flags) {
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = J.d_2.X(flags | 1);
        DomainScreens.Timestamp(timestamp, composer, changed);
        return y2.z_2.a;
    }
}
