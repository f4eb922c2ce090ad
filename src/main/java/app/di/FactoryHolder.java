/*
 * Holds eight mutable ServiceFactory references, the same count as the view-model indices 0 to 7;
 * nothing here sets them.
 */
package app.di;

public final class FactoryHolder implements t2.e_2, w2.a_2 {
    public ServiceFactory firstFactory;
    public ServiceFactory secondFactory;
    public ServiceFactory thirdFactory;
    public ServiceFactory fourthFactory;
    public ServiceFactory fifthFactory;
    public ServiceFactory sixthFactory;
    public ServiceFactory seventhFactory;
    public ServiceFactory eighthFactory;
}
