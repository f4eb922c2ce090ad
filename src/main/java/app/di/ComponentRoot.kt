/*
 * The application's injector type: TorrolinApp reads its component as this and takes its objects
 * from AppComponent's providers (TorrolinApp.initComponents).
 */
package app.di

interface ComponentRoot
