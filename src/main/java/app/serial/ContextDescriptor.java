/*
 * Wraps a PluginGeneratedDescriptor for one class, reusing all of its element data and changing
 * only the name, equality and a few flags. Each element query is forwarded to original with the
 * same index, so indexes mean the same element in both.
 */
package app.serial;

import M2.k_2;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import z2.t_2;

public final class ContextDescriptor implements SerialDescriptor {
    public final String contextName;
    public final M2.e_2 kClass;
    public final PluginGeneratedDescriptor original;

    public ContextDescriptor(PluginGeneratedDescriptor pluginGeneratedDescriptor, M2.e_2 kClass) {
        this.original = pluginGeneratedDescriptor;
        this.kClass = kClass;
        // For example, an original named "Box" and a kClass.c() of "Item" give "Box<Item>".
        this.contextName = pluginGeneratedDescriptor.d() + "<" + kClass.c() + ">";
    }

    public final String a(int index) {
        return this.original.a(index);
    }

    public final boolean b() {
        return false;
    }

    public final int c(String str) {
        k_2.f(str, "name");
        return this.original.c(str);
    }

    public final String d() {
        return this.contextName;
    }

    public final boolean equals(Object object) {
        boolean z2 = false;
        // Only another ContextDescriptor can be equal, so comparing with the wrapped descriptor
        // itself returns false.
        ContextDescriptor serialDescriptor = object instanceof ContextDescriptor ? (ContextDescriptor) object : null;
        if (serialDescriptor == null) {
            return false;
        }
        if (this.original.equals(serialDescriptor.original) && serialDescriptor.kClass.equals(this.kClass)) {
            z2 = true;
        }
        return z2;
    }

    public final boolean f() {
        return false;
    }

    public final List g(int index) {
        return this.original.g(index);
    }

    public final SerialDescriptor h(int index) {
        return this.original.h(index);
    }

    public final int hashCode() {
        // Combines contextName, which is derived from original, with 31 times the kClass hash.
        return this.contextName.hashCode() + (this.kClass.hashCode() * 31);
    }

    public final d3.a_2 i() {
        return this.original.i();
    }

    public final boolean j(int index) {
        return this.original.j(index);
    }

    public final List k() {
        // Returns the shared t_2.d value rather than forwarding to the original's k().
        return t_2.d;
    }

    public final int l() {
        return this.original.l();
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
