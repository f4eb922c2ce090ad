/*
 * Defers a one-argument callback: when run, it calls callback.invoke with the stored string. Every mode
 * takes the same path; ItemsLambda creates it with modes 0 and 1 for item clicks.
 */
package app.catalog;

public final class ItemClickLambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final String argument;

    /**
     * Parameter order is mode, argument, callback, which differs from the field order.
     */
    public ItemClickLambda(int mode, String argument, kotlin.jvm.functions.Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                callback.invoke(argument);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(argument);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                callback.invoke(argument);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback.invoke(argument);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
