package sport.mojo.android.data.model.chat

/**
 * A practice activity shared into a chat. The message is the one ChatUtils reads, so this name
 * points at it.
 */
typealias PracticeActivityMessage = sport.mojo.android.chat.model.PracticeActivityMessage
