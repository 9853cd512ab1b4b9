/*
 * Declares player card, inventory, store and image upload operations, each returned as a Flow of
 * DataResult. Most calls are scoped to a kid and take a nullable course id.
 * getCourseKidsPlayerCards requires a course, and the two getMyKid calls take no kid id. Image
 * upload is split into two calls: createImageUploadUrl, which takes a MIME type, and
 * processUploadRequest, which takes an upload token.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.ClaimCurrencyResponseDto
import sport.mojo.android.api.model.CourseKidsPlayerCardsResponseDto
import sport.mojo.android.api.model.CreateUploadUrlResponseDto
import sport.mojo.android.api.model.GetInventoryResponseDto
import sport.mojo.android.api.model.GetItemDrawerResponseDto
import sport.mojo.android.api.model.GetSingleKidPlayerCardResponseDto
import sport.mojo.android.api.model.GetStorePackDetailsResponseDto
import sport.mojo.android.api.model.GetStoreResponseDto
import sport.mojo.android.api.model.MyKidCardTimelinesResponseDto
import sport.mojo.android.api.model.MyKidPlayerCardsResponseDto
import sport.mojo.android.api.model.OpenPackResponseDto
import sport.mojo.android.api.model.ProcessUploadResponseDto
import sport.mojo.android.api.model.PurchasePackResponseDto
import sport.mojo.android.api.model.UpdateCardRequest
import sport.mojo.android.api.model.UpdateCardResponseDto
import sport.mojo.android.data.DataResult

interface PlayerCardRepository {

    fun getInventory(kidId: Long, courseId: Long?): Flow<DataResult<GetInventoryResponseDto>>

    /**
     * Narrows the item drawer to one AssetType, using the same kid and optional course scope as
     * getInventory.
     */
    fun getItemDrawer(assetType: AssetType, kidId: Long, courseId: Long?): Flow<DataResult<GetItemDrawerResponseDto>>

    fun updateCard(updateCardRequest: UpdateCardRequest): Flow<DataResult<UpdateCardResponseDto>>

    fun getStoreDetails(kidId: Long, courseId: Long?): Flow<DataResult<GetStoreResponseDto>>

    fun getSingleKidPlayerCard(kidId: Long, courseId: Long?): Flow<DataResult<GetSingleKidPlayerCardResponseDto>>

    fun claimCurrency(kidId: Long, courseId: Long?): Flow<DataResult<ClaimCurrencyResponseDto>>

    /**
     * getPackDetails, buyStorePack and openPack all identify a pack by packId and share the same
     * kid and optional course scope.
     */
    fun getPackDetails(packId: Long, kidId: Long, courseId: Long?): Flow<DataResult<GetStorePackDetailsResponseDto>>

    fun buyStorePack(packId: Long, kidId: Long, courseId: Long?): Flow<DataResult<PurchasePackResponseDto>>

    fun openPack(packId: Long, kidId: Long, courseId: Long?): Flow<DataResult<OpenPackResponseDto>>

    fun getMyKidPlayerCards(courseId: Long?): Flow<DataResult<MyKidPlayerCardsResponseDto>>

    /**
     * This is the only member with a default argument, so callers may omit courseId and null is
     * passed.
     */
    fun getMyKidCardTimelines(courseId: Long? = null): Flow<DataResult<MyKidCardTimelinesResponseDto>>

    fun getCourseKidsPlayerCards(courseId: Long): Flow<DataResult<CourseKidsPlayerCardsResponseDto>>

    /**
     * Takes the image MIME type as a plain string, along with the kid and optional course.
     */
    fun createImageUploadUrl(kidId: Long, mimeType: String, courseId: Long?): Flow<DataResult<CreateUploadUrlResponseDto>>

    fun processUploadRequest(kidId: Long, uploadToken: String, courseId: Long?): Flow<DataResult<ProcessUploadResponseDto>>
}
