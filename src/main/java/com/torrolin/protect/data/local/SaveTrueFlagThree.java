/*
 * Sets ProtectionStore.VENDOR_AUTOSTART_DONE_KEY to true on the l1.b_2 object given to create; j
 * binds a new instance to that object, runs invokeSuspend once and returns y2.z_2.a.
 */
package com.torrolin.protect.data.local;

public final class SaveTrueFlagThree extends E2.j_2 implements L2.e_2 {
    public Object L$0;

    public SaveTrueFlagThree(int i, C2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        // Built with 2 whatever int the first instance got, and L$0 is set before the instance is
        // returned so invokeSuspend can read it.
        SaveTrueFlagThree saveTrueFlagThree = new SaveTrueFlagThree(2, continuation);
        saveTrueFlagThree.L$0 = obj;
        return saveTrueFlagThree;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 mutablePreferences = (l1.b_2) this.L$0;
        ProtectionStore.getCompanion();
        mutablePreferences.e(ProtectionStore.VENDOR_AUTOSTART_DONE_KEY, Boolean.TRUE);
        return y2.z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SaveTrueFlagThree saveTrueFlagThree = (SaveTrueFlagThree) create((l1.b_2) obj, (C2.d_2) obj2);
        y2.z_2 unit = y2.z_2.a;
        saveTrueFlagThree.invokeSuspend(unit);
        return unit;
    }

}
