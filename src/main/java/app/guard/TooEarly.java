/*
 * A GuardResult that carries a single remainingMs count. Equality, hashing and the printed form
 * all come from that one long, so two results with the same count are interchangeable.
 */
package app.guard;

public final class TooEarly implements GuardResult {
    public final long remainingMs;

    public TooEarly(long remainingMs) {
        this.remainingMs = remainingMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooEarly)) {
            return false;
        }
        TooEarly tooEarly = (TooEarly) obj;
        return this.remainingMs == tooEarly.remainingMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.remainingMs);
    }

    @Override
    public final String toString() {
        return "TooEarly(remainingMs=" + this.remainingMs + ")";
    }
}
