/*
 * Empty class with no members; SessionKeyVault holds one static instance.
 */
package com.torrolin.protect.data.local;

public final class KeyStoreCompanion {}
