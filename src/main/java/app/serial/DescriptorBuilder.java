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

    public DescriptorBuilder(String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void addElement(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        List annotations = CollectionsKt.emptyList();
        // getClass() makes a null builder fail at once with NullPointerException.
        builder.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // A repeated name throws before any list changes, so all four lists keep the same length.
        if (!builder.elementNameSet.add(elementName)) {
            throw new IllegalArgumentException(("Element with name '" + elementName + "' is already registered in " + builder.serialName).toString());
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
        // Every element added here gets the same shared empty list for annotations and is marked
        // non-optional.
        builder.elementAnnotations.add(annotations);
        builder.elementOptional.add(Boolean.FALSE);
    }
}
