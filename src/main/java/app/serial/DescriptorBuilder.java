/*
 * Collects element metadata for a serial descriptor in four index-aligned lists, one entry per
 * element in insertion order. PluginGeneratedDescriptor later copies these lists into arrays.
 */
package app.serial;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.CollectionsKt;

public final class DescriptorBuilder {

    public final ArrayList elementAnnotations;
    public final ArrayList elementDescriptors;
    public final ArrayList elementNames;
    /**
     * Used only to detect duplicate names; insertion order is kept in elementNames.
     */
    public final HashSet elementNameSet;
    public final ArrayList elementOptional;
    public final String serialName;

    public DescriptorBuilder(String str) {
        Intrinsics.checkNotNullParameter(str, "serialName");
        this.serialName = str;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void addElement(DescriptorBuilder descriptorBuilder, String str, SerialDescriptor serialDescriptor) {
        List annotations = CollectionsKt.emptyList();
        // getClass() makes a null builder fail at once with NullPointerException.
        descriptorBuilder.getClass();
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // A repeated name throws before any list changes, so all four lists keep the same length.
        if (!descriptorBuilder.elementNameSet.add(str)) {
            throw new IllegalArgumentException(("Element with name '" + str + "' is already registered in " + descriptorBuilder.serialName).toString());
        }
        descriptorBuilder.elementNames.add(str);
        descriptorBuilder.elementDescriptors.add(serialDescriptor);
        // Every element added here gets the same shared empty list for annotations and is marked
        // non-optional.
        descriptorBuilder.elementAnnotations.add(annotations);
        descriptorBuilder.elementOptional.add(Boolean.FALSE);
    }
}
