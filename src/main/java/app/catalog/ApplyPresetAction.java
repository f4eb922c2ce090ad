/*
 * Applies a named preset to the view model's state and then starts a message effect. The preset's
 * key picks one AudiencePresets entry, and that entry's categories and domains replace those in
 * DomainUiState. The update runs in a loop that repeats until state.compareAndSet accepts the new value
 * against the one read at the top. Only after that does a SnackbarEffect carrying messageRes go to
 * BuildersKt.launch with the given scope.
 */
package app.catalog;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Set;

public final class ApplyPresetAction implements kotlin.jvm.functions.Function0 {
    public final DomainViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final QuestionnaireOption preset;
    public final int messageRes;

    public ApplyPresetAction(DomainViewModel viewModel, QuestionnaireOption preset, kotlinx.coroutines.CoroutineScope scope, int messageRes) {
        this.viewModel = viewModel;
        this.preset = preset;
        this.scope = scope;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke() {
        QuestionnaireOption preset = this.preset;
        DomainViewModel viewModel = this.viewModel;
        String key = preset.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "value");
        MutableStateFlow state;
        Object expected;
        DomainUiState current;
        Set categories;
        Set domains;
        // Apply the preset matching the key, retrying until the state update is not overtaken by another one
        do {
            state = viewModel.state;
            Object value;
            expected = value = state.getValue();
            current = (DomainUiState) value;
            List presets = AudiencePresets.all;
            int hashCode = key.hashCode();
            // Family is the default. The key "family" and any unknown key both keep it, while
            // "self", "teen" and "child" replace it. For example, key "teen" first matches its
            // hash case, then passes equals, so the teen preset is used.
            AudiencePreset selected = AudiencePresets.family;
            switch (hashCode) {
                case -1281860764:
                    {
                        key.equals("family");
                        break;
                    }
                case 3526476:
                    if (!key.equals("self")) {
                        break;
                    }
                    selected = AudiencePresets.self;
                    break;
                case 3556058:
                    if (!key.equals("teen")) {
                        break;
                    }
                    selected = AudiencePresets.teen;
                    break;
                case 94631196:
                    if (key.equals("child")) {
                        selected = AudiencePresets.child;
                    }
                    break;
                default:
                    break;
            }
            // The sets are rebuilt on every pass through the loop, so a retry applies the same
            // preset data to freshly read state.
            categories = kotlin.collections.CollectionsKt.toSet(selected.categories);
            domains = kotlin.collections.CollectionsKt.toSet(selected.domains);
        } while (!state.compareAndSet(expected,
                DomainUiState.copy(current, 0, key, categories, domains, true, true, null, false, null, null, null, null, null, false, false, null,
                false, 98241)));
        // The effect is built after the loop, so it starts once per call and not once per retry.
        SnackbarEffect effect = new SnackbarEffect(viewModel, messageRes, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return kotlin.Unit.INSTANCE;
    }
}
