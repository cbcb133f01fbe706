/*
 * Holds one Int as a Compose snapshot state record: create copies the current value into a new
 * record, and assign copies it in from another record.
 */
package app.flow

import androidx.compose.runtime.snapshots.StateRecord

class IntStateRecord(
    var value: Int,
) : StateRecord() {
    override fun assign(other: StateRecord) {
        value = (other as IntStateRecord).value
    }

    override fun create(): StateRecord {
        return IntStateRecord(value)
    }
}
