/*
 * Returns a new t2.h_2 on every get(); SubComponent passes it through x2.a_2.a.
 */
package app.di;

public final class HelperProvider implements x2.c_2 {
    @Override
    public final Object get() {
        return new t2.h_2();
    }
}
