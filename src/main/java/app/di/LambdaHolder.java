/*
 * Builds three ComposableLambda values once at class load, each around a different shared ContentLambda
 * instance. ContentLambda's arity 1 branch reads ROUTE_CONTENT back from here.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaHolder {
    public static final ComposableLambda ROUTE_CONTENT;
    public static final ComposableLambda SURFACE_CONTENT;
    public static final ComposableLambda THEMED_CONTENT;

    static {
        ROUTE_CONTENT = ComposableLambdaKt.composableLambdaInstance(1833570347, false, ContentLambda.ZERO_INSTANCE);
        SURFACE_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1783591002, false, ContentLambda.ONE_INSTANCE);
        THEMED_CONTENT = ComposableLambdaKt.composableLambdaInstance(937811022, false, ContentLambda.TWO_INSTANCE);
    }
}
