/*
 * Stores the captured boolean, boxed through Boolean.valueOf, under
 * ProtectionStore.COMMITMENT_LOCKED_KEY on the l1.b_2 object given to create; j binds a new
 * instance to that object and runs invokeSuspend once.
 */
package com.torrolin.protect.data.local;

public final class SaveBooleanValue extends E2.j_2 implements L2.e_2 {
    public Object L$0;
    /**
     * Copied into each instance create makes; the key is set to exactly this value, true or false.
     */
    public final boolean $value;

    public SaveBooleanValue(boolean z, C2.d_2 continuation) {
        super(2, continuation);
        this.$value = z;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        SaveBooleanValue saveBooleanValue = new SaveBooleanValue(this.$value, continuation);
        saveBooleanValue.L$0 = obj;
        return saveBooleanValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 mutablePreferences = (l1.b_2) this.L$0;
        ProtectionStore.getCompanion();
        mutablePreferences.e(ProtectionStore.COMMITMENT_LOCKED_KEY, Boolean.valueOf(this.$value));
        return y2.z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SaveBooleanValue saveBooleanValue = (SaveBooleanValue) create((l1.b_2) obj, (C2.d_2) obj2);
        y2.z_2 unit = y2.z_2.a;
        saveBooleanValue.invokeSuspend(unit);
        return unit;
    }

}
