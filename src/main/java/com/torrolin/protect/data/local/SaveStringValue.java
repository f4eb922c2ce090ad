/*
 * Writes the captured string under ProtectionStore.ACCOUNT_KEY on the l1.b_2 object given to
 * create; j makes a fresh instance bound to that object and runs invokeSuspend once.
 */
package com.torrolin.protect.data.local;

public final class SaveStringValue extends E2.j_2 implements L2.e_2 {
    public Object L$0;
    /**
     * Passed into every copy made by create, so each run writes the same string.
     */
    public final String $value;

    public SaveStringValue(String str, C2.d_2 continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        SaveStringValue saveStringValue = new SaveStringValue(this.$value, continuation);
        saveStringValue.L$0 = obj;
        return saveStringValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 mutablePreferences = (l1.b_2) this.L$0;
        ProtectionStore.getCompanion();
        mutablePreferences.e(ProtectionStore.ACCOUNT_KEY, this.$value);
        return y2.z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // create sets L$0 first; without it invokeSuspend would call e on null and throw.
        SaveStringValue saveStringValue = (SaveStringValue) create((l1.b_2) obj, (C2.d_2) obj2);
        y2.z_2 unit = y2.z_2.a;
        saveStringValue.invokeSuspend(unit);
        return unit;
    }

}
