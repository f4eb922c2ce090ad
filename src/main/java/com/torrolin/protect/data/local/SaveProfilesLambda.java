/*
 * Suspend block that saves a profile list as JSON and keeps the selected profile id consistent
 * with it. Each ProfileItem is copied into a StoredProfile with its id, DNS host and name. The list is
 * encoded with the StoredProfile serializer wrapped by ListSerializer, and the selection is then checked
 * against the new list.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.vpn.model.ProfileItem;

public final class SaveProfilesLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object editor;
    public final ProtectionStore store;
    public final List profiles;

    public SaveProfilesLambda(ProtectionStore protectionStore, List list, Continuation continuation) {
        super(2, continuation);
        this.store = protectionStore;
        this.profiles = list;
    }

    @Override 
    public final Continuation create(Object obj, Continuation completion) {
        SaveProfilesLambda lambda =
                new SaveProfilesLambda(this.store, this.profiles, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        ProtectionStore.Companion.getClass();
        Json json = this.store.json;
        List profiles = this.profiles;
        ArrayList storedProfiles = new ArrayList(profiles.size());
        // The copy keeps input order, one StoredProfile per ProfileItem.
        Iterator it = profiles.iterator();
        while (it.hasNext()) {
            ProfileItem profile = (ProfileItem) it.next();
            storedProfiles.add(new StoredProfile(profile.getProfileId(), profile.getDnsHostname(), profile.getDisplayName()));
        }
        json.getClass();
        String encoded = json.encodeToString(BuiltinSerializersKt.ListSerializer((KSerializer) StoredProfile.Companion.serializer()), storedProfiles);
        // The encoded list replaces whatever was stored before under profilesKey; nothing is
        // merged.
        editor.set(ProtectionStore.profilesKey, encoded);
        ProtectionStore.Companion.getClass();
        Preferences.Key key = ProtectionStore.selectedProfileIdKey;
        String selectedId = (String) editor.get(key);
        // Select the first profile when none is selected; drop a selection that no longer exists.
        if (selectedId == null && (!this.profiles.isEmpty())) {
            ProtectionStore.Companion.getClass();
            editor.set(key, ((ProfileItem) CollectionsKt.first(this.profiles)).getProfileId());
        } else if (selectedId != null) {
            boolean contains = false;
            if (!this.profiles.isEmpty()) {
                Iterator it2 = this.profiles.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    // The scan stops at the first profile whose id matches selectedId.
                    if (Intrinsics.areEqual(((ProfileItem) it2.next()).getProfileId(), selectedId)) {
                        contains = true;
                        break;
                    }
                }
            }
            if (!contains) {
                ProtectionStore.Companion.getClass();
                editor.remove(key);
            }
        }
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveProfilesLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
