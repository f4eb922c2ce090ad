/*
 * Wraps a PluginGeneratedDescriptor for one class, reusing all of its element data and changing
 * only the name, equality and a few flags. Each element query is forwarded to original with the
 * same index, so indexes mean the same element in both.
 */
package app.serial;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.reflect.KClass;

import kotlin.collections.CollectionsKt;

public final class ContextDescriptor implements SerialDescriptor {
    public final String contextName;
    public final KClass kClass;
    public final PluginGeneratedDescriptor original;

    public ContextDescriptor(PluginGeneratedDescriptor pluginGeneratedDescriptor, KClass kClass) {
        this.original = pluginGeneratedDescriptor;
        this.kClass = kClass;
        // For example, an original named "Box" and a kClass.getSimpleName() of "Item" give "Box<Item>".
        this.contextName = pluginGeneratedDescriptor.getSerialName() + "<" + kClass.getSimpleName() + ">";
    }

    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    public final boolean isNullable() {
        return false;
    }

    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    public final String getSerialName() {
        return this.contextName;
    }

    public final boolean equals(Object object) {
        boolean equal = false;
        // Only another ContextDescriptor can be equal, so comparing with the wrapped descriptor
        // itself returns false.
        ContextDescriptor other = object instanceof ContextDescriptor ? (ContextDescriptor) object : null;
        if (other == null) {
            return false;
        }
        if (this.original.equals(other.original) && other.kClass.equals(this.kClass)) {
            equal = true;
        }
        return equal;
    }

    public final boolean isInline() {
        return false;
    }

    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    public final int hashCode() {
        // Combines contextName, which is derived from original, with 31 times the kClass hash.
        return this.contextName.hashCode() + (this.kClass.hashCode() * 31);
    }

    public final SerialKind getKind() {
        return this.original.getKind();
    }

    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    public final List getAnnotations() {
        // Returns the shared empty list rather than forwarding to the original's getAnnotations().
        return CollectionsKt.emptyList();
    }

    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
