/*
 * Chooses what the animated content slot draws from a destructured (loading, error, openGuide)
 * triple: a loading view, an error view wired to reload, the guide list, or the open guide's step
 * flow. Each callback into SetupGuideViewModel is taken from the composer and rebuilt only when h
 * reports a change for the view model or K returns the empty marker. The guide list, finished set
 * and step are read from guidesState, while the update callback is built over stepState.
 */
package app.setup2;

import J.X_2;
import J.d0_2;

import X2.c0_2;

import com.torrolin.protect.domain.model.SetupGuide;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/** The AnimatedContent body: loading, error, the guide list or the open guide's steps. */
public final class SetupGuideContent implements kotlin.jvm.functions.Function4 {
    public final SetupGuideViewModel viewModel;
    public final d0_2 guidesState;
    public final d0_2 stepState;

    public SetupGuideContent(SetupGuideViewModel viewModel, d0_2 guidesState, d0_2 stepState) {
        this.viewModel = viewModel;
        this.guidesState = guidesState;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        m.k_2 contentScope = (m.k_2) obj;
        kotlin.Triple destruct = (kotlin.Triple) obj2;
        J.p_2 composer = (J.p_2) obj3;
        ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destruct, "$destruct$");
        // The three flags are tested in this order, so loading hides an error and an error hides
        // any open guide.
        boolean loading = (Boolean) destruct.getFirst();
        boolean error = (Boolean) destruct.getSecond();
        Integer openGuide = (Integer) destruct.getThird();
        if (loading) {
            composer.U(830602728);
            SetupGuideScreen.LoadingContent(0, composer);
            composer.p(false);
        } else {
            // J.l_2.a is the marker compared against each K() result to tell that no callback has
            // been stored yet.
            X_2 empty = J.l_2.a;
            SetupGuideViewModel viewModel = this.viewModel;
            if (error) {
                composer.U(830604031);
                composer.U(830604681);
                boolean changed = composer.h(viewModel);
                Object retry = composer.K();
                if (changed || retry == empty) {
                    // The reference names load with descriptor load()V, so the error view's retry
                    // action reruns the view model's load.
                    retry = new a0.e_2(0, viewModel, SetupGuideViewModel.class, "load", "load()V", 0, 19);
                    composer.e0(retry);
                }
                kotlin.reflect.KFunction retryReference = (kotlin.reflect.KFunction) retry;
                composer.p(false);
                SetupGuideScreen.ErrorContent((kotlin.jvm.functions.Function0) retryReference, composer, 0);
                composer.p(false);
            } else {
                // A null openGuide means no guide is open, so the list is shown and selecting an
                // entry goes through open(I)V.
                if (openGuide == null) {
                    composer.U(830606399);
                    List guides = ((SetupGuideUiState) this.guidesState.getValue()).guides;
                    Set finished = ((SetupGuideUiState) this.guidesState.getValue()).finished;
                    composer.U(830610441);
                    boolean changed = composer.h(viewModel);
                    Object open = composer.K();
                    if (changed || open == empty) {
                        open = new c0_2(1, viewModel, SetupGuideViewModel.class, "open", "open(I)V", 0, 11);
                        composer.e0(open);
                    }
                    kotlin.reflect.KFunction openReference = (kotlin.reflect.KFunction) open;
                    composer.p(false);
                    SetupGuideScreen.GuideList(guides, finished, (kotlin.jvm.functions.Function1) openReference, composer, 0);
                    composer.p(false);
                } else {
                    composer.U(-20781678);
                    List guides = ((SetupGuideUiState) this.guidesState.getValue()).guides;
                    // When the lookup by openGuide gives null, nothing is drawn, but the group
                    // opened with key -20781678 is still followed by the matching p(false) below.
                    SetupGuide guide = (SetupGuide) kotlin.collections.CollectionsKt.getOrNull(guides, openGuide);
                    if (guide != null) {
                        int step = ((SetupGuideUiState) this.guidesState.getValue()).step;
                        composer.U(1565209992);
                        boolean changed = composer.h(viewModel);
                        Object next = composer.K();
                        if (changed || next == empty) {
                            next = new a0.e_2(0, viewModel, SetupGuideViewModel.class, "next", "next()V", 0, 20);
                            composer.e0(next);
                        }
                        kotlin.reflect.KFunction nextReference = (kotlin.reflect.KFunction) next;
                        composer.p(false);
                        kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) nextReference;
                        composer.U(1565211625);
                        boolean changedBack = composer.h(viewModel);
                        Object back = composer.K();
                        if (changedBack || back == empty) {
                            back = new SetupGuideAction(viewModel, 1);
                            composer.e0(back);
                        }
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) back;
                        composer.p(false);
                        composer.U(1565214246);
                        // Unlike the other callbacks, this one is not checked against the view
                        // model, so a single k2.m_2 over stepState is built the first time and
                        // reused afterwards.
                        Object update = composer.K();
                        if (update == empty) {
                            update = new k2.m_2(this.stepState, 2);
                            composer.e0(update);
                        }
                        kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) update;
                        composer.p(false);
                        SetupGuideScreen.GuideFlow(guide, step, onNext, onBack, onUpdate, composer, SetupGuide.$stable | 0x6000);
                    }
                    composer.p(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
