/*
 * Route for being inside a room, identified only by its room code. equals and hashCode use that
 * code alone, so two RoomRoute values for the same room are equal and entering that room again
 * leaves the route unchanged.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class RoomRoute implements ChatRoute {
    public final String roomCode;

    public RoomRoute(String roomCode) {
        Intrinsics.checkNotNullParameter(roomCode, "roomCode");
        this.roomCode = roomCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomRoute)) {
            return false;
        }
        RoomRoute roomRoute = (RoomRoute) other;
        return Intrinsics.areEqual(this.roomCode, roomRoute.roomCode);
    }

    @Override
    public final int hashCode() {
        return this.roomCode.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Room(roomCode=").append(this.roomCode).append(")").toString();
    }
}
