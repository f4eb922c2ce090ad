/*
 * The companion CrashReporter keeps as its static Companion field. Its constants were inlined into
 * the class, so nothing is left in it.
 */
package app.vpn.core

class CrashReporterCompanion
