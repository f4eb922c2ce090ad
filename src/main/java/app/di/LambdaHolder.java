/*
 * Builds three R.b_2 values once at class load, each around a different shared ContentLambda
 * instance. ContentLambda's arity 1 branch reads CONTENT_A back from here.
 */
package app.di;

public abstract class LambdaHolder {
    public static final R.b_2 CONTENT_A;
    public static final R.b_2 CONTENT_B;
    public static final R.b_2 CONTENT_C;

    static {
        CONTENT_A = new R.b_2(1833570347, ContentLambda.ZERO_INSTANCE, false);
        CONTENT_B = new R.b_2(-1783591002, ContentLambda.ONE_INSTANCE, false);
        CONTENT_C = new R.b_2(937811022, ContentLambda.TWO_INSTANCE, false);
    }
}
