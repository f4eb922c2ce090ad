/*
 * Adapts a Kotlin no-argument function to a click listener. It runs the function on every click
 * and ignores which view was clicked.
 */
package app.guard;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final Function0 callback;

    public DismissClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
