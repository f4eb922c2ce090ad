/*
 * Immutable path node carrying four float offsets, dx1, dy1, dx2 and dy2, fixed at construction.
 * Equality and hashing go field by field over those four values, and toString lists them by name.
 */
package app.path;

public final class RelativeQuadTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        // Passes the fixed arguments 1, false and true to PathNode; every instance of this type
        // shares them, so they play no part in equality.
        super(1, false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0 || Float.compare(this.dy1, relativeQuadTo.dy1) != 0 || Float.compare(this.dx2, relativeQuadTo.dx2) != 0 || Float.compare(this.dy2, relativeQuadTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy2) + ((Float.hashCode(this.dx1) * 31 + Float.hashCode(this.dy1)) * 31 + Float.hashCode(this.dx2)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return sb.append(this.dy2).append(')').toString();
    }
}
