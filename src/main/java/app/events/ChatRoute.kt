package app.events

/** Which chat screen shows: the lobby (home) or a room (RoomRoute). */
interface ChatRoute

/** The lobby: room code field, create, join and scan. */
data object LobbyRoute : ChatRoute
