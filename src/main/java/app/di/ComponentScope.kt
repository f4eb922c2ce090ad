/*
 * The activity's injector type: MainActivityInitializer reads the activity's component as this and
 * sets MainActivity's injected field from it.
 */
package app.di

interface ComponentScope
