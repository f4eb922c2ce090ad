/*
 * What home's protection switch (ServiceRows.ServiceSwitch) shows: whether the filter is
 * on (starting or connected) and whether it can be turned on at all (a profile is selected).
 */
package app.filter

data class AppFilter(val on: Boolean, val available: Boolean)
