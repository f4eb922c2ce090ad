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

    public GuardOverlayView(Function0 onBack, Context context) {
        super(context);
        this.onBack = onBack;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Every key other than back follows the normal dispatch path.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // The callback runs on key-up. The down event is consumed as well, so it runs once per
        // press and nothing else reacts to back.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        this.onBack.invoke();
        return true;
    }
}
