/*
 * Holds one Float as a Compose snapshot state record: create copies the current value into a new
 * record, and assign copies it in from another record.
 */
package app.flow

import androidx.compose.runtime.snapshots.StateRecord

class FloatStateRecord(
    var value: Float,
) : StateRecord() {
    override fun assign(other: StateRecord) {
        value = (other as FloatStateRecord).value
    }

    override fun create(): StateRecord {
        return FloatStateRecord(value)
    }
}
