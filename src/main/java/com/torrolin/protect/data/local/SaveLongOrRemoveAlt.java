/*
 * Updates ProtectionStore.RELEASE_REQUESTED_AT_KEY on the l1.b_2 object given to create: a
 * non-null Long goes to e with the key, and null sends only the key to d. j binds a new instance
 * to that object and runs invokeSuspend once, returning y2.z_2.a.
 */
package com.torrolin.protect.data.local;

public final class SaveLongOrRemoveAlt extends E2.j_2 implements L2.e_2 {
    public Object L$0;
    public final Long $value;

    public SaveLongOrRemoveAlt(Long l, C2.d_2 continuation) {
        super(2, continuation);
        this.$value = l;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        SaveLongOrRemoveAlt saveLongOrRemoveAlt = new SaveLongOrRemoveAlt(this.$value, continuation);
        saveLongOrRemoveAlt.L$0 = obj;
        return saveLongOrRemoveAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 mutablePreferences = (l1.b_2) this.L$0;
        // The key is read once before the branch, so both the e and d paths use the same entry.
        l1.d_2 key = ProtectionStore.RELEASE_REQUESTED_AT_KEY;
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
        SaveLongOrRemoveAlt saveLongOrRemoveAlt = (SaveLongOrRemoveAlt) create((l1.b_2) obj, (C2.d_2) obj2);
        y2.z_2 unit = y2.z_2.a;
        saveLongOrRemoveAlt.invokeSuspend(unit);
        return unit;
    }

}
