/*
 * Holds one snapshot of the chat screen: the route, the room code and composer inputs, the user
 * id, the message list, presence, busy and error flags, and the media transfer status. Every field
 * is final, so a change means building a new instance, usually through copy$default, which takes
 * each field either from an existing state or from its arguments. equals, hashCode and toString
 * all cover the twelve fields. Two states holding equal values therefore count as the same, which
 * lets the view model skip publishing an unchanged state. The constructor null-checks the first
 * five object fields; errorMessage and the three media fields may be null.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatUiState {
    public final ChatRoute route;
    public final String roomCodeInput;
    public final String composerText;
    public final String currentUserId;
    /**
     * messages is a raw List that equals and hashCode reach through the list's own methods, so two
     * lists with equal elements in the same order give equal states.
     */
    public final List messages;
    public final boolean isRemoteTyping;
    /**
     * The view model starts this at 1 and its reduce never stores a count below 1.
     */
    public final int connectedUsers;
    public final boolean isBusy;
    /**
     * The view model writes null here to clear an error, for example on a room code edit or a
     * create or join request.
     */
    public final String errorMessage;
    /**
     * Boxed so it can be null; entering or leaving a room resets it to null along with the label
     * and mode.
     */
    public final Float mediaTransferProgress;
    public final String mediaTransferLabel;
    public final String mediaTransferMode;

    public ChatUiState(ChatRoute route, String roomCodeInput, String composerText, String currentUserId, List messages, boolean isRemoteTyping, int connectedUsers, boolean isBusy, String errorMessage, Float mediaTransferProgress, String mediaTransferLabel, String mediaTransferMode) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(roomCodeInput, "roomCodeInput");
        Intrinsics.checkNotNullParameter(composerText, "composerText");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.route = route;
        this.roomCodeInput = roomCodeInput;
        this.composerText = composerText;
        this.currentUserId = currentUserId;
        this.messages = messages;
        this.isRemoteTyping = isRemoteTyping;
        this.connectedUsers = connectedUsers;
        this.isBusy = isBusy;
        this.errorMessage = errorMessage;
        this.mediaTransferProgress = mediaTransferProgress;
        this.mediaTransferLabel = mediaTransferLabel;
        this.mediaTransferMode = mediaTransferMode;
    }

    // Each set bit in mask keeps the current value of the matching field; currentUserId is always kept.
    public static ChatUiState copy$default(ChatUiState chatUiState, ChatRoute route, String roomCodeInput, String composerText, List messages, boolean isRemoteTyping, int connectedUsers, boolean isBusy, String errorMessage, Float mediaTransferProgress, String mediaTransferLabel, String mediaTransferMode, int mask) {
        ChatRoute newRoute;
        // Bits by field: 1 route, 2 roomCodeInput, 4 composerText, 16 messages, 32 isRemoteTyping,
        // 64 connectedUsers, 128 isBusy, 256 errorMessage, 512 progress, 1024 label, 2048 mode;
        // bit 8 is not read. All twelve bits set is 4095, so a mask is easiest read as 4095 minus
        // the fields being replaced. Example: 3837 is 4095 minus 256 and 2, so only roomCodeInput
        // and errorMessage take the passed values.
        if ((mask & 1) != 0) {
            newRoute = chatUiState.route;
        } else {
            newRoute = route;
        }
        String newRoomCodeInput = (mask & 2) != 0 ? chatUiState.roomCodeInput : roomCodeInput;
        String newComposerText = (mask & 4) != 0 ? chatUiState.composerText : composerText;
        List newMessages = (mask & 16) != 0 ? chatUiState.messages : messages;
        boolean newRemoteTyping = (mask & 32) != 0 ? chatUiState.isRemoteTyping : isRemoteTyping;
        int newConnectedUsers = (mask & 64) != 0 ? chatUiState.connectedUsers : connectedUsers;
        boolean newBusy = (mask & 128) != 0 ? chatUiState.isBusy : isBusy;
        String newErrorMessage = (mask & 256) != 0 ? chatUiState.errorMessage : errorMessage;
        Float newProgress = (mask & 512) != 0 ? chatUiState.mediaTransferProgress : mediaTransferProgress;
        String newLabel = (mask & 1024) != 0 ? chatUiState.mediaTransferLabel : mediaTransferLabel;
        String newMode = (mask & 2048) != 0 ? chatUiState.mediaTransferMode : mediaTransferMode;
        // The checks run on the chosen values, so a null passed for a kept field does no harm, but
        // a null passed for a replaced route, roomCodeInput, composerText or messages throws here
        // before any state is built.
        Intrinsics.checkNotNullParameter(newRoute, "route");
        Intrinsics.checkNotNullParameter(newRoomCodeInput, "roomCodeInput");
        Intrinsics.checkNotNullParameter(newComposerText, "composerText");
        String currentUserId = chatUiState.currentUserId;
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        return new ChatUiState(newRoute, newRoomCodeInput, newComposerText, currentUserId, newMessages, newRemoteTyping, newConnectedUsers, newBusy, newErrorMessage, newProgress, newLabel, newMode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatUiState)) {
            return false;
        }
        ChatUiState chatUiState = (ChatUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so two states with no error and no
        // transfer still match.
        return Intrinsics.areEqual(this.route, chatUiState.route) && Intrinsics.areEqual(this.roomCodeInput, chatUiState.roomCodeInput) && Intrinsics.areEqual(this.composerText, chatUiState.composerText) && Intrinsics.areEqual(this.currentUserId, chatUiState.currentUserId) && Intrinsics.areEqual(this.messages, chatUiState.messages) && this.isRemoteTyping == chatUiState.isRemoteTyping && this.connectedUsers == chatUiState.connectedUsers && this.isBusy == chatUiState.isBusy && Intrinsics.areEqual(this.errorMessage, chatUiState.errorMessage) && Intrinsics.areEqual(this.mediaTransferProgress, chatUiState.mediaTransferProgress) && Intrinsics.areEqual(this.mediaTransferLabel, chatUiState.mediaTransferLabel) && Intrinsics.areEqual(this.mediaTransferMode, chatUiState.mediaTransferMode);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step adds the next field's hash and
        // multiplies by 31, with int overflow wrapping.
        int routeHash = this.route.hashCode() * 31;
        int roomCodeHash = (routeHash + this.roomCodeInput.hashCode()) * 31;
        int composerHash = (roomCodeHash + this.composerText.hashCode()) * 31;
        int userHash = (composerHash + this.currentUserId.hashCode()) * 31;
        // messages, isRemoteTyping and connectedUsers use their own hash functions, so fields that
        // compare equal in equals also hash the same.
        int typingHash = ((this.messages.hashCode() + userHash) * 31 + Boolean.hashCode(this.isRemoteTyping)) * 31;
        int busyHash = (((typingHash + Integer.hashCode(this.connectedUsers)) * 31) + Boolean.hashCode(this.isBusy)) * 31;
        String error = this.errorMessage;
        // Nullable fields add 0 when null, in line with equals treating two nulls as equal.
        int errorHash = (busyHash + (error == null ? 0 : error.hashCode())) * 31;
        Float progress = this.mediaTransferProgress;
        int progressHash = (errorHash + (progress == null ? 0 : progress.hashCode())) * 31;
        String label = this.mediaTransferLabel;
        int labelHash = (progressHash + (label == null ? 0 : label.hashCode())) * 31;
        String mode = this.mediaTransferMode;
        return labelHash + (mode != null ? mode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ChatRoute chatRoute = this.route;
        String roomCode = this.roomCodeInput;
        String composer = this.composerText;
        String userId = this.currentUserId;
        List list = this.messages;
        boolean remoteTyping = this.isRemoteTyping;
        int users = this.connectedUsers;
        boolean busy = this.isBusy;
        String error = this.errorMessage;
        Float progress = this.mediaTransferProgress;
        String label = this.mediaTransferLabel;
        String mode = this.mediaTransferMode;
        // Produces text of the form ChatUiState(route=..., roomCodeInput=..., ...), with the list
        // printed by its own toString and null fields printed as null.
        StringBuilder sb = new StringBuilder("ChatUiState(route=");
        sb.append(chatRoute);
        sb.append(", roomCodeInput=");
        sb.append(roomCode);
        sb.append(", composerText=");
        sb.append(composer);
        sb.append(", currentUserId=");
        sb.append(userId);
        sb.append(", messages=");
        sb.append(list);
        sb.append(", isRemoteTyping=");
        sb.append(remoteTyping);
        sb.append(", connectedUsers=");
        sb.append(users);
        sb.append(", isBusy=");
        sb.append(busy);
        sb.append(", errorMessage=");
        sb.append(error);
        sb.append(", mediaTransferProgress=");
        sb.append(progress);
        sb.append(", mediaTransferLabel=");
        sb.append(label);
        sb.append(", mediaTransferMode=");
        sb.append(mode);
        sb.append(")");
        return sb.toString();
    }
}
