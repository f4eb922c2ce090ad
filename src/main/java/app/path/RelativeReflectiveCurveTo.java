/*
 * Immutable path node holding four float offsets, dx1, dy1, dx2 and dy2, set once in the
 * constructor. Instances compare, hash and print by those four values alone; apart from its type
 * it differs from RelativeQuadTo only in the arguments it hands to PathNode.
 */
package app.path;

public final class RelativeReflectiveCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        // Sends 2, true and false to PathNode, where RelativeQuadTo sends 1, false and true.
        super(2, true, false);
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
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from Float.hashCode, which agrees with the Float.compare checks in equals, so
        // instances that are equal also hash alike.
        return Float.hashCode(this.dy2) + ((Float.hashCode(this.dx1) * 31 + Float.hashCode(this.dy1)) * 31 + Float.hashCode(this.dx2)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return sb.append(this.dy2).append(')').toString();
    }
}
