/*
 * Empty final class with no fields or methods.
 */
package com.torrolin.protect.data.local;

public final class PlaceholderMarker {}
