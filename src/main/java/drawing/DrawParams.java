/*
 * A mutable holder of the four values one draw pass needs. It is compared and hashed by content.
 * Size is packed in one long and compared through Size.sameSize rather than raw long equality.
 */
package drawing;

import drawing.PackedSize;

import drawing.PackedCanvas;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

// Density, layout direction, canvas and size used while drawing.
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public PackedCanvas canvas;
    /**
     * A packed width and height, read only through PackedSize helpers. CanvasDrawScope starts it at 0.
     */
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // All four fields must match. Layout direction is compared by reference, and the rest by
        // equals or the size helper.
        if (!Intrinsics.areEqual(this.density, drawParams.density) || this.layoutDirection != drawParams.layoutDirection || !Intrinsics.areEqual(this.canvas, drawParams.canvas) || !PackedSize.sameSize(this.size, drawParams.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual 31 multiplier, density innermost, and then adds the size
        // hash. A null reference field makes this throw.
        int hash = (this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31;
        return Long.hashCode(this.size) + hash;
    }

    @Override
    public final String toString() {
        // Size is formatted through its helper so that the packed long prints as dimensions.
        String sizeText = PackedSize.format(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", size=");
        sb.append(sizeText);
        sb.append(")");
        return sb.toString();
    }
}
