/*
 * Holds the arguments for one DomainScreens.CheckableItem call so the call can be replayed with a
 * composer. j recomputes the flags as J.d_2.X(flags | 1) and forwards checked, label, hint and
 * onClick unchanged.
 */
package app.icons;

import app.screens.DomainScreens;

public final class CheckableItemContent implements L2.e_2 {
    public final boolean checked;
    public final int flags;
    public final String hint;
    public final String label;
    public final L2.a_2 onClick;

    public CheckableItemContent(boolean checked, String label, String hint, L2.a_2 onClick, int flags) {
        this.checked = checked;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = J.d_2.X(this.flags | 1);
        String str = this.hint;
        L2.a_2 callback = this.onClick;
        DomainScreens.CheckableItem(this.checked, this.label, str, callback, composer, updatedFlags);
        return y2.z_2.a;
    }
}
