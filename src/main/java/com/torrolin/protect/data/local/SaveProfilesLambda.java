/*
 * Suspend block that saves a profile list as JSON and keeps the selected profile id consistent
 * with it. Each Profile is copied into a StoredProfile with its id, name and details. The list is
 * encoded with the StoredProfile serializer wrapped by k3.c_2, and the selection is then checked
 * against the new list.
 */
package com.torrolin.protect.data.local;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.Profile;

public final class SaveProfilesLambda extends E2.j_2
        implements L2.e_2 {

    public Object editor;
    public final ProtectionStore repository;
    public final List profiles;

    public SaveProfilesLambda(ProtectionStore protectionStore, List list, C2.d_2 continuation) {
        super(2, continuation);
        this.repository = protectionStore;
        this.profiles = list;
    }

    @Override 
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        SaveProfilesLambda lambda =
                new SaveProfilesLambda(this.repository, this.profiles, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 editor = (l1.b_2) this.editor;
        ProtectionStore.companion().getClass();
        l3.c_2 json = this.repository.json;
        List profiles = this.profiles;
        ArrayList storedProfiles = new ArrayList(z2.n_2.f0(profiles, 10));
        // The copy keeps input order, one StoredProfile per Profile.
        Iterator it = profiles.iterator();
        while (it.hasNext()) {
            Profile profile = (Profile) it.next();
            storedProfiles.add(new StoredProfile(profile.id, profile.name, profile.details));
        }
        json.getClass();
        String encoded = json.b(new k3.c_2(StoredProfile.Companion.serializer(), 0), storedProfiles);
        // The encoded list replaces whatever was stored before under profilesKey; nothing is
        // merged.
        editor.e(ProtectionStore.profilesKey, encoded);
        ProtectionStore.companion().getClass();
        l1.d_2 key = ProtectionStore.selectedProfileIdKey;
        String selectedId = (String) editor.c(key);
        // Select the first profile when none is selected; drop a selection that no longer exists.
        if (selectedId == null && (!this.profiles.isEmpty())) {
            ProtectionStore.companion().getClass();
            editor.f(key, ((Profile) z2.l_2.l0(this.profiles)).id);
        } else if (selectedId != null) {
            boolean contains = false;
            if (!this.profiles.isEmpty()) {
                Iterator it2 = this.profiles.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    // The scan stops at the first profile whose id matches selectedId.
                    if (M2.k_2.a(((Profile) it2.next()).id, selectedId)) {
                        contains = true;
                        break;
                    }
                }
            }
            if (!contains) {
                ProtectionStore.companion().getClass();
                editor.d(key);
            }
        }
        return y2.z_2.a;
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        return ((SaveProfilesLambda) create(obj, (C2.d_2) obj2)).invokeSuspend(y2.z_2.a);
    }

}
