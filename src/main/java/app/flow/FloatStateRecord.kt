package app.flow

import app.snapshot.SnapshotRecord

class FloatStateRecord(
    var value: Float,
) : SnapshotRecord() {
    /**
     * Throws ClassCastException when other is not a FloatStateRecord.
     */
    override fun assign(other: SnapshotRecord) {
        value = (other as FloatStateRecord).value
    }

    /**
     * Returns a new record holding the current value.
     */
    override fun create(): SnapshotRecord {
        return FloatStateRecord(value)
    }
}
