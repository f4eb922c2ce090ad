/*
 * Updates ProtectionStore.PROTECTION_SINCE_KEY on the l1.b_2 object given to create: a non-null
 * Long is handed to e with the key, while null makes the code call d with the key instead. j binds
 * a new instance to that object and runs invokeSuspend once.
 */
package com.torrolin.protect.data.local;

public final class SaveLongOrRemove extends E2.j_2 implements L2.e_2 {
    public Object L$0;
    /**
     * Boxed so null can reach the branch below; a value such as 0L still goes to e, and only null
     * goes to d.
     */
    public final Long $value;

    public SaveLongOrRemove(Long l, C2.d_2 continuation) {
        super(2, continuation);
        this.$value = l;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        SaveLongOrRemove saveLongOrRemove = new SaveLongOrRemove(this.$value, continuation);
        saveLongOrRemove.L$0 = obj;
        return saveLongOrRemove;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 mutablePreferences = (l1.b_2) this.L$0;
        l1.d_2 key = ProtectionStore.PROTECTION_SINCE_KEY;
        Long l = this.$value;
        // A null value clears the stored entry
        if (l == null) {
            ProtectionStore.getCompanion();
            mutablePreferences.d(key);
        } else {
            ProtectionStore.getCompanion();
            mutablePreferences.e(key, l);
        }
        return y2.z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SaveLongOrRemove saveLongOrRemove = (SaveLongOrRemove) create((l1.b_2) obj, (C2.d_2) obj2);
        y2.z_2 unit = y2.z_2.a;
        saveLongOrRemove.invokeSuspend(unit);
        return unit;
    }

}
