/*
 * Declares the contract for managing kids: creating, updating and deleting a kid, listing, adding
 * and removing kids for self, and reading or changing shared profile settings, external sharing
 * settings and share links. Every method returns a Flow of DataResult. Kids are addressed by Long
 * id, except at creation, which takes a given and family name and yields the created KidDto.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.AddKidToSelfDto
import sport.mojo.android.api.model.CreateSharedProfileLinkRequest
import sport.mojo.android.api.model.CreateSharedProfileLinkResponseDto
import sport.mojo.android.api.model.DeleteKidResponseDto
import sport.mojo.android.api.model.GetExternalSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.GetKidsForSelfDto
import sport.mojo.android.api.model.GetSharedProfileFlowBehaviorResponseDto
import sport.mojo.android.api.model.GetSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.RemoveKidFromSelfDto
import sport.mojo.android.api.model.UpdateExternalSharedProfileSettingsRequest
import sport.mojo.android.api.model.UpdateExternalSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.UpdateKidRequest
import sport.mojo.android.api.model.UpdateSharedProfileSettingsRequest
import sport.mojo.android.api.model.UpdateSharedProfileSettingsResponseDto
import sport.mojo.android.data.DataResult

/**
 * A repository for kids.
 */
interface KidRepository {
    fun updateKid(
        kidId: Long,
        updateKidRequest: UpdateKidRequest
    ): Flow<DataResult<KidDto>>

    /**
     * returnMembershipForCourseId is nullable but has no default, so callers must pass it
     * explicitly, using null to omit it.
     */
    fun deleteKid(
        kidId: Long,
        returnMembershipForCourseId: Long?,
    ): Flow<DataResult<DeleteKidResponseDto>>

    fun getKidsForSelf(): Flow<DataResult<GetKidsForSelfDto>>

    /**
     * Takes the same explicit, nullable course id as deleteKid and addKidToSelf.
     */
    fun removeKidFromSelf(
        kidId: Long,
        returnMembershipForCourseId: Long?,
    ): Flow<DataResult<RemoveKidFromSelfDto>>

    fun addKidToSelf(
        kidId: Long,
        returnMembershipForCourseId: Long?,
    ): Flow<DataResult<AddKidToSelfDto>>

    fun createKid(
        givenName: String,
        familyName: String
    ): Flow<DataResult<KidDto>>

    /**
     * courseId defaults to null, so unlike the membership course ids above it can be left out and
     * this called with only the kid id.
     */
    fun getSharedProfileFlowBehavior(
        kidId: Long,
        courseId: Long? = null,
    ): Flow<DataResult<GetSharedProfileFlowBehaviorResponseDto>>

    fun getSharedProfileSettings(
        kidId: Long
    ): Flow<DataResult<GetSharedProfileSettingsResponseDto>>

    fun updateSharedProfileSettings(
        kidId: Long,
        updateSharedProfileSettingsRequest: UpdateSharedProfileSettingsRequest
    ): Flow<DataResult<UpdateSharedProfileSettingsResponseDto>>

    /**
     * External settings have their own get and update pair, separate from the shared profile
     * settings above.
     */
    fun getExternalSharedProfileSettings(
        kidId: Long
    ): Flow<DataResult<GetExternalSharedProfileSettingsResponseDto>>

    fun updateExternalSharedProfileSettings(
        kidId: Long,
        updateExternalSharedProfileSettingsRequest: UpdateExternalSharedProfileSettingsRequest
    ): Flow<DataResult<UpdateExternalSharedProfileSettingsResponseDto>>

    fun createSharedProfileLink(
        kidId: Long,
        createSharedProfileLinkRequest: CreateSharedProfileLinkRequest
    ): Flow<DataResult<CreateSharedProfileLinkResponseDto>>
}
