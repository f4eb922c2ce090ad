/*
 * The collector that a map over the store's preferences puts in front of its downstream, in the
 * merged form IndexedFlowCollector builds: each snapshot is mapped to one of ProtectionStore's
 * plain preference flows, picked by kind, and emitted. ProtectionStore itself writes these flows
 * as map {}; nothing builds IndexedFlowCollector.
 */
package flow

import androidx.datastore.preferences.core.Preferences
import com.torrolin.protect.data.local.ProtectionStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kinds follow the order ProtectionStore declares those flows in: 0
 * sessionToken, 1 selectedProfileId, 2 lastSyncAt, 3 protectionSinceEpochMs, 4 commitmentLocked,
 * 5 onboarded, 6 releaseRequestedAtEpochMs, 7 vendorAutostartDone, any other alwaysOnDone.
 */
class FlowTransform(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            when (kind) {
                0 -> value[ProtectionStore.sessionTokenKey]
                1 -> value[ProtectionStore.selectedProfileIdKey]
                2 -> value[ProtectionStore.lastSyncAtKey]?.toLongOrNull()
                3 -> value[ProtectionStore.protectionSinceKey]?.toLongOrNull()
                4 -> value[ProtectionStore.commitmentLockedKey] == "1"
                5 -> value[ProtectionStore.onboardedKey] == "1"
                6 -> value[ProtectionStore.releaseRequestedAtKey]?.toLongOrNull()
                7 -> value[ProtectionStore.vendorAutostartDoneKey] == "1"
                else -> value[ProtectionStore.alwaysOnDoneKey] == "1"
            },
        )
    }
}
