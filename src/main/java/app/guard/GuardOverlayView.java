/*
 * Root of the guard overlay. Key events reach it through dispatchKeyEvent before any child sees
 * them.
 */
package app.guard;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Overlay root that swallows the back key and runs the callback when it is released.
public final class GuardOverlayView extends LinearLayout {
    public final Function0 onBack;

    public GuardOverlayView(Function0 function0, Context context) {
        super(context);
        this.onBack = function0;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Key code 4 is back. Every other key follows the normal dispatch path.
        if (event.getKeyCode() != 4) {
            return super.dispatchKeyEvent(event);
        }
        // Action 1 is key-up. The down event is consumed as well, so the callback runs once per
        // press and nothing else reacts to back.
        if (event.getAction() != 1) {
            return true;
        }
        this.onBack.invoke();
        return true;
    }
}
