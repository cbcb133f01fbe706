/*
 * Robolectric tests of how AndroidChatBackend manages temp files in the cache directory. Each test
 * starts with a fresh backend and disconnects it afterwards. The first test fills the cache past
 * both caps and checks which files survive one save. The second checks that disposing the effect
 * removes p2p_ files and keeps upload_ files.
 */
package app.chat2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.test.core.app.ApplicationProvider
import com.m_dev.mchat.db.AppDatabase
import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the image jobs rest on: the temp-file caps and the p2p_ clean-up on dispose */
@RunWith(RobolectricTestRunner::class)
class MediaRulesTest {
    private lateinit var backend: AndroidChatBackend
    private val cache get() = ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir

    @Before
    fun offline() {
        // Clearing the shared instance means the new backend does not reuse a database from an
        // earlier test.
        AppDatabase.INSTANCE = null
        backend = AndroidChatBackend(ApplicationProvider.getApplicationContext())
    }

    @After
    fun dispose() = backend.disconnect()

    /** A cache file of [mib] MiB (sparse) or 1 byte, [age] seconds old. */
    private fun cached(name: String, age: Int, mib: Long = 0) = File(cache, name).apply {
        // setLength makes a sparse file, so 150 MiB reports 150 shl 20 = 157286400 bytes without
        // writing them. mib 0 gives 1 byte.
        RandomAccessFile(this, "rw").use { it.setLength(if (mib > 0) mib shl 20 else 1) }
        // Backdating by age seconds sets the keep order, since a smaller age means a newer file.
        setLastModified(System.currentTimeMillis() - age * 1000L)
    }

    @Test
    fun tempFilesStayWithin40FilesAnd200MiBNewestFirst() {
        // Newest first: the new file, then 150 MiB (150 in total). Adding 60 would reach 210, over
        // 200, so that file goes; 30 brings the total to 180.
        val big = listOf(cached("p2p_150", 10, 150), cached("upload_60", 11, 60), cached("p2p_30", 12, 30))
        // Small files are aged 101 to 145 seconds, all older than the big ones, and they alternate
        // between the two prefixes.
        val small = (1..45).map { cached(if (it % 2 == 0) "p2p_s$it" else "upload_s$it", 100 + it) }
        val other = cached("other.bin", 1000)
        val saved = File(URI(backend.saveTempFile("new photo.png", ByteArray(10))))
        // The saved name gets the p2p_ prefix, and the space in the original name becomes an
        // underscore.
        assertTrue(saved.name, saved.name.startsWith("p2p_") && saved.name.endsWith("_new_photo.png"))
        // Newest first: the new file, 150 MiB, 30 MiB (60 MiB would pass 200 MiB), then the 37 newest small ones.
        assertEquals(listOf(true, true, false, true), listOf(saved, big[0], big[1], big[2]).map { it.exists() })
        // Three files are kept already, so 37 small ones fit under the 40-file cap. Items 1 to 37
        // have the smallest ages, so they are the ones kept.
        assertEquals(small.take(37), small.filter { it.exists() })
        // other.bin has neither prefix, so neither cap removes it even though it is the oldest
        // file.
        assertTrue(other.exists())
    }

    @Test
    fun disposingTheBackendRemovesEveryP2pFileButKeepsUploads() {
        val p2p = File(URI(backend.saveTempFile("a.png", ByteArray(3))))
        val upload = cached("upload_kept.png", 5)
        (MessageEventHandler(backend, 6).invoke(DisposableEffectScope()) as DisposableEffectResult).dispose()
        assertEquals(listOf(false, true), listOf(p2p.exists(), upload.exists()))
        assertTrue(backend.disposed.get())
    }
}
