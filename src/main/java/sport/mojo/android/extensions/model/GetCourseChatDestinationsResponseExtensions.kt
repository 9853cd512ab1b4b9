package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.ApiRole
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.api.model.GetCourseChatDestinationsResponseDto

/**
 * Returns a [List] of the org admins and users combined, sorted by descending
 * [ChatUserDto.sortOrder].
 *
 * @param filterToCoaches true to keep only the chat users whose role is admin or owner
 */
fun GetCourseChatDestinationsResponseDto.getChatUsersSorted(filterToCoaches: Boolean = false): List<ChatUserDto> {
    val combinedUsers = mutableListOf<ChatUserDto>()
    combinedUsers.addAll(this.orgAdmins)
    combinedUsers.addAll(this.users)

    // sortByDescending is stable, so equal sortOrder entries keep org admins ahead of users.
    if(combinedUsers.size > 1) combinedUsers.sortByDescending { it.sortOrder }

    // Removal after sorting keeps the sorted order. When filterToCoaches is false, nothing is
    // removed.
    combinedUsers.removeAll {
        if(filterToCoaches) {
            // If the user's role is not admin and is not owner, remove the user.
            it.role != ApiRole.admin && it.role != ApiRole.owner
        } else {
            false
        }
    }

    return combinedUsers
}
