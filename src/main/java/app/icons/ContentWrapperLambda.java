/*
 * Forwards stored actions, a content renderer and a SetupViewModel to DomainScreens.SetupContent
 * each time it is invoked, passing derived flags instead of the incoming changed value.
 */
package app.icons;

import app.screens.DomainScreens;

public final class ContentWrapperLambda implements L2.e_2 {
    public final L2.a_2 primaryAction;
    public final L2.a_2 secondaryAction;
    public final L2.c_2 contentRenderer;
    public final L2.a_2 onDismiss;
    public final SetupViewModel viewModel;
    public final int changedFlags;

    public ContentWrapperLambda(L2.a_2 primaryAction, L2.a_2 secondaryAction, L2.c_2 contentRenderer, L2.a_2 onDismiss, SetupViewModel viewModel, int changedFlags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.contentRenderer = contentRenderer;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object composerArg, Object changed) {
        // changed is only cast to Integer and given a getClass call, so a null or non-Integer
        // value throws before SetupContent runs.
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changed).getClass();
        
        // The stored changedFlags, with bit 1 set, are passed through J.d_2.X, and the result is
        // what SetupContent receives as its flags.
        int updatedFlags = J.d_2.X(this.changedFlags | 1);
        L2.a_2 onDismissAction = this.onDismiss;
        SetupViewModel viewModelRef = this.viewModel;
        
        DomainScreens.SetupContent(this.primaryAction, this.secondaryAction, this.contentRenderer, onDismissAction, viewModelRef, composer, updatedFlags);
        return y2.z_2.a;
    }
}
