/*
 * Chooses what the animated content slot draws from a destructured (loading, error, openGuide)
 * triple: a loading view, an error view wired to reload, the guide list, or the open guide's step
 * flow. Each callback into SetupGuideViewModel is taken from the composer and rebuilt only when changedInstance
 * reports a change for the view model or rememberedValue returns the empty marker. The guide list, protectedDevices set
 * and step are read from guidesState, while the update callback is built over stepState.
 */
package app.setup2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.compose.UiNodes;

import com.torrolin.protect.domain.model.SetupGuide;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/** The AnimatedContent body: loading, error, the guide list or the open guide's steps. */
public final class SetupGuideContent implements kotlin.jvm.functions.Function4 {
    public final SetupGuideViewModel viewModel;
    public final MutableState guidesState;
    public final MutableState stepState;

    public SetupGuideContent(SetupGuideViewModel viewModel, MutableState guidesState, MutableState stepState) {
        this.viewModel = viewModel;
        this.guidesState = guidesState;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        kotlin.Triple destruct = (kotlin.Triple) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destruct, "$destruct$");
        // The three flags are tested in this order, so loading hides an error and an error hides
        // any open guide.
        boolean loading = (Boolean) destruct.getFirst();
        boolean error = (Boolean) destruct.getSecond();
        Integer openGuide = (Integer) destruct.getThird();
        if (loading) {
            composer.startReplaceGroup(830602728);
            SetupScreensKt.LoadingState(composer, 0);
            composer.endReplaceGroup();
        } else {
            // UiNodes.EMPTY is the marker compared against each rememberedValue() result to tell that no callback has
            // been stored yet.
            Object empty = UiNodes.EMPTY;
            SetupGuideViewModel viewModel = this.viewModel;
            if (error) {
                composer.startReplaceGroup(830604031);
                composer.startReplaceGroup(830604681);
                boolean changed = composer.changedInstance(viewModel);
                Object retry = composer.rememberedValue();
                if (changed || retry == empty) {
                    // The reference names reload with descriptor reload()V, so the error view's retry
                    // action reruns the view model's load.
                    retry = new SetupGuideAction(0, viewModel, SetupGuideViewModel.class, "reload", "reload()V", 0, 19);
                    composer.updateRememberedValue(retry);
                }
                kotlin.reflect.KFunction retryReference = (kotlin.reflect.KFunction) retry;
                composer.endReplaceGroup();
                SetupScreensKt.ErrorState((kotlin.jvm.functions.Function0) retryReference, composer, 0);
                composer.endReplaceGroup();
            } else {
                // A null openGuide means no guide is open, so the list is shown and selecting an
                // entry goes through openGuide(I)V.
                if (openGuide == null) {
                    composer.startReplaceGroup(830606399);
                    List guides = ((SetupGuideUiState) this.guidesState.getValue()).guides;
                    Set protectedDevices = ((SetupGuideUiState) this.guidesState.getValue()).protectedDevices;
                    composer.startReplaceGroup(830610441);
                    boolean changed = composer.changedInstance(viewModel);
                    Object open = composer.rememberedValue();
                    if (changed || open == empty) {
                        open = new SetupGuideAction(1, viewModel, SetupGuideViewModel.class, "openGuide", "openGuide(I)V", 0, 11);
                        composer.updateRememberedValue(open);
                    }
                    kotlin.reflect.KFunction openReference = (kotlin.reflect.KFunction) open;
                    composer.endReplaceGroup();
                    SetupScreensKt.GuideList(guides, protectedDevices, (kotlin.jvm.functions.Function1) openReference, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-20781678);
                    List guides = ((SetupGuideUiState) this.guidesState.getValue()).guides;
                    // When the lookup by openGuide gives null, nothing is drawn, but the group
                    // opened with key -20781678 is still followed by the matching endReplaceGroup() below.
                    SetupGuide guide = (SetupGuide) kotlin.collections.CollectionsKt.getOrNull(guides, openGuide);
                    if (guide != null) {
                        int step = ((SetupGuideUiState) this.guidesState.getValue()).step;
                        composer.startReplaceGroup(1565209992);
                        boolean changed = composer.changedInstance(viewModel);
                        Object next = composer.rememberedValue();
                        if (changed || next == empty) {
                            next = new SetupGuideAction(0, viewModel, SetupGuideViewModel.class, "nextStep", "nextStep()V", 0, 20);
                            composer.updateRememberedValue(next);
                        }
                        kotlin.reflect.KFunction nextReference = (kotlin.reflect.KFunction) next;
                        composer.endReplaceGroup();
                        kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) nextReference;
                        composer.startReplaceGroup(1565211625);
                        boolean changedBack = composer.changedInstance(viewModel);
                        Object back = composer.rememberedValue();
                        if (changedBack || back == empty) {
                            back = new SetupGuideAction(viewModel, 1);
                            composer.updateRememberedValue(back);
                        }
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) back;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1565214246);
                        // Unlike the other callbacks, this one is not checked against the view
                        // model, so a single ViewerUrlUpdate over stepState is built the first time and
                        // reused afterwards.
                        Object update = composer.rememberedValue();
                        if (update == empty) {
                            update = new ViewerUrlUpdate(this.stepState, 2);
                            composer.updateRememberedValue(update);
                        }
                        kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) update;
                        composer.endReplaceGroup();
                        SetupScreensKt.StepPage(guide, step, onNext, onBack, onUpdate, composer, SetupGuide.$stable | 0x6000);
                    }
                    composer.endReplaceGroup();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
