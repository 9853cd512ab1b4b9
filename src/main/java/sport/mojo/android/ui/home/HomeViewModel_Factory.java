/*
 * Builds HomeViewModel instances from nine dependencies. The factory holds one Provider per
 * constructor argument, and each get call pulls a value from every provider and passes them, in
 * constructor order, to newInstance. create is the static entry point that wraps the nine
 * providers, while newInstance takes ready values and only calls the constructor. Nothing is
 * cached, so every get returns a new view model. No value is checked for null here; whatever a
 * provider returns goes straight to the constructor.
 */
package sport.mojo.android.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.EventRepository;
import sport.mojo.android.data.repository.FanZoneRepository;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.data.repository.PlayerCardRepository;
import sport.mojo.android.data.repository.TodayRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    /**
     * One provider per HomeViewModel constructor argument, listed in the same order the
     * constructor takes them.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CourseRepository> courseRepositoryProvider;

    private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

    private final Provider<MojoAnalytics> mojoAnalyticsProvider;

    private final Provider<EventRepository> eventRepositoryProvider;

    private final Provider<TodayRepository> todayRepositoryProvider;

    private final Provider<KidRepository> kidRepositoryProvider;

    private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

    private final Provider<FanZoneRepository> fanZoneRepositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until get, so building the factory does not
     * by itself create any repository.
     */
    public HomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
            Provider<CourseRepository> courseRepositoryProvider,
            Provider<CourseInviteRepository> courseInviteRepositoryProvider,
            Provider<MojoAnalytics> mojoAnalyticsProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<TodayRepository> todayRepositoryProvider,
            Provider<KidRepository> kidRepositoryProvider,
            Provider<PlayerCardRepository> playerCardRepositoryProvider,
            Provider<FanZoneRepository> fanZoneRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
        this.mojoAnalyticsProvider = mojoAnalyticsProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.todayRepositoryProvider = todayRepositoryProvider;
        this.kidRepositoryProvider = kidRepositoryProvider;
        this.playerCardRepositoryProvider = playerCardRepositoryProvider;
        this.fanZoneRepositoryProvider = fanZoneRepositoryProvider;
    }

    /**
     * Each call asks all nine providers again and builds a fresh HomeViewModel; whether the
     * repositories are shared between view models depends on how their providers are bound.
     */
    @Override
    public HomeViewModel get() {
        return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), mojoAnalyticsProvider.get(), eventRepositoryProvider.get(), todayRepositoryProvider.get(), kidRepositoryProvider.get(), playerCardRepositoryProvider.get(), fanZoneRepositoryProvider.get());
    }

    /**
     * Returns a new factory over the given providers and adds no checks beyond those of the
     * constructor.
     */
    public static HomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
            Provider<CourseRepository> courseRepositoryProvider,
            Provider<CourseInviteRepository> courseInviteRepositoryProvider,
            Provider<MojoAnalytics> mojoAnalyticsProvider,
            Provider<EventRepository> eventRepositoryProvider,
            Provider<TodayRepository> todayRepositoryProvider,
            Provider<KidRepository> kidRepositoryProvider,
            Provider<PlayerCardRepository> playerCardRepositoryProvider,
            Provider<FanZoneRepository> fanZoneRepositoryProvider) {
        return new HomeViewModel_Factory(userRepositoryProvider, courseRepositoryProvider, courseInviteRepositoryProvider, mojoAnalyticsProvider, eventRepositoryProvider, todayRepositoryProvider, kidRepositoryProvider, playerCardRepositoryProvider, fanZoneRepositoryProvider);
    }

    /**
     * Passes the values by position to HomeViewModel's constructor; because all nine parameter
     * types differ, a change in the constructor's order shows up as a compile error here rather
     * than as wrong wiring.
     */
    public static HomeViewModel newInstance(UserRepository userRepository,
            CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
            MojoAnalytics mojoAnalytics, EventRepository eventRepository,
            TodayRepository todayRepository, KidRepository kidRepository,
            PlayerCardRepository playerCardRepository, FanZoneRepository fanZoneRepository) {
        return new HomeViewModel(userRepository, courseRepository, courseInviteRepository, mojoAnalytics, eventRepository, todayRepository, kidRepository, playerCardRepository, fanZoneRepository);
    }
}
