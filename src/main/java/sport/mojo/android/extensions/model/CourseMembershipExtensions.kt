/*
 * Maps a course membership to one entry per distinct kid contact or instructor, with the kids
 * listing that person.
 */
package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.data.model.chat.CourseMemberWithKids

object CourseMembershipExtensions {
    fun CourseMembershipDto.getCourseMemberWithKids(): List<CourseMemberWithKids> {
        val allUserContacts = kidMembers.map { it.contacts }.flatten()
        // Duplicates by id keep their first occurrence; an instructor absent from every kid's
        // contacts gets an empty kid list.
        val allUniqueUsers = allUserContacts.union(instructorMembers).distinctBy { it.id }

        return allUniqueUsers.map { userContact ->
            CourseMemberWithKids(
                contact = userContact,
                kids = kidMembers.filter { kidMember -> kidMember.contacts.contains(userContact) }
            )
        }
    }
}
