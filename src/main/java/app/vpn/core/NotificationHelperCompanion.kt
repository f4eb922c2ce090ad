/*
 * The companion NotificationHelper keeps as its static Companion field. Its constants are static
 * fields of the class itself, so it holds nothing.
 */
package app.vpn.core

class NotificationHelperCompanion
