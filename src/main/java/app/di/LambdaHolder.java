/*
 * Builds three ComposableLambda values once at class load, each around a different shared ContentLambda
 * instance. ContentLambda's arity 1 branch reads CONTENT_A back from here.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaHolder {
    public static final ComposableLambda CONTENT_A;
    public static final ComposableLambda CONTENT_B;
    public static final ComposableLambda CONTENT_C;

    static {
        CONTENT_A = ComposableLambdaKt.composableLambdaInstance(1833570347, false, ContentLambda.ZERO_INSTANCE);
        CONTENT_B = ComposableLambdaKt.composableLambdaInstance(-1783591002, false, ContentLambda.ONE_INSTANCE);
        CONTENT_C = ComposableLambdaKt.composableLambdaInstance(937811022, false, ContentLambda.TWO_INSTANCE);
    }
}
