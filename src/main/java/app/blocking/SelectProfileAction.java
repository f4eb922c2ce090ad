/*
 * Suspend step that makes a profile the one being edited: it stores the id in the view model's
 * selectedDomain and then calls save(), which reads that field.
 */
package app.blocking;

import X2.x_2;

import y2.z_2;

public final class SelectProfileAction extends E2.j_2 implements L2.e_2 {
    public final RecustomizeViewModel viewModel;
    public final String profileId;

    public SelectProfileAction(RecustomizeViewModel recustomizeViewModel, String str, C2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recustomizeViewModel;
        this.profileId = str;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        // Builds a fresh copy around the new continuation, so j always runs invokeSuspend on a new
        // instance.
        return new SelectProfileAction(this.viewModel, this.profileId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2 unit = z_2.a;
        y2.a_2.e(obj);
        RecustomizeViewModel recustomizeViewModel = this.viewModel;
        String str = this.profileId;
        // Reloads only for another profile or when nothing has been loaded yet.
        if (!M2.k_2.a(recustomizeViewModel.selectedDomain, str) || ((RecustomizeUiState) recustomizeViewModel.stateFlow.getValue()).settings == null) {
            // Set before save() is called, because save() returns at once while selectedDomain is
            // null.
            recustomizeViewModel.selectedDomain = str;
            recustomizeViewModel.save();
        }
        return unit;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SelectProfileAction) create((x_2) obj, (C2.d_2) obj2)).invokeSuspend(z_2.a);
    }
}
