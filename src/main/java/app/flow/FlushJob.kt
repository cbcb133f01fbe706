/*
 * Loops forever: it waits until a FlushCache reports pending work, runs a FlushFrameTask inside
 * one FrameClock frame, and then collects the cache's removed entries with their stored states.
 * The scratch lists and slot sets are created once per run and handed to every frame's task, so
 * they are reused across frames. The companion's drainCache empties those scratch collections, and
 * copyEntries moves the cache's entries into a caller's list. Every change this file makes to
 * cache fields happens while cache.lock is held.
 */
package app.flow

import app.collection.SlotSet
import app.sets.SlotSetWrapper
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class FlushJob(
    val cache: FlushCache,
) {
    /**
     * There is no break, so run never returns normally and ends only by an exception, including
     * cancellation while suspended.
     */
    suspend fun run(scope: CoroutineScope, frameClock: FrameClock) {
        val toRemove = ArrayList<FlushJobEntry>()
        val toDetach = ArrayList<CacheEntry>()
        val pendingJobs = ArrayList<FlushJobEntry>()
        val keysA = SlotSet<FlushJobEntry>()
        val keysB = SlotSet<FlushJobEntry>()
        val keysC = SlotSet<Any>()
        val tracked = SlotSetWrapper(keysC)
        val keysD = SlotSet<FlushJobEntry>()
        while (true) {
            synchronized(cache.lock) {}
            // Suspend until the cache reports pending work; the continuation is stored for the cache to resume.
            if (!cache.hasPendingWork()) {
                // Pending work is checked again under the lock, so work that arrives after the
                // first check still resumes the coroutine at once instead of leaving it parked.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(cache.lock) {
                        if (cache.hasPendingWork()) {
                            continuation
                        } else {
                            cache.workContinuation = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }
            // When shouldKeepRunning is false, the frame and the removed-entry step are skipped
            // and the loop goes back to waiting.
            if (!FlushCache.shouldKeepRunning(cache)) continue
            frameClock.withFrame(
                FlushFrameTask(cache, keysC, keysD, toRemove, toDetach, keysA, pendingJobs, keysB, tracked)
            )
            // Take all removed entries together with their stored states.
            val unused: List<Pair<CacheEntry, EntryState?>> = synchronized(cache.lock) {
                // Groups are flattened in iteration order. For example, groups of 2 and 1 entries
                // give three pairs, and an entry with no stored state pairs with null. Both maps
                // are cleared before the lock is released.
                if (cache.removedEntries.isNotEmpty()) {
                    val removed = ArrayList<CacheEntry>()
                    for (group in cache.removedEntries.values) {
                        removed.addAll(group)
                    }
                    cache.removedEntries.clear()
                    val pairs = ArrayList<Pair<CacheEntry, EntryState?>>(removed.size)
                    for (index in 0 until removed.size) {
                        val entry = removed[index]
                        pairs.add(Pair(entry, cache.entryStates[entry]))
                    }
                    cache.entryStates.clear()
                    pairs
                } else {
                    emptyList()
                }
            }
            for (index in 0 until unused.size) {
                val (entry, state) = unused[index]
            }
        }
    }

    companion object {
        /**
         * Under cache.lock, it clears toRemove and toDetach and detaches and removes each pending
         * job, every element of keysA and every element of keysD. It calls complete on each
         * element of keysB and clears keysC without visiting it, so all the passed collections end
         * up empty.
         */
        @JvmStatic
        fun drainCache(
            cache: FlushCache,
            toRemove: MutableList<*>,
            toDetach: MutableList<*>,
            pendingJobs: MutableList<FlushJobEntry>,
            keysA: SlotSet<FlushJobEntry>,
            keysB: SlotSet<FlushJobEntry>,
            keysC: SlotSet<*>,
            keysD: SlotSet<FlushJobEntry>
        ) {
            synchronized(cache.lock) {
                toRemove.clear()
                toDetach.clear()
                for (job in pendingJobs) {
                    job.detach()
                    cache.remove(job)
                }
                pendingJobs.clear()

                // Walk the slot groups; a slot whose metadata byte is below 0x80 holds an element.
                val elementsA = keysA.elements
                val metadataA = keysA.metadata
                // lastA is the last group index scanned. A metadata array of one long or fewer
                // makes it negative, and the walk is skipped.
                val lastA = metadataA.size - 2
                if (lastA >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataA[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For a group before lastA, (group - lastA) is negative, so its inv
                            // ushr 31 is 0 and count is 8. At lastA, inv(0) is -1, which gives 1
                            // and a count of 7. With lastA = 2, groups 0 and 1 visit 8 slots and
                            // group 2 visits 7.
                            val count = 8 - ((group - lastA).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 0x80L) {
                                    // The element index is group times 8 plus slot, so group 2,
                                    // slot 5 reads element 21.
                                    val job = elementsA[(group shl 3) + slot] as FlushJobEntry
                                    job.detach()
                                    cache.remove(job)
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a count below 8, so this ends the walk
                            // there.
                            if (count != 8) break
                        }
                        if (group == lastA) break
                        group++
                    }
                }
                keysA.clear()

                // keysB is walked the same way, but its jobs are completed instead of detached and
                // removed.
                val elementsB = keysB.elements
                val metadataB = keysB.metadata
                val lastB = metadataB.size - 2
                if (lastB >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataB[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastB).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 0x80L) {
                                    (elementsB[(group shl 3) + slot] as FlushJobEntry).complete()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == lastB) break
                        group++
                    }
                }
                keysB.clear()
                keysC.clear()

                val elementsD = keysD.elements
                val metadataD = keysD.metadata
                val lastD = metadataD.size - 2
                if (lastD >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadataD[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastD).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 0x80L) {
                                    val job = elementsD[(group shl 3) + slot] as FlushJobEntry
                                    job.detach()
                                    cache.remove(job)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == lastD) break
                        group++
                    }
                }
                keysD.clear()
            }
        }

        @JvmStatic
        fun copyEntries(target: MutableList<CacheEntry>, cache: FlushCache) {
            // target is cleared before the lock is taken. The copy into target and the clearing of
            // cache.entries then happen together under the lock.
            target.clear()
            synchronized(cache.lock) {
                for (j in cache.entries) target.add(j)
                cache.entries.clear()
            }
        }
    }
}
