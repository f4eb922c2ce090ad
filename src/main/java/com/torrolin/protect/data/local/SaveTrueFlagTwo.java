/*
 * Sets ProtectionStore.ONBOARDED_KEY to true on the l1.b_2 object given to create; j binds a new
 * instance to that object, runs invokeSuspend once and discards its result.
 */
package com.torrolin.protect.data.local;

public final class SaveTrueFlagTwo extends E2.j_2 implements L2.e_2 {
    public Object L$0;

    public SaveTrueFlagTwo(int i, C2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        // The constructor's int is only forwarded to super; create always passes 2 here.
        SaveTrueFlagTwo saveTrueFlagTwo = new SaveTrueFlagTwo(2, continuation);
        saveTrueFlagTwo.L$0 = obj;
        return saveTrueFlagTwo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 mutablePreferences = (l1.b_2) this.L$0;
        ProtectionStore.getCompanion();
        mutablePreferences.e(ProtectionStore.ONBOARDED_KEY, Boolean.TRUE);
        return y2.z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SaveTrueFlagTwo saveTrueFlagTwo = (SaveTrueFlagTwo) create((l1.b_2) obj, (C2.d_2) obj2);
        // Always returns y2.z_2.a, not what invokeSuspend returned.
        y2.z_2 unit = y2.z_2.a;
        saveTrueFlagTwo.invokeSuspend(unit);
        return unit;
    }

}
