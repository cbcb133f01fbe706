package app.events

/** An event of the chat screen, reduced by ChatViewModel.reduce and acted on by handleAction. */
interface AppEvent

/** "Create New Room" pressed. */
data object CreateRoomRequested : AppEvent

/** "Join Room" pressed with the code typed (or a scanned QR's code). */
data object JoinRoomRequested : AppEvent

/** Exit/Leave pressed in a room. */
data object LeaveRoomRequested : AppEvent

/** Send pressed with the composer text. */
data object SendMessageRequested : AppEvent
