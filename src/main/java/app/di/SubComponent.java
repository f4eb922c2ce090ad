/*
 * Keeps the AppComponent it was created from and one provider. That provider is built once in the
 * constructor by passing a HelperProvider to x2.a_2.a.
 */
package app.di;

public final class SubComponent implements u2.a_2, u2.e_2, w2.a_2 {

    public final SubComponent selfComponent = this;
    public final AppComponent appComponent;
    public final x2.c_2 instanceProvider;

    public SubComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.instanceProvider = x2.a_2.a(new HelperProvider());
    }
}
