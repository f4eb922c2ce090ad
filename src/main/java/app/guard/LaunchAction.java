/*
 * Serves as a no-argument callback for the guard overlay. It builds one of two intents and always
 * hands it to OverlayController.launch, which adds the new-task flag, logs a failed start instead
 * of throwing, and then posts its follow-up work.
 */
package app.guard;

import android.content.Intent;

import com.torrolin.protect.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Overlay actions: kind 0 reopens the app with auto-enable, any other kind goes to the home screen.
public final class LaunchAction implements Function0 {

    public final int kind;
    public final OverlayController owner;

    public LaunchAction(OverlayController overlayController, int kind) {
        this.kind = kind;
        this.owner = overlayController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OverlayController overlayController = this.owner;
                // With FLAG_ACTIVITY_CLEAR_TOP a running MainActivity is brought
                // forward and the activities above it are finished rather than a second copy being
                // stacked.
                Intent reopenIntent = new Intent(overlayController.context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("torrolin.auto_enable", true);
                Intrinsics.checkNotNullExpressionValue(reopenIntent, "putExtra(...)");
                overlayController.launch(reopenIntent);
                return Unit.INSTANCE;
            default:
                // A MAIN action with the HOME category resolves to the device launcher, which
                // takes the user to the home screen.
                Intent homeIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
                Intrinsics.checkNotNullExpressionValue(homeIntent, "addCategory(...)");
                this.owner.launch(homeIntent);
                return Unit.INSTANCE;
        }
    }
}
