/*
 * Defers a one-argument callback: when run, it calls callback.l with the stored string. Every mode
 * takes the same path; ItemsLambda creates it with modes 0 and 1 for item clicks.
 */
package app.catalog;

public final class ItemClickLambda implements L2.a_2 {
    public final int mode;
    public final L2.c_2 callback;
    public final String argument;

    /**
     * Parameter order is mode, argument, callback, which differs from the field order.
     */
    public ItemClickLambda(int mode, String argument, L2.c_2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0: {
                callback.l(argument);
                return y2.z_2.a;
            }
            case 1: {
                callback.l(argument);
                return y2.z_2.a;
            }
            case 2: {
                callback.l(argument);
                return y2.z_2.a;
            }
            default: {
                callback.l(argument);
                return y2.z_2.a;
            }
        }
    }
}
