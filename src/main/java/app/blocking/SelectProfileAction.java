/*
 * Suspend step that makes a profile the one being edited: it stores the id in the view model's
 * selectedProfileId and then calls load(), which reads that field.
 */
package app.blocking;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SelectProfileAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecustomizeViewModel viewModel;
    public final String profileId;

    public SelectProfileAction(RecustomizeViewModel recustomizeViewModel, String profileId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = recustomizeViewModel;
        this.profileId = profileId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh copy around the new continuation, so invoke always runs invokeSuspend on a new
        // instance.
        return new SelectProfileAction(this.viewModel, this.profileId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(obj);
        RecustomizeViewModel recustomizeViewModel = this.viewModel;
        String profileId = this.profileId;
        // Reloads only for another profile or when nothing has been loaded yet.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(recustomizeViewModel.selectedProfileId, profileId) || ((RecustomizeUiState) recustomizeViewModel.stateFlow.getValue()).settings == null) {
            // Set before load() is called, because load() returns at once while selectedProfileId is
            // null.
            recustomizeViewModel.selectedProfileId = profileId;
            recustomizeViewModel.load();
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectProfileAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
