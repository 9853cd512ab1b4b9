package sport.mojo.android.api.service

import java.time.OffsetDateTime

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.ClaimCurrencyRequest
import sport.mojo.android.api.model.ClaimCurrencyResponseDto
import sport.mojo.android.api.model.CourseKidsPlayerCardsResponseDto
import sport.mojo.android.api.model.CreateUploadUrlRequest
import sport.mojo.android.api.model.CreateUploadUrlResponseDto
import sport.mojo.android.api.model.GetCoursePlayerCardConfigResponseDto
import sport.mojo.android.api.model.GetInventoryResponseDto
import sport.mojo.android.api.model.GetItemDrawerResponseDto
import sport.mojo.android.api.model.GetSingleKidPlayerCardResponseDto
import sport.mojo.android.api.model.GetStorePackDetailsResponseDto
import sport.mojo.android.api.model.GetStoreResponseDto
import sport.mojo.android.api.model.MyKidCardTimelinesResponseDto
import sport.mojo.android.api.model.MyKidPlayerCardsResponseDto
import sport.mojo.android.api.model.OpenPackRequest
import sport.mojo.android.api.model.OpenPackResponseDto
import sport.mojo.android.api.model.ProcessUploadRequest
import sport.mojo.android.api.model.ProcessUploadResponseDto
import sport.mojo.android.api.model.PurchasePackResponseDto
import sport.mojo.android.api.model.RemindCreateCardRequest
import sport.mojo.android.api.model.RemindCreateCardResponseDto
import sport.mojo.android.api.model.UpdateCardRequest
import sport.mojo.android.api.model.UpdateCardResponseDto

interface PlayerCardService {
    /**
     * Buy a pack with individual items directly from the store
     * 
     * @param packId 
     * @param kidId 
     * @param courseId  (optional)
     * @return [Response]<[PurchasePackResponseDto]>
     */
    @POST("playercard/store/pack/{packId}")
    suspend fun buyStorePackAsync(@Path("packId") packId: kotlin.Long, @Query("kidId") kidId: kotlin.Long, @Query("courseId") courseId: kotlin.Long? = null): Response<PurchasePackResponseDto>

    /**
     * Claims the given currency award
     * 
     * @param claimCurrencyRequest The currency to be claimed
     * @return [Response]<[ClaimCurrencyResponseDto]>
     */
    @POST("playercard/currency/claim")
    suspend fun claimCurrencyAsync(@Body claimCurrencyRequest: ClaimCurrencyRequest?): Response<ClaimCurrencyResponseDto>

    /**
     * Create professional photo upload URL
     * Creates an upload URL for a professional player card photo
     * @param createUploadUrlRequest 
     * @return [Response]<[CreateUploadUrlResponseDto]>
     */
    @POST("playercard/image/create_upload_url")
    suspend fun createImageUploadUrlAsync(@Body createUploadUrlRequest: CreateUploadUrlRequest): Response<CreateUploadUrlResponseDto>

    /**
     * Get the kid player cards for a course
     * Gets the kid player cards for a given course
     * @param courseId 
     * @return [Response]<[CourseKidsPlayerCardsResponseDto]>
     */
    @GET("playercard/course/{courseId}")
    suspend fun getCourseKidsPlayerCardsAsync(@Path("courseId") courseId: kotlin.Long): Response<CourseKidsPlayerCardsResponseDto>

    /**
     * Get player card configuration for a course
     * Returns data to help render the player card such as asset information and colors
     * @param courseId 
     * @param lastUpdated  (optional)
     * @return [Response]<[GetCoursePlayerCardConfigResponseDto]>
     */
    @GET("playercard/course/{courseId}/config")
    suspend fun getCoursePlayerCardConfigAsync(@Path("courseId") courseId: kotlin.Long, @Query("lastUpdated") lastUpdated: java.time.OffsetDateTime? = null): Response<GetCoursePlayerCardConfigResponseDto>

    /**
     * Get player card inventory for a kid
     * Returns inventory details for a given user. Returns all course specific items and course specific items for a given course if passed.
     * @param kidId 
     * @param courseId  (optional)
     * @return [Response]<[GetInventoryResponseDto]>
     */
    @GET("playercard/inventory")
    suspend fun getInventoryAsync(@Query("kidId") kidId: kotlin.Long, @Query("courseId") courseId: kotlin.Long? = null): Response<GetInventoryResponseDto>

    /**
     * Get inventory items for admin drawer
     * Gets inventory items for a given type. Returns all inventory for a given kid regardless of available course
     * @param assetType 
     * @param kidId 
     * @param courseId  (optional)
     * @return [Response]<[GetItemDrawerResponseDto]>
     */
    @GET("playercard/inventory/{assetType}")
    suspend fun getItemDrawerAsync(@Path("assetType") assetType: AssetType, @Query("kidId") kidId: kotlin.Long, @Query("courseId") courseId: kotlin.Long? = null): Response<GetItemDrawerResponseDto>

    /**
     * Get available media package timelines
     * Get available media package timelines
     * @param courseId  (optional)
     * @return [Response]<[MyKidCardTimelinesResponseDto]>
     */
    @GET("playercard/my_kids/v2")
    suspend fun getMyKidCardTimelinesAsync(@Query("courseId") courseId: kotlin.Long? = null): Response<MyKidCardTimelinesResponseDto>

    /**
     * Get a list of player cards and kids
     * Gets a list of player cards and their respective kids for a given user
     * @param courseId  (optional)
     * @return [Response]<[MyKidPlayerCardsResponseDto]>
     */
    @GET("playercard/my_kids")
    suspend fun getMyKidPlayerCardsAsync(@Query("courseId") courseId: kotlin.Long? = null): Response<MyKidPlayerCardsResponseDto>

    /**
     * Get pack details for management
     * Gets all item details for a given pack including pricing and available earned items

     * @param packId 
     * @param kidId 
     * @param courseId  (optional)
     * @return [Response]<[GetStorePackDetailsResponseDto]>
     */
    @GET("playercard/store/pack/{packId}")
    suspend fun getPackDetailsAsync(@Path("packId") packId: kotlin.Long, @Query("kidId") kidId: kotlin.Long, @Query("courseId") courseId: kotlin.Long? = null): Response<GetStorePackDetailsResponseDto>

    /**
     * Get a kid player card by kid id
     * Gets the kid player id and other kid details
     * @param kidId 
     * @param courseId  (optional)
     * @return [Response]<[GetSingleKidPlayerCardResponseDto]>
     */
    @GET("playercard/kid/{kidId}")
    suspend fun getSingleKidPlayerCardAsync(@Path("kidId") kidId: kotlin.Long, @Query("courseId") courseId: kotlin.Long? = null): Response<GetSingleKidPlayerCardResponseDto>

    /**
     * Get store details for item management
     * Get store details for a given course
     * @param kidId 
     * @param courseId  (optional)
     * @return [Response]<[GetStoreResponseDto]>
     */
    @GET("playercard/store")
    suspend fun getStoreDetailsAsync(@Query("kidId") kidId: kotlin.Long, @Query("courseId") courseId: kotlin.Long? = null): Response<GetStoreResponseDto>

    /**
     * Open a power card pack
     * Opens a pack and takes the required cost from a specific kids account
     * @param packId 
     * @param openPackRequest 
     * @return [Response]<[OpenPackResponseDto]>
     */
    @POST("playercard/pack/{packId}")
    suspend fun openPackAsync(@Path("packId") packId: kotlin.Long, @Body openPackRequest: OpenPackRequest?): Response<OpenPackResponseDto>

    /**
     * Process professional photo upload completion
     * Updates the kid record with the professional photo after a successful upload
     * @param processUploadRequest 
     * @return [Response]<[ProcessUploadResponseDto]>
     */
    @POST("playercard/image/process_upload")
    suspend fun processImageUploadAsync(@Body processUploadRequest: ProcessUploadRequest): Response<ProcessUploadResponseDto>

    /**
     * Send a reminder to upload the player card
     * Sends a reminder to upload the player card
     * @param courseId 
     * @param kidId 
     * @param remindCreateCardRequest 
     * @return [Response]<[RemindCreateCardResponseDto]>
     */
    @POST("playercard/course/{courseId}/kid/{kidId}/remind")
    suspend fun remindCreateCardAsync(@Path("courseId") courseId: kotlin.Long, @Path("kidId") kidId: kotlin.Long, @Body remindCreateCardRequest: RemindCreateCardRequest?): Response<RemindCreateCardResponseDto>

    /**
     * Update a player card
     * Updates a users player card for a course
     * @param updateCardRequest 
     * @return [Response]<[UpdateCardResponseDto]>
     */
    @PUT("playercard")
    suspend fun updateCardAsync(@Body updateCardRequest: UpdateCardRequest?): Response<UpdateCardResponseDto>

}
