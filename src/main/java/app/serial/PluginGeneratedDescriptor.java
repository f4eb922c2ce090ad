/*
 * Immutable serial descriptor built from a filled DescriptorBuilder. The constructor copies the
 * builder's index-aligned lists into arrays and derives a name set and a name-to-index map. After
 * that, every query is a plain array or map lookup. Equality compares names, type parameters and
 * per-element names and kinds. The hash code is computed lazily on first use, and
 * ContextDescriptor wraps instances and forwards element queries to them.
 */
package app.serial;

import app.serial.DescriptorHashCode;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import app.serial.DescriptorElementText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.internal.Platform_commonKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.internal.CachedNames;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;

public final class PluginGeneratedDescriptor implements SerialDescriptor, CachedNames {
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indexByName;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final Lazy hashCodeLazy;
    public final String serialName;
    public final SerialKind kind;
    /**
     * Taken from the caller, not from the builder; equals, getElementsCount() and toString use it as the element
     * count, while the arrays have the builder's length.
     */
    public final int elementCount;

    public PluginGeneratedDescriptor(String serialName, SerialKind kind, int count, List typeParameters, DescriptorBuilder descriptorBuilder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = count;
        ArrayList names = descriptorBuilder.elementNames;
        Intrinsics.checkNotNullParameter(names, "<this>");
        // The names are copied into a new set sized from the list, so later changes to the builder
        // do not reach it.
        HashSet nameSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
        CollectionsKt.toCollection(names, nameSet);
        this.elementNameSet = nameSet;
        this.elementNames = (String[]) descriptorBuilder.elementNames.toArray(new String[0]);
        this.elementDescriptors = Platform_commonKt.compactArray(descriptorBuilder.elementDescriptors);
        this.elementAnnotations = (List[]) descriptorBuilder.elementAnnotations.toArray(new List[0]);
        ArrayList optionalList = descriptorBuilder.elementOptional;
        Intrinsics.checkNotNullParameter(optionalList, "<this>");
        // The boxed flags are unboxed in list order, so optionalFlags[i] belongs to
        // elementNames[i].
        boolean[] optionalFlags = new boolean[optionalList.size()];
        int index = 0;
        for (Iterator iterator = optionalList.iterator(); iterator.hasNext(); index++) {
            optionalFlags[index] = ((Boolean) iterator.next()).booleanValue();
        }
        this.elementOptional = optionalFlags;
        String[] nameArray = this.elementNames;
        Intrinsics.checkNotNullParameter(nameArray, "<this>");
        // Maps each element name to its index
        Iterable indexedNames = ArraysKt.withIndex(nameArray);
        ArrayList namePairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedNames, 10));
        Iterator indexedIterator = indexedNames.iterator();
        while (true) {
            if (!indexedIterator.hasNext()) break;
            IndexedValue indexedValue = (IndexedValue) indexedIterator.next();
            // Each pair maps a name to its index; for names ["id", "name"] the map becomes id to 0
            // and name to 1. No name appears twice, because the builder rejects duplicates.
            namePairs.add(new Pair(indexedValue.getValue(), Integer.valueOf(indexedValue.getIndex())));
        }
        this.indexByName = MapsKt.toMap(namePairs);
        this.typeParameterDescriptors = Platform_commonKt.compactArray(typeParameters);
        // The hash is not computed here; DescriptorHashCode runs only when hashCode first reads hashCodeLazy.
        this.hashCodeLazy = LazyKt.lazy(new DescriptorHashCode(3, this));
    }

    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    public final boolean isNullable() {
        return false;
    }

    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer position = (Integer) this.indexByName.get(name);
        // An unknown name returns -3 instead of an index or an exception.
        return position != null ? position.intValue() : -3;
    }

    public final String getSerialName() {
        return this.serialName;
    }

    public final Set getSerialNames() {
        return this.elementNameSet;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof PluginGeneratedDescriptor) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) object;
            String otherName = serialDescriptor.getSerialName();
            // The other descriptor must match on serial name, on the type parameter arrays element
            // by element, and on element count before any element is checked.
            if (Intrinsics.areEqual(this.serialName, otherName) && Arrays.equals(this.typeParameterDescriptors, ((PluginGeneratedDescriptor) object).typeParameterDescriptors) && this.elementCount == serialDescriptor.getElementsCount()) {
                int count = this.elementCount;
                for (int index = 0; index < count; index++) {
                    // Elements match when their descriptors share serial name and kind; element
                    // names, annotations and optional flags are not compared.
                    if (!Intrinsics.areEqual(this.elementDescriptors[index].getSerialName(), serialDescriptor.getElementDescriptor(index).getSerialName()) || !Intrinsics.areEqual(this.elementDescriptors[index].getKind(), serialDescriptor.getElementDescriptor(index).getKind())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean isInline() {
        return false;
    }

    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    public final int hashCode() {
        // The first call evaluates the lazy value, and later calls return the cached number.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    public final SerialKind getKind() {
        return this.kind;
    }

    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    public final int getElementsCount() {
        return this.elementCount;
    }

    public final String toString() {
        // Joins the indexes of RangesKt.until(0, elementCount) with ", " between a "serialName(" prefix and
        // a ")" suffix, rendering each index through DescriptorElementText; a descriptor "User" with two
        // elements prints as User(…, …).
        return CollectionsKt.joinToString(RangesKt.until(0, this.elementCount), ", ", new StringBuilder().append(this.serialName).append('(').toString(), ")", -1, "...", new DescriptorElementText(2, this));
    }
}
