/*
 * Builds the app's data-layer repositories for Hilt's application-wide component, binding each
 * repository interface to its Impl class. Every provider is scoped @Singleton, so Dagger creates
 * each repository once, on first injection, and hands that same instance to every later consumer.
 * Dagger resolves each provider's parameters from other bindings. Every provider receives a
 * SignOutManager and an ErrorUtils plus at least one service, and only the user and course
 * repositories also get MojoAnalytics and local datastores. No provider calls another, so no call
 * order is needed: Dagger builds every dependency before the repository that needs it.
 */
package sport.mojo.android.di

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.service.ChatService
import sport.mojo.android.api.service.ContentService
import sport.mojo.android.api.service.CourseInviteService
import sport.mojo.android.api.service.CourseService
import sport.mojo.android.api.service.CurriculumV2Service
import sport.mojo.android.api.service.CurriculumV3Service
import sport.mojo.android.api.service.DeviceService
import sport.mojo.android.api.service.EventService
import sport.mojo.android.api.service.FanZoneService
import sport.mojo.android.api.service.KidService
import sport.mojo.android.api.service.LessonTemplateService
import sport.mojo.android.api.service.LiveStreamService
import sport.mojo.android.api.service.OrganizationService
import sport.mojo.android.api.service.PlaceService
import sport.mojo.android.api.service.PlayerCardService
import sport.mojo.android.api.service.SubjectService
import sport.mojo.android.api.service.TimelineService
import sport.mojo.android.api.service.TodayService
import sport.mojo.android.api.service.UserService
import sport.mojo.android.data.local.datastore.AccessTokenDataStore
import sport.mojo.android.data.local.datastore.ActiveCourseDataStore
import sport.mojo.android.data.local.datastore.AnnouncementDataStore
import sport.mojo.android.data.local.datastore.InvitePromptDataStore
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.data.local.datastore.LiveStreamSurveyDataStore
import sport.mojo.android.data.local.datastore.RefreshTokenDataStore
import sport.mojo.android.data.local.datastore.SharedProfileDataStore
import sport.mojo.android.data.local.datastore.UserDataStore
import sport.mojo.android.data.repository.ChatRepository
import sport.mojo.android.data.repository.ChatRepositoryImpl
import sport.mojo.android.data.repository.ContentRepository
import sport.mojo.android.data.repository.ContentRepositoryImpl
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseInviteRepositoryImpl
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.CourseRepositoryImpl
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.data.repository.CurriculumRepositoryImpl
import sport.mojo.android.data.repository.DeviceRepository
import sport.mojo.android.data.repository.DeviceRepositoryImpl
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.EventRepositoryImpl
import sport.mojo.android.data.repository.FanZoneRepository
import sport.mojo.android.data.repository.FanZoneRepositoryImpl
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.data.repository.KidRepositoryImpl
import sport.mojo.android.data.repository.LessonTemplateRepository
import sport.mojo.android.data.repository.LessonTemplateRepositoryImpl
import sport.mojo.android.data.repository.LiveStreamRepository
import sport.mojo.android.data.repository.LiveStreamRepositoryImpl
import sport.mojo.android.data.repository.MediaRepository
import sport.mojo.android.data.repository.MediaRepositoryImpl
import sport.mojo.android.data.repository.OrganizationRepository
import sport.mojo.android.data.repository.OrganizationRepositoryImpl
import sport.mojo.android.data.repository.PlaceRepository
import sport.mojo.android.data.repository.PlaceRepositoryImpl
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.data.repository.PlayerCardRepositoryImpl
import sport.mojo.android.data.repository.SubjectRepository
import sport.mojo.android.data.repository.SubjectRepositoryImpl
import sport.mojo.android.data.repository.TimelineRepository
import sport.mojo.android.data.repository.TimelineRepositoryImpl
import sport.mojo.android.data.repository.TodayRepository
import sport.mojo.android.data.repository.TodayRepositoryImpl
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.data.repository.UserRepositoryImpl
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.http.service.MediaUploadService
import sport.mojo.android.util.error.ErrorUtils

/**
 * Installed in SingletonComponent, so these bindings live as long as the application and can be
 * injected anywhere in it. A second module binding any of the same interfaces in this component
 * would fail the Dagger build with a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * Takes the widest set of inputs in the module: the user service, analytics, and eight
     * datastores. These are the user datastore, the access and refresh token datastores, and five
     * more.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        userService: UserService,
        mojoAnalytics: MojoAnalytics,
        userDataStore: UserDataStore,
        accessTokenDataStore: AccessTokenDataStore,
        refreshTokenDataStore: RefreshTokenDataStore,
        announcementDataStore: AnnouncementDataStore,
        invitePromptDataStore: InvitePromptDataStore,
        inviteSentDataStore: InviteSentDataStore,
        liveStreamSurveyDataStore: LiveStreamSurveyDataStore,
        sharedProfileDataStore: SharedProfileDataStore
    ): UserRepository {
        // Named arguments match each value to its constructor parameter by name, so this call
        // keeps compiling unchanged if UserRepositoryImpl's parameter order changes.
        return UserRepositoryImpl(
            signOutManager = signOutManager,
            errorUtils = errorUtils,
            userService = userService,
            mojoAnalytics = mojoAnalytics,
            userDataStore = userDataStore,
            accessTokenDataStore = accessTokenDataStore,
            refreshTokenDataStore = refreshTokenDataStore,
            announcementDataStore = announcementDataStore,
            invitePromptDataStore = invitePromptDataStore,
            inviteSentDataStore = inviteSentDataStore,
            liveStreamSurveyDataStore = liveStreamSurveyDataStore,
            sharedProfileDataStore = sharedProfileDataStore
        )
    }

    /**
     * This is the shape most providers below share: SignOutManager, ErrorUtils and a single
     * service passed positionally. Because the three types differ, a constructor that reorders
     * them fails at compile time rather than receiving swapped values.
     */
    @Provides
    @Singleton
    fun provideSubjectRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        subjectService: SubjectService
    ): SubjectRepository {
        return SubjectRepositoryImpl(signOutManager, errorUtils, subjectService)
    }

    /**
     * Dagger binds the declared return type, not the Impl, so consumers must inject
     * ContentRepository; a request for ContentRepositoryImpl is not satisfied by this method.
     */
    @Provides
    @Singleton
    fun provideContentRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        contentService: ContentService
    ): ContentRepository {
        return ContentRepositoryImpl(signOutManager, errorUtils, contentService)
    }

    /**
     * Besides the user provider, this is the only one that receives analytics and a datastore,
     * here ActiveCourseDataStore.
     */
    @Provides
    @Singleton
    fun provideCourseRepository(
        signOutManager: SignOutManager,
        mojoAnalytics: MojoAnalytics,
        errorUtils: ErrorUtils,
        courseService: CourseService,
        activeCourseDataStore: ActiveCourseDataStore
    ): CourseRepository {
        // Analytics sits between signOutManager and errorUtils in this positional call, and it has
        // to follow CourseRepositoryImpl's constructor order.
        return CourseRepositoryImpl(
            signOutManager, mojoAnalytics, errorUtils, courseService, activeCourseDataStore
        )
    }

    /**
     * CourseInviteService must be bound by some other module. If no binding exists, Dagger reports
     * a missing binding at compile time rather than failing at runtime.
     */
    @Provides
    @Singleton
    fun provideCourseInviteRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        courseInviteService: CourseInviteService
    ): CourseInviteRepository {
        return CourseInviteRepositoryImpl(signOutManager, errorUtils, courseInviteService)
    }

    /**
     * This is the only provider that takes two API services, one per curriculum API version, and
     * both go into a single repository.
     */
    @Provides
    @Singleton
    fun provideCurriculumRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        curriculumV2Service: CurriculumV2Service,
        curriculumV3Service: CurriculumV3Service
    ): CurriculumRepository {
        // The V2 service precedes V3. They are different types, so a mismatch with the constructor
        // order stops compilation instead of silently swapping them.
        return CurriculumRepositoryImpl(
            signOutManager, errorUtils, curriculumV2Service, curriculumV3Service
        )
    }

    @Provides
    @Singleton
    fun provideOrganizationRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        organizationService: OrganizationService
    ): OrganizationRepository {
        return OrganizationRepositoryImpl(signOutManager, errorUtils, organizationService)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        deviceService: DeviceService
    ): DeviceRepository {
        return DeviceRepositoryImpl(signOutManager, errorUtils, deviceService)
    }

    /**
     * Created lazily: Dagger runs this only when something first needs a KidRepository, then keeps
     * the result in the singleton component for all later requests.
     */
    @Provides
    @Singleton
    fun provideKidRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        kidService: KidService
    ): KidRepository {
        return KidRepositoryImpl(signOutManager, errorUtils, kidService)
    }

    @Provides
    @Singleton
    fun provideLessonTemplateRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        lessonTemplateService : LessonTemplateService
    ): LessonTemplateRepository {
        return LessonTemplateRepositoryImpl(signOutManager, errorUtils, lessonTemplateService)
    }

    @Provides
    @Singleton
    fun provideTodayRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        todayService: TodayService
    ): TodayRepository {
        return TodayRepositoryImpl(signOutManager, errorUtils, todayService)
    }

    @Provides
    @Singleton
    fun provideEventRepository(
        signOutManager: SignOutManager,
        moshi: Moshi,
        errorUtils: ErrorUtils,
        eventService: EventService

    ): EventRepository {
        return EventRepositoryImpl(signOutManager, errorUtils, eventService)
    }

    @Provides
    @Singleton
    fun providePlaceRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        placeService: PlaceService
    ): PlaceRepository {
        return PlaceRepositoryImpl(signOutManager, errorUtils, placeService)
    }

    /**
     * Within this module, ChatService is used only by this provider, so the chat repository is the
     * sole route from here to that service.
     */
    @Provides
    @Singleton
    fun provideChatRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        chatService: ChatService
    ): ChatRepository {
        return ChatRepositoryImpl(signOutManager, errorUtils, chatService)
    }

    /**
     * Here the service comes from the http.service package (MediaUploadService) rather than
     * api.service like the others.
     */
    @Provides
    @Singleton
    fun provideMediaRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        mediaUploadService: MediaUploadService
    ): MediaRepository {
        return MediaRepositoryImpl(
            signOutManager, errorUtils, mediaUploadService
        )
    }

    @Provides
    @Singleton
    fun providePlayerCardRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        playerCardService: PlayerCardService
    ): PlayerCardRepository {
        return PlayerCardRepositoryImpl(signOutManager, errorUtils, playerCardService)
    }

    @Provides
    @Singleton
    fun provideFanZoneRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        fanZoneService: FanZoneService
    ): FanZoneRepository {
        return FanZoneRepositoryImpl(signOutManager, errorUtils, fanZoneService)
    }

    @Provides
    @Singleton
    fun provideTimelineRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        timelineService: TimelineService
    ): TimelineRepository {
        return TimelineRepositoryImpl(signOutManager, errorUtils, timelineService)
    }

    /**
     * As in most providers here, the three arguments reach the constructor in signOutManager,
     * errorUtils, service order.
     */
    @Provides
    @Singleton
    fun provideLiveStreamRepository(
        signOutManager: SignOutManager,
        errorUtils: ErrorUtils,
        liveStreamService: LiveStreamService
    ): LiveStreamRepository {
        return LiveStreamRepositoryImpl(signOutManager, errorUtils, liveStreamService)
    }
}
