/*
 * Builds the app's singleton networking graph for Hilt: a ConnectivityManager, three separately
 * qualified OkHttp clients, one shared Moshi instance, three Retrofit instances and the API
 * service interfaces. Data flows from client to Retrofit to service. Each Retrofit pairs one
 * qualified OkHttpClient with a base URL and the shared Moshi converter, and each service provider
 * asks for a qualified Retrofit and creates its interface from it. Only the Mojo client carries
 * header, authentication and 401 handling; the other two only log. Every binding here is
 * @Singleton, so each object is built once per application component and its settings, base URLs
 * included, stay fixed from then on.
 */
package sport.mojo.android.di

import android.content.Context
import android.net.ConnectivityManager

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import sport.mojo.android.api.infrastructure.OffsetDateTimeAdapter
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.api.model.ApiIntervalType
import sport.mojo.android.api.model.ApiRole
import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.AssignmentCapability
import sport.mojo.android.api.model.AssignmentCreateInclusionMode
import sport.mojo.android.api.model.AttendanceCapability
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.BillingFrequency
import sport.mojo.android.api.model.BrowseComponentCapability
import sport.mojo.android.api.model.CardCapability
import sport.mojo.android.api.model.CardComponentType
import sport.mojo.android.api.model.CardImageCapability
import sport.mojo.android.api.model.CardImageType
import sport.mojo.android.api.model.CardLayerCapability
import sport.mojo.android.api.model.CardTextCapability
import sport.mojo.android.api.model.CardTextType
import sport.mojo.android.api.model.ChatCapability
import sport.mojo.android.api.model.ChatUserCapability
import sport.mojo.android.api.model.ClaimedByType
import sport.mojo.android.api.model.ClipTimeType
import sport.mojo.android.api.model.ComponentType
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.DenyBehavior
import sport.mojo.android.api.model.DeprecatedKidMemberCapability
import sport.mojo.android.api.model.DeprecatedRole
import sport.mojo.android.api.model.DeprecatedSubscriptionPlatform
import sport.mojo.android.api.model.DeprecatedTodayEventType
import sport.mojo.android.api.model.DeprecatedUserCourseMemberCapability
import sport.mojo.android.api.model.EmptyStateType
import sport.mojo.android.api.model.EventCapability
import sport.mojo.android.api.model.EventRepeatBehavior
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.ExternalSharedProfileSettingsCapability
import sport.mojo.android.api.model.FanZoneApiStatus
import sport.mojo.android.api.model.FanZoneCapability
import sport.mojo.android.api.model.FanZoneComponentType
import sport.mojo.android.api.model.FanZoneCtaComponentType
import sport.mojo.android.api.model.FlowBehaviorType
import sport.mojo.android.api.model.FunScore
import sport.mojo.android.api.model.Gender
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.HomeAway
import sport.mojo.android.api.model.InProgressLiveStreamCapability
import sport.mojo.android.api.model.InventoryItemType
import sport.mojo.android.api.model.ItemType
import sport.mojo.android.api.model.KidCardTimelineCapability
import sport.mojo.android.api.model.KidMemberCapability
import sport.mojo.android.api.model.LimitReason
import sport.mojo.android.api.model.LinkType
import sport.mojo.android.api.model.MaterialCapability
import sport.mojo.android.api.model.MaterialType
import sport.mojo.android.api.model.MediaItemCapability
import sport.mojo.android.api.model.MediaItemType
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.api.model.PackClassType
import sport.mojo.android.api.model.PlaceCapability
import sport.mojo.android.api.model.PlayerCardComponentAction
import sport.mojo.android.api.model.Rarity
import sport.mojo.android.api.model.ReminderSendTo
import sport.mojo.android.api.model.ResultType
import sport.mojo.android.api.model.SharedProfileSettingsCapability
import sport.mojo.android.api.model.Skill
import sport.mojo.android.api.model.SpaceAvailable
import sport.mojo.android.api.model.StreamQualityConfigCapability
import sport.mojo.android.api.model.SubscriptionPlatform
import sport.mojo.android.api.model.SubscriptionType
import sport.mojo.android.api.model.TextStyle
import sport.mojo.android.api.model.TimelineEventCapability
import sport.mojo.android.api.model.TimelineLimitReason
import sport.mojo.android.api.model.TodayComponentType
import sport.mojo.android.api.model.UploadLinkType
import sport.mojo.android.api.model.UserCapability
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.api.model.WindowTermType
import sport.mojo.android.api.service.ChatService
import sport.mojo.android.api.service.ContentService
import sport.mojo.android.api.service.CourseInviteService
import sport.mojo.android.api.service.CourseService
import sport.mojo.android.api.service.CurriculumService
import sport.mojo.android.api.service.CurriculumV2Service
import sport.mojo.android.api.service.CurriculumV3Service
import sport.mojo.android.api.service.DeviceService
import sport.mojo.android.api.service.EventService
import sport.mojo.android.api.service.FanZoneService
import sport.mojo.android.api.service.KidService
import sport.mojo.android.api.service.LessonService
import sport.mojo.android.api.service.LessonTemplateService
import sport.mojo.android.api.service.LiveStreamService
import sport.mojo.android.api.service.OrganizationService
import sport.mojo.android.api.service.PlaceService
import sport.mojo.android.api.service.PlayerCardService
import sport.mojo.android.api.service.SubjectService
import sport.mojo.android.api.service.TimelineService
import sport.mojo.android.api.service.TodayService
import sport.mojo.android.api.service.UserService
import sport.mojo.android.data.json.IntegerEnumAdapter
import sport.mojo.android.data.json.TimeSpanAdapter
import sport.mojo.android.http.authentication.AuthenticationInterceptor
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.http.headers.HttpHeadersInterceptor
import sport.mojo.android.http.service.MediaUploadService

/**
 * Installed in SingletonComponent, so these providers can depend only on application-level
 * bindings, and their singletons live as long as the application does.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext applicationContext: Context): ConnectivityManager {
        // Looked up on the application context, so the manager is not tied to any Activity's
        // lifetime. If the lookup returns null, the !! throws a NullPointerException when this
        // binding is first built, so a null is never injected.
        return applicationContext.getSystemService(ConnectivityManager::class.java)!!
    }

    /**
     * The qualifier separates this client from the other two OkHttpClient bindings; without
     * qualifiers Dagger rejects several unqualified bindings of one type. The same
     * AuthenticationInterceptor instance serves two roles: it changes outgoing requests and it
     * answers 401 challenges.
     */
    @Provides
    @Singleton
    @MojoOkHttp
    fun provideMojoOkHttpClient(
        authenticationInterceptor: AuthenticationInterceptor,
        signOutManager: SignOutManager,
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added. HttpHeadersInterceptor
            // therefore sees each outgoing request before the authentication interceptor, and
            // swapping these lines changes what each one receives.
            addInterceptor(HttpHeadersInterceptor())
            addInterceptor(authenticationInterceptor)
            // OkHttp calls the authenticator when a response is 401 Unauthorized. It returns
            // either a new request to retry or null, in which case the 401 goes back to the
            // caller.
            authenticator(authenticationInterceptor)

            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Keep access tokens out of the log output
            logging.redactHeader("Authorization")
            // As a network interceptor, logging runs after both application interceptors, so the
            // logged request includes the headers they added. It also runs again for each retry or
            // redirect the client performs. BODY level writes the full headers and bodies of every
            // request and response.
            addNetworkInterceptor(logging)
        }
            .build()
    }

    /**
     * Client for the Customer.io Retrofit. It adds none of the Mojo interceptors or the
     * authenticator, so its requests carry no Mojo headers or credentials, and a 401 reaches the
     * caller unchanged.
     */
    @Provides
    @Singleton
    @CustomerIoOkHttp
    fun provideCustomerIoOkHttpClient(
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            addNetworkInterceptor(logging)
        }
            .build()
    }

    /**
     * Set up the same way as the Customer.io client but built from its own Builder. Each default
     * build gets its own connection pool and dispatcher, so S3 traffic shares neither with the
     * other clients.
     */
    @Provides
    @Singleton
    @S3OkHttp
    fun provideS3OkHttpClient(
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            addNetworkInterceptor(logging)
        }
            .build()
    }

    /**
     * One Moshi instance serves all three Retrofit converters, so any adapter registered here
     * applies to every API's JSON.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi consults adapters in the order they were added, ahead of its built-in ones. These
        // two time adapters therefore take precedence for the types they handle.
        val builder = Moshi.Builder()
            .add(TimeSpanAdapter())
            .add(OffsetDateTimeAdapter())

        // Each listed enum gets an IntegerEnumAdapter built from its own class, wrapped in
        // nullSafe(). A JSON null then reads as null, and a null value writes as JSON null,
        // without the adapter being called. An enum missing from this list is not bound to
        // IntegerEnumAdapter and gets whatever adapter Moshi resolves for it otherwise. A new enum
        // used in API models that is meant to use this adapter needs an entry here.
        listOf(
            ApiAccessSetting::class.java,
            ApiIntervalType::class.java,
            ApiRole::class.java,
            AssetType::class.java,
            AssignmentCapability::class.java,
            AssignmentCreateInclusionMode::class.java,
            AttendanceCapability::class.java,
            AttendanceStatus::class.java,
            BillingFrequency::class.java,
            BrowseComponentCapability::class.java,
            CardCapability::class.java,
            CardComponentType::class.java,
            CardImageCapability::class.java,
            CardImageType::class.java,
            CardLayerCapability::class.java,
            CardTextCapability::class.java,
            CardTextType::class.java,
            ChatCapability::class.java,
            ChatUserCapability::class.java,
            ClaimedByType::class.java,
            ClipTimeType::class.java,
            ComponentType::class.java,
            CourseCapability::class.java,
            DenyBehavior::class.java,
            DeprecatedKidMemberCapability::class.java,
            DeprecatedRole::class.java,
            DeprecatedSubscriptionPlatform::class.java,
            DeprecatedTodayEventType::class.java,
            DeprecatedUserCourseMemberCapability::class.java,
            EmptyStateType::class.java,
            EventCapability::class.java,
            EventRepeatBehavior::class.java,
            EventType::class.java,
            ExternalSharedProfileSettingsCapability::class.java,
            FanZoneApiStatus::class.java,
            FanZoneComponentType::class.java,
            FanZoneCtaComponentType::class.java,
            FanZoneCapability::class.java,
            FlowBehaviorType::class.java,
            FunScore::class.java,
            Gender::class.java,
            Grade::class.java,
            HomeAway::class.java,
            InProgressLiveStreamCapability::class.java,
            InventoryItemType::class.java,
            ItemType::class.java,
            KidCardTimelineCapability::class.java,
            KidMemberCapability::class.java,
            LimitReason::class.java,
            LinkType::class.java,
            MaterialCapability::class.java,
            MaterialType::class.java,
            MediaItemType::class.java,
            MediaType::class.java,
            MediaItemCapability::class.java,
            PackClassType::class.java,
            PlaceCapability::class.java,
            PlayerCardComponentAction::class.java,
            Rarity::class.java,
            ReminderSendTo::class.java,
            ResultType::class.java,
            SharedProfileSettingsCapability::class.java,
            Skill::class.java,
            SpaceAvailable::class.java,
            StreamQualityConfigCapability::class.java,
            SubscriptionPlatform::class.java,
            SubscriptionType::class.java,
            TextStyle::class.java,
            TimelineEventCapability::class.java,
            TimelineLimitReason::class.java,
            TodayComponentType::class.java,
            UploadLinkType::class.java,
            UserCapability::class.java,
            UserCourseMemberCapability::class.java,
            WindowTermType::class.java,
        ).forEach { enumClass ->
            builder.add(enumClass, IntegerEnumAdapter(enumClass).nullSafe())
        }

        return builder.build()
    }

    /**
     * BASE_URL_MOJO_API is read once, when this singleton is first built. Changing the
     * mojo.api.base.url property afterwards does not move this Retrofit or any service already
     * created from it.
     */
    @Provides
    @Singleton
    @MojoRetrofit
    fun provideMojoRetrofit(@MojoOkHttp okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_MOJO_API)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    /**
     * Retrofit resolves each service method's relative path against this base URL and sends the
     * call through the Customer.io client, with bodies converted by the shared Moshi.
     */
    @Provides
    @Singleton
    @CustomerIoRetrofit
    fun provideCustomerIoRetrofit(@CustomerIoOkHttp okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_CUSTOMER_IO)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    /**
     * Uses the same Moshi instance as the Mojo API, so the enum and time adapters registered in
     * provideMoshi also govern any JSON exchanged with this host.
     */
    @Provides
    @Singleton
    @S3Retrofit
    fun provideS3Retrofit(@S3OkHttp okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_S3)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideUserService(@MojoRetrofit retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideContentService(@MojoRetrofit retrofit: Retrofit): ContentService {
        return retrofit.create(ContentService::class.java)
    }

    @Provides
    @Singleton
    fun provideCourseService(@MojoRetrofit retrofit: Retrofit): CourseService {
        return retrofit.create(CourseService::class.java)
    }

    @Provides
    @Singleton
    fun provideCourseInviteService(@MojoRetrofit retrofit: Retrofit): CourseInviteService {
        return retrofit.create(CourseInviteService::class.java)
    }

    @Provides
    @Singleton
    fun provideCurriculumService(@MojoRetrofit retrofit: Retrofit): CurriculumService {
        return retrofit.create(CurriculumService::class.java)
    }

    @Provides
    @Singleton
    fun provideCurriculumV2Service(@MojoRetrofit retrofit: Retrofit): CurriculumV2Service {
        return retrofit.create(CurriculumV2Service::class.java)
    }

    @Provides
    @Singleton
    fun provideCurriculumV3Service(@MojoRetrofit retrofit: Retrofit): CurriculumV3Service {
        return retrofit.create(CurriculumV3Service::class.java)
    }

    @Provides
    @Singleton
    fun provideLessonService(@MojoRetrofit retrofit: Retrofit): LessonService {
        return retrofit.create(LessonService::class.java)
    }

    @Provides
    @Singleton
    fun provideSubjectService(@MojoRetrofit retrofit: Retrofit): SubjectService {
        return retrofit.create(SubjectService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrganizationService(@MojoRetrofit retrofit: Retrofit): OrganizationService {
        return retrofit.create(OrganizationService::class.java)
    }

    @Provides
    @Singleton
    fun provideDeviceService(@MojoRetrofit retrofit: Retrofit): DeviceService {
        return retrofit.create(DeviceService::class.java)
    }

    @Provides
    @Singleton
    fun provideLessonTemplateService(@MojoRetrofit retrofit: Retrofit): LessonTemplateService {
        return retrofit.create(LessonTemplateService::class.java)
    }

    @Provides
    @Singleton
    fun provideKidService(@MojoRetrofit retrofit: Retrofit): KidService {
        return retrofit.create(KidService::class.java)
    }

    @Provides
    @Singleton
    fun provideTodayService(@MojoRetrofit retrofit: Retrofit): TodayService {
        return retrofit.create(TodayService::class.java)
    }

    @Provides
    @Singleton
    fun provideEventService(@MojoRetrofit retrofit: Retrofit): EventService {
        return retrofit.create(EventService::class.java)
    }

    @Provides
    @Singleton
    fun providePlaceService(@MojoRetrofit retrofit: Retrofit): PlaceService {
        return retrofit.create(PlaceService::class.java)
    }

    @Provides
    @Singleton
    fun provideChatService(@MojoRetrofit retrofit: Retrofit): ChatService {
        return retrofit.create(ChatService::class.java)
    }

    /**
     * The only service built on the S3 Retrofit. Its relative paths resolve against BASE_URL_S3,
     * and its requests go through the S3 client, which has no authentication interceptor or
     * authenticator.
     */
    @Provides
    @Singleton
    fun provideMediaUploadService(@S3Retrofit retrofit: Retrofit): MediaUploadService {
        return retrofit.create(MediaUploadService::class.java)
    }

    @Provides
    @Singleton
    fun providePlayerCardService(@MojoRetrofit retrofit: Retrofit): PlayerCardService {
        return retrofit.create(PlayerCardService::class.java)
    }

    @Provides
    @Singleton
    fun provideFanZoneService(@MojoRetrofit retrofit: Retrofit): FanZoneService {
        return retrofit.create(FanZoneService::class.java)
    }

    @Provides
    @Singleton
    fun provideTimelineService(@MojoRetrofit retrofit: Retrofit): TimelineService {
        return retrofit.create(TimelineService::class.java)
    }

    @Provides
    @Singleton
    fun provideLiveStreamService(@MojoRetrofit retrofit: Retrofit): LiveStreamService {
        return retrofit.create(LiveStreamService::class.java)
    }

    /**
     * Holds the base URLs used by the Retrofit providers above. Only the Mojo one is public, and
     * it is a getter rather than a constant so the system property can override it.
     */
    companion object {
        /**
         * The Mojo API: the system property mojo.api.base.url when set (a run against a local
         * server), else the production host. Read on each call.
         */
        val BASE_URL_MOJO_API: String
            get() = System.getProperty("mojo.api.base.url", "https://api.example")
        /**
         * Private, and read only by provideCustomerIoRetrofit.
         */
        private const val BASE_URL_CUSTOMER_IO: String = "https://track.customer.io"
        /**
         * Private, and read only by provideS3Retrofit; MediaUploadService endpoints resolve
         * against it.
         */
        private const val BASE_URL_S3: String = "https://placeholder"
    }
}
