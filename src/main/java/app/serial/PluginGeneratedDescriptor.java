/*
 * Immutable serial descriptor built from a filled DescriptorBuilder. The constructor copies the
 * builder's index-aligned lists into arrays and derives a name set and a name-to-index map. After
 * that, every query is a plain array or map lookup. Equality compares names, type parameters and
 * per-element names and kinds. The hash code is computed lazily on first use, and
 * ContextDescriptor wraps instances and forwards element queries to them.
 */
package app.serial;

import J1.q_2;
import J1.x_2;

import M2.k_2;

import T2.m_2;

import app.icons.ProtectCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k3.U_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import o.L_2;

import y2.o_2;

import z2.l_2;
import z2.n_2;
import z2.t_2;
import z2.w_2;
import z2.y_2;

public final class PluginGeneratedDescriptor implements SerialDescriptor, k3.j_2 {
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indexByName;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final o_2 hashCodeLazy;
    public final String serialName;
    public final d3.a_2 kind;
    /**
     * Taken from the caller, not from the builder; equals, l() and toString use it as the element
     * count, while the arrays have the builder's length.
     */
    public final int elementCount;

    public PluginGeneratedDescriptor(String str, d3.a_2 kind, int count, List list, DescriptorBuilder descriptorBuilder) {
        k_2.f(str, "serialName");
        this.serialName = str;
        this.kind = kind;
        this.elementCount = count;
        ArrayList arrayList = descriptorBuilder.elementNames;
        k_2.f(arrayList, "<this>");
        // The names are copied into a new set sized from the list, so later changes to the builder
        // do not reach it.
        HashSet hashSet = new HashSet(y_2.R(n_2.f0(arrayList, 12)));
        l_2.A0(arrayList, hashSet);
        this.elementNameSet = hashSet;
        this.elementNames = (String[]) descriptorBuilder.elementNames.toArray(new String[0]);
        this.elementDescriptors = U_2.c(descriptorBuilder.elementDescriptors);
        this.elementAnnotations = (List[]) descriptorBuilder.elementAnnotations.toArray(new List[0]);
        ArrayList arrayList2 = descriptorBuilder.elementOptional;
        k_2.f(arrayList2, "<this>");
        // The boxed flags are unboxed in list order, so optionalFlags[i] belongs to
        // elementNames[i].
        boolean[] optionalFlags = new boolean[arrayList2.size()];
        int index = 0;
        for (Iterator iterator = arrayList2.iterator(); iterator.hasNext(); index++) {
            optionalFlags[index] = ((Boolean) iterator.next()).booleanValue();
        }
        this.elementOptional = optionalFlags;
        String[] strings = this.elementNames;
        k_2.f(strings, "<this>");
        // Maps each element name to its index
        m_2 indexedNames = new m_2(new L_2(24, strings));
        ArrayList arrayList3 = new ArrayList(n_2.f0(indexedNames, 10));
        Iterator indexedIterator = indexedNames.iterator();
        while (true) {
            T2.c_2 indexingIterator = (T2.c_2) indexedIterator;
            if (!indexingIterator.e.hasNext()) break;
            w_2 indexedValue = (w_2) indexingIterator.next();
            // Each pair maps a name to its index; for names ["id", "name"] the map becomes id to 0
            // and name to 1. No name appears twice, because the builder rejects duplicates.
            arrayList3.add(new y2.j_2(indexedValue.b, Integer.valueOf(indexedValue.a)));
        }
        this.indexByName = y_2.U(arrayList3);
        this.typeParameterDescriptors = U_2.c(list);
        // The hash is not computed here; q_2 runs only when hashCode first reads hashCodeLazy.
        this.hashCodeLazy = y2.a_2.d(new q_2(3, this));
    }

    public final String a(int index) {
        return this.elementNames[index];
    }

    public final boolean b() {
        return false;
    }

    public final int c(String str) {
        k_2.f(str, "name");
        Integer position = (Integer) this.indexByName.get(str);
        // An unknown name returns -3 instead of an index or an exception.
        return position != null ? position.intValue() : -3;
    }

    public final String d() {
        return this.serialName;
    }

    public final Set e() {
        return this.elementNameSet;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof PluginGeneratedDescriptor) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) object;
            String otherName = serialDescriptor.d();
            // The other descriptor must match on serial name, on the type parameter arrays element
            // by element, and on element count before any element is checked.
            if (k_2.a(this.serialName, otherName) && Arrays.equals(this.typeParameterDescriptors, ((PluginGeneratedDescriptor) object).typeParameterDescriptors) && this.elementCount == serialDescriptor.l()) {
                int count = this.elementCount;
                for (int index = 0; index < count; index++) {
                    // Elements match when their descriptors share serial name and kind; element
                    // names, annotations and optional flags are not compared.
                    if (!k_2.a(this.elementDescriptors[index].d(), serialDescriptor.h(index).d()) || !k_2.a(this.elementDescriptors[index].i(), serialDescriptor.h(index).i())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean f() {
        return false;
    }

    public final List g(int index) {
        return this.elementAnnotations[index];
    }

    public final SerialDescriptor h(int index) {
        return this.elementDescriptors[index];
    }

    public final int hashCode() {
        // The first call evaluates the lazy value, and later calls return the cached number.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    public final d3.a_2 i() {
        return this.kind;
    }

    public final boolean j(int index) {
        return this.elementOptional[index];
    }

    public final List k() {
        return t_2.d;
    }

    public final int l() {
        return this.elementCount;
    }

    public final String toString() {
        // Joins the indexes of x_2.T(0, elementCount) with ", " between a "serialName(" prefix and
        // a ")" suffix, rendering each index through ProtectCallback; a descriptor "User" with two
        // elements prints as User(…, …).
        return l_2.r0(x_2.T(0, this.elementCount), ", ", B.j_2.n(new StringBuilder(), this.serialName, '('), ")", new ProtectCallback(2, this), 24);
    }
}
