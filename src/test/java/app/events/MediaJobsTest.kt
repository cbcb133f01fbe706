/*
 * Puts two phones in one room on the stub server and checks that a picked image reaches both as an
 * uploaded file when peer to peer cannot carry it. Each User wraps a view model and records every
 * ChatUiState its view model writes, through a global snapshot write observer. Its constructor
 * blocks until the socket is connected. twoInRoom has Alice, who may have another upload address,
 * create a room and Bob join it. dispose() releases the observers, disconnects every backend and
 * resets the static WebRTC failure flag so it does not carry into later tests.
 */
package app.events

import android.content.Context
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import app.chat.TransferTimeout
import app.chat.WebRtcTransferManager
import app.model.ChatMessage
import app.model.MessageType
import app.ui.PickedImage
import com.m_dev.mchat.StubServer
import com.m_dev.mchat.ownBackend
import com.m_dev.mchat.phone
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When peer to peer fails or times out, the picked image goes by the stub server's upload (peer to peer itself: RoomScreenTest). */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val users = ArrayList<User>()
    /**
     * Seeded with 7, so every run picks the same 150,000 bytes, which the downloaded file is
     * compared against.
     */
    private val picture = Random(7).nextBytes(150_000)

    private inner class User(val vm: ChatViewModel) {
        val backend = vm.backend
        val state get() = vm.state
        val seen = CopyOnWriteArrayList<ChatUiState>()
        // Records a state only when this user's _state is written, so short-lived busy and
        // progress states can still be checked after they are gone.
        val watch: ObserverHandle = Snapshot.registerGlobalWriteObserver { if (it === vm._state) seen.add(state) }
        fun images() = state.messages.map { it as ChatMessage }.filter { it.type == MessageType.IMAGE }.map { it.content }
        // Sends the picked image through a ChatActionHandler, the same path the screen's picker
        // result takes.
        fun pick() = ChatActionHandler(vm, 6).invoke(PickedImage("photo.png", "image/png", picture))
        init {
            users.add(this)
            await("connected") { backend.socketManager.socket?.connected() == true }
        }
    }

    /**
     * Hands the shared await helper every user's current state as well as the condition.
     */
    private fun await(what: String, condition: () -> Boolean) = com.m_dev.mchat.await(what, { users.map { it.state } }, condition)

    @After
    fun dispose() {
        WebRtcTransferManager.webRtcInitFailed = false
        users.forEach { it.watch.dispose(); it.backend.disconnect() }
    }

    private fun <T> withServer(url: String, make: () -> T): T {
        val server = System.getProperty("mchat.server")
        System.setProperty("mchat.server", url)
        // Restored in finally, so later backends see the stub server's address again even if make
        // throws.
        try { return make() } finally { System.setProperty("mchat.server", server) }
    }

    private fun twoInRoom(aliceApi: String = System.getProperty("mchat.server")): Pair<User, User> {
        // [aliceApi] is the address of Alice's upload endpoint (the socket always uses the stub server).
        val alice = User(phone("user-alice", withServer(aliceApi) { ownBackend(context) }))
        val bob = User(phone("user-bob"))
        alice.vm.handleAction(CreateRoomRequested)
        // The six-character code in Alice's field, with her busy state over, shows that the server
        // answered the create.
        await("room code") { alice.state.roomCodeInput.length == 6 && !alice.state.isBusy }
        val code = alice.state.roomCodeInput
        bob.vm.handleAction(RoomCodeChanged(code))
        bob.vm.handleAction(JoinRoomRequested)
        await("both in the room") { alice.state.route == RoomRoute(code) && bob.state.route == RoomRoute(code) }
        return alice to bob
    }

    /** Both show one image message from the stub server, whose file is the picked image; the sender's busy state and progress came and went. */
    private fun assertUploadedForBoth(alice: User, bob: User) {
        await("the image message on both sides") { alice.images().size == 1 && bob.images() == alice.images() }
        val url = alice.images().single()
        // A URL under the stub server's files/ path shows that the image went by upload and not
        // peer to peer.
        assertTrue(url, url.startsWith(System.getProperty("mchat.server") + "files/"))
        assertArrayEquals(picture, URL(url).readBytes())
        // Checked in the recorded states, because the busy upload state is gone by the time the
        // message shows.
        assertTrue(alice.seen.any { it.isBusy && it.mediaTransferLabel == "Uploading photo.png" && it.mediaTransferProgress != null })
        assertEquals(listOf(false, null, null), alice.state.run { listOf(isBusy, mediaTransferProgress, errorMessage) })
    }

    @Test
    fun withoutPeerToPeerThePictureIsUploadedAndBothSeeIt() {
        val (alice, bob) = twoInRoom()
        // A device whose WebRTC library failed to load: the transfer fails at once and the upload takes over.
        WebRtcTransferManager.webRtcInitFailed = true
        alice.pick()
        assertUploadedForBoth(alice, bob)
    }

    @Test
    fun aFailingUploadShowsItsError() {
        // Alice's upload address answers nothing; with Bob gone the server refuses peer to peer.
        val (alice, bob) = twoInRoom("http://127.0.0.1:1/")
        bob.vm.handleAction(LeaveRoomRequested)
        // Waiting until Alice counts one user ensures the server has seen Bob leave before she
        // picks.
        await("bob gone") { alice.state.connectedUsers == 1 }
        alice.pick()
        await("the error banner") { alice.state.errorMessage != null && !alice.state.isBusy }
        assertTrue(alice.state.errorMessage!!, alice.state.errorMessage!!.startsWith("Failed to connect to"))
        assertEquals(emptyList<String>(), alice.images())
    }

    @Test
    fun whenThePeerNeverAnswersTheTimeOutHandsTheImageToTheUpload() {
        val (alice, bob) = twoInRoom()
        // Bob stops handling p2pOffer, so Alice's offer is never answered.
        bob.backend.socketManager.socket!!.off("p2pOffer")
        alice.pick()
        val manager = alice.backend.transferManager!!
        await("the offer made") { manager.transfers.values.any { it.peerConnection != null } }
        // Gives the offer time to settle; single() below also asserts that exactly one transfer
        // exists.
        Thread.sleep(300)
        val session = manager.transfers.values.single()
        // Fires the timeout at once in a test coroutine scope instead of waiting for it. It must
        // hand the image to the upload.
        runTest { TransferTimeout(manager, session).invoke(this) }
        assertUploadedForBoth(alice, bob)
    }
}
