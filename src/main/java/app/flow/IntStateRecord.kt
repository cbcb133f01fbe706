package app.flow

import app.snapshot.SnapshotRecord

class IntStateRecord(
    var value: Int,
) : SnapshotRecord() {
    /**
     * Throws ClassCastException when other is not an IntStateRecord.
     */
    override fun assign(other: SnapshotRecord) {
        value = (other as IntStateRecord).value
    }

    /**
     * Returns a new record holding the current value.
     */
    override fun create(): SnapshotRecord {
        return IntStateRecord(value)
    }
}
