/*
 * Builds the Dagger component tree that Hilt uses to inject this app. The tree runs from one
 * application-wide root through retained-activity, activity, view model, fragment, view and
 * service levels. Each child component is joined to its parent by a small module. That module's
 * subcomponents attribute names the child, and its single @Binds method exposes the child's
 * Builder under Hilt's generic builder interface, so Hilt's component managers can create children
 * without knowing these concrete classes. Every level has its own scope annotation, so a scoped
 * binding lives exactly as long as one instance of that component. Creation runs top down:
 * SingletonC first, then ActivityRetainedC or ServiceC from it, ActivityC and ViewModelC from the
 * retained one, FragmentC and ViewC from an activity, and ViewWithFragmentC from a fragment.
 */
package sport.mojo.android;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

import sport.mojo.android.di.ApplicationModule;
import sport.mojo.android.di.InitializerEntryPoint;
import sport.mojo.android.di.NetworkModule;
import sport.mojo.android.di.RepositoryModule;
import sport.mojo.android.di.TrueTimeModule;
import sport.mojo.android.firebase.MojoFirebaseMessagingService_GeneratedInjector;
import sport.mojo.android.react.ui.ReactNativeFragment_GeneratedInjector;
import sport.mojo.android.react.ui.ReactNativeViewModel_HiltModules;
import sport.mojo.android.receiver.SharedItemAnalyticsReceiver_GeneratedInjector;
import sport.mojo.android.ui.MainActivity_GeneratedInjector;
import sport.mojo.android.ui.MainViewModel_HiltModules;
import sport.mojo.android.ui.athome.browse.AtHomeMaterialFilterFragment_GeneratedInjector;
import sport.mojo.android.ui.athome.browse.AtHomeMaterialFilterViewModel_HiltModules;
import sport.mojo.android.ui.athome.browse.AtHomeMaterialListFragment_GeneratedInjector;
import sport.mojo.android.ui.athome.browse.AtHomeMaterialListViewModel_HiltModules;
import sport.mojo.android.ui.athome.details.AtHomeMaterialDetailsFragment_GeneratedInjector;
import sport.mojo.android.ui.athome.details.AtHomeMaterialDetailsViewModel_HiltModules;
import sport.mojo.android.ui.chat.SendbirdViewModel_HiltModules;
import sport.mojo.android.ui.chat.channel.CustomChannelFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.create.CustomCreateChannelFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.invite.CustomInviteUserFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.list.CustomChannelListFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.members.CustomMemberListFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.reaction.ChatReactionFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.reaction.ChatReactionViewModel_HiltModules;
import sport.mojo.android.ui.chat.channel.search.CustomMessageSearchFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.settings.CustomChannelSettingsFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.channel.settings.CustomChannelSettingsViewModel_HiltModules;
import sport.mojo.android.ui.chat.channel.settings.push.CustomChannelPushSettingFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.profile.ChatUserProfileFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.profile.ChatUserProfileViewModel_HiltModules;
import sport.mojo.android.ui.chat.tab.ChatTabFragment_GeneratedInjector;
import sport.mojo.android.ui.chat.tab.ChatTabViewModel_HiltModules;
import sport.mojo.android.ui.event.attendance.AttendanceFragment_GeneratedInjector;
import sport.mojo.android.ui.event.attendance.AttendanceViewModel_HiltModules;
import sport.mojo.android.ui.event.detail.EventDetailsFragment_GeneratedInjector;
import sport.mojo.android.ui.event.detail.EventDetailsViewModel_HiltModules;
import sport.mojo.android.ui.event.detail.equipment.EquipmentFragment_GeneratedInjector;
import sport.mojo.android.ui.event.detail.equipment.EquipmentViewModel_HiltModules;
import sport.mojo.android.ui.event.edit.EditEventFragment_GeneratedInjector;
import sport.mojo.android.ui.event.edit.EditEventViewModel_HiltModules;
import sport.mojo.android.ui.event.edit.EditScoreFragment_GeneratedInjector;
import sport.mojo.android.ui.event.edit.EditScoreViewModel_HiltModules;
import sport.mojo.android.ui.event.edit.NotifyTeamFragment_GeneratedInjector;
import sport.mojo.android.ui.event.edit.NotifyTeamViewModel_HiltModules;
import sport.mojo.android.ui.event.edit.RecurrenceFragment_GeneratedInjector;
import sport.mojo.android.ui.event.edit.RecurrenceViewModel_HiltModules;
import sport.mojo.android.ui.event.fanzone.FanZoneFragment_GeneratedInjector;
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment_GeneratedInjector;
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerViewModel_HiltModules;
import sport.mojo.android.ui.event.fanzone.FanZoneViewModel_HiltModules;
import sport.mojo.android.ui.event.fanzone.ReviewMediaPlayerFragment_GeneratedInjector;
import sport.mojo.android.ui.event.fanzone.ReviewMediaPlayerViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.activity.ActivityCreateFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.activity.ActivityCreateViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.activity.ActivityDurationFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.activity.ActivityDurationViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.edit.LessonEditFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.edit.LessonEditViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.edit.MaterialFilterFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.edit.MaterialFilterViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.edit.MaterialListFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.edit.MaterialListViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.generate.GenerateLessonFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.generate.GenerateLessonViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.template.LessonTemplateDetailsFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.template.LessonTemplateDetailsViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel_HiltModules;
import sport.mojo.android.ui.event.lesson.template.LessonTemplateListFragment_GeneratedInjector;
import sport.mojo.android.ui.event.lesson.template.LessonTemplateListViewModel_HiltModules;
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastActivity_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastFragment_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastSurveyFragment_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastSurveyViewModel_HiltModules;
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastViewModel_HiltModules;
import sport.mojo.android.ui.event.livestream.clip.LiveStreamClipActivity_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.clip.LiveStreamClipFragment_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.clip.LiveStreamClipViewModel_HiltModules;
import sport.mojo.android.ui.event.livestream.gallery.LiveStreamGalleryFragment_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.gallery.LiveStreamGalleryViewModel_HiltModules;
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerActivity_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerFragment_GeneratedInjector;
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerViewModel_HiltModules;
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment_GeneratedInjector;
import sport.mojo.android.ui.event.media.EventMediaGalleryViewModel_HiltModules;
import sport.mojo.android.ui.event.print.EventPrintFragment_GeneratedInjector;
import sport.mojo.android.ui.event.print.EventPrintViewModel_HiltModules;
import sport.mojo.android.ui.event.rate.RateEventFragment_GeneratedInjector;
import sport.mojo.android.ui.event.rate.RateEventViewModel_HiltModules;
import sport.mojo.android.ui.event.schedule.ScheduleFragment_GeneratedInjector;
import sport.mojo.android.ui.event.schedule.ScheduleViewModel_HiltModules;
import sport.mojo.android.ui.explore.ExploreFragment_GeneratedInjector;
import sport.mojo.android.ui.explore.ExploreViewModel_HiltModules;
import sport.mojo.android.ui.explore.PostFragment_GeneratedInjector;
import sport.mojo.android.ui.explore.PostViewModel_HiltModules;
import sport.mojo.android.ui.explore.search.ContentSearchFragment_GeneratedInjector;
import sport.mojo.android.ui.explore.search.ContentSearchViewModel_HiltModules;
import sport.mojo.android.ui.home.HomeFragment_GeneratedInjector;
import sport.mojo.android.ui.home.HomeViewModel_HiltModules;
import sport.mojo.android.ui.iap.MySubscriptionFragment_GeneratedInjector;
import sport.mojo.android.ui.iap.MySubscriptionViewModel_HiltModules;
import sport.mojo.android.ui.iap.paywall.PaywallFragment_GeneratedInjector;
import sport.mojo.android.ui.iap.paywall.PaywallViewModel_HiltModules;
import sport.mojo.android.ui.iap.paywall.react.PaywallReactNativeActivity_GeneratedInjector;
import sport.mojo.android.ui.location.EditLocationFragment_GeneratedInjector;
import sport.mojo.android.ui.location.EditLocationViewModel_HiltModules;
import sport.mojo.android.ui.location.LocationSearchFragment_GeneratedInjector;
import sport.mojo.android.ui.location.LocationSearchViewModel_HiltModules;
import sport.mojo.android.ui.location.SelectLocationFragment_GeneratedInjector;
import sport.mojo.android.ui.location.SelectLocationViewModel_HiltModules;
import sport.mojo.android.ui.media.LaunchCameraViewModel_HiltModules;
import sport.mojo.android.ui.media.MediaHeaderFragment_GeneratedInjector;
import sport.mojo.android.ui.media.MediaHeaderViewModel_HiltModules;
import sport.mojo.android.ui.media.PhotoConfirmFragment_GeneratedInjector;
import sport.mojo.android.ui.media.PhotoConfirmViewModel_HiltModules;
import sport.mojo.android.ui.media.PhotoPromptFragment_GeneratedInjector;
import sport.mojo.android.ui.more.MoreFragment_GeneratedInjector;
import sport.mojo.android.ui.more.MoreViewModel_HiltModules;
import sport.mojo.android.ui.permission.PermissionSettingsDialogFragment_GeneratedInjector;
import sport.mojo.android.ui.permission.PermissionSettingsDialogViewModel_HiltModules;
import sport.mojo.android.ui.player.PlayerSettingsFragment_GeneratedInjector;
import sport.mojo.android.ui.player.PlayerSettingsViewModel_HiltModules;
import sport.mojo.android.ui.player.card.FirstTimeClaimFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.FirstTimeClaimViewModel_HiltModules;
import sport.mojo.android.ui.player.card.PackOpenFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.PackOpenViewModel_HiltModules;
import sport.mojo.android.ui.player.card.PlayerCardEditHomeFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.PlayerCardEditHomeViewModel_HiltModules;
import sport.mojo.android.ui.player.card.PlayerCardProcessingFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.PlayerCardProcessingViewModel_HiltModules;
import sport.mojo.android.ui.player.card.PlayerCardRevealFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.PlayerCardRevealViewModel_HiltModules;
import sport.mojo.android.ui.player.card.PlayerCardViewerFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.PlayerCardViewerViewModel_HiltModules;
import sport.mojo.android.ui.player.card.editor.PlayerCardEditorFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.editor.PlayerCardEditorViewModel_HiltModules;
import sport.mojo.android.ui.player.card.editor.items.ItemsDrawerFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.editor.items.ItemsDrawerViewModel_HiltModules;
import sport.mojo.android.ui.player.card.intro.PlayerCardIntroFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.intro.PlayerCardIntroViewModel_HiltModules;
import sport.mojo.android.ui.player.card.store.confirmation.PackPurchaseConfirmationFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.store.confirmation.PackPurchaseConfirmationViewModel_HiltModules;
import sport.mojo.android.ui.player.card.store.details.StoreItemDetailsFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.store.details.StoreItemDetailsViewModel_HiltModules;
import sport.mojo.android.ui.player.card.store.front.StoreFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.store.front.StoreViewModel_HiltModules;
import sport.mojo.android.ui.player.card.store.insufficient.StoreInsufficientCurrencyFragment_GeneratedInjector;
import sport.mojo.android.ui.player.card.store.insufficient.StoreInsufficientCurrencyViewModel_HiltModules;
import sport.mojo.android.ui.player.home.PlayerHomeFragment_GeneratedInjector;
import sport.mojo.android.ui.player.home.PlayerHomeViewModel_HiltModules;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileActivity_GeneratedInjector;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileCreateFragment_GeneratedInjector;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileCreateIntroFragment_GeneratedInjector;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileCreateIntroViewModel_HiltModules;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileCreateViewModel_HiltModules;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileFtueFragment_GeneratedInjector;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileFtueViewModel_HiltModules;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileRoutingFragment_GeneratedInjector;
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileRoutingViewModel_HiltModules;
import sport.mojo.android.ui.player.sharedprofile.settings.external.ExternalSharedProfileSettingsFragment_GeneratedInjector;
import sport.mojo.android.ui.player.sharedprofile.settings.external.ExternalSharedProfileSettingsViewModel_HiltModules;
import sport.mojo.android.ui.player.sharedprofile.settings.internal.SharedProfileSettingsFragment_GeneratedInjector;
import sport.mojo.android.ui.player.sharedprofile.settings.internal.SharedProfileSettingsViewModel_HiltModules;
import sport.mojo.android.ui.player.timeline.edit.TimelineEventEditFragment_GeneratedInjector;
import sport.mojo.android.ui.player.timeline.edit.TimelineEventEditViewModel_HiltModules;
import sport.mojo.android.ui.player.timeline.edit.TimelineMediaItemEditFragment_GeneratedInjector;
import sport.mojo.android.ui.player.timeline.edit.TimelineMediaItemEditViewModel_HiltModules;
import sport.mojo.android.ui.profile.EditProfileFragment_GeneratedInjector;
import sport.mojo.android.ui.profile.EditProfileViewModel_HiltModules;
import sport.mojo.android.ui.registration.ClaimAccountFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.ClaimAccountViewModel_HiltModules;
import sport.mojo.android.ui.registration.ConciergeInformationFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.ConciergeInformationViewModel_HiltModules;
import sport.mojo.android.ui.registration.ForgotPasswordFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.ForgotPasswordViewModel_HiltModules;
import sport.mojo.android.ui.registration.LandingFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.LandingViewModel_HiltModules;
import sport.mojo.android.ui.registration.OnboardCompleteFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.OnboardCompleteViewModel_HiltModules;
import sport.mojo.android.ui.registration.OnboardInviteFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.OnboardInviteViewModel_HiltModules;
import sport.mojo.android.ui.registration.OnboardKidAddFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.OnboardKidAddViewModel_HiltModules;
import sport.mojo.android.ui.registration.OnboardNotificationsFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.OnboardNotificationsViewModel_HiltModules;
import sport.mojo.android.ui.registration.OnboardOptionsFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.OnboardOptionsViewModel_HiltModules;
import sport.mojo.android.ui.registration.ResetPasswordFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.ResetPasswordViewModel_HiltModules;
import sport.mojo.android.ui.registration.SignInFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.SignInViewModel_HiltModules;
import sport.mojo.android.ui.registration.SignUpFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.SignUpViewModel_HiltModules;
import sport.mojo.android.ui.registration.VerifyAccountFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.VerifyAccountViewModel_HiltModules;
import sport.mojo.android.ui.registration.goals.OnboardKidGoalsFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.goals.OnboardKidGoalsViewModel_HiltModules;
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsPageFragment_GeneratedInjector;
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsViewModel_HiltModules;
import sport.mojo.android.ui.share.ShareFragment_GeneratedInjector;
import sport.mojo.android.ui.share.ShareViewModel_HiltModules;
import sport.mojo.android.ui.team.active.SetActiveCourseFragment_GeneratedInjector;
import sport.mojo.android.ui.team.active.SetActiveCourseViewModel_HiltModules;
import sport.mojo.android.ui.team.create.TeamCreateAddMySportViewModel_HiltModules;
import sport.mojo.android.ui.team.create.TeamCreateAddMySport_GeneratedInjector;
import sport.mojo.android.ui.team.create.TeamCreateFragment_GeneratedInjector;
import sport.mojo.android.ui.team.create.TeamCreateViewModel_HiltModules;
import sport.mojo.android.ui.team.create.page.TeamCreatePageDurationFragment_GeneratedInjector;
import sport.mojo.android.ui.team.create.page.TeamCreatePageGradeFragment_GeneratedInjector;
import sport.mojo.android.ui.team.create.page.TeamCreatePageRosterFragment_GeneratedInjector;
import sport.mojo.android.ui.team.create.page.TeamCreatePageSkillFragment_GeneratedInjector;
import sport.mojo.android.ui.team.create.page.TeamCreatePageSubjectFragment_GeneratedInjector;
import sport.mojo.android.ui.team.invite.TeamInviteFragment_GeneratedInjector;
import sport.mojo.android.ui.team.invite.TeamInviteViewModel_HiltModules;
import sport.mojo.android.ui.team.join.TeamJoinCoachPromptFragment_GeneratedInjector;
import sport.mojo.android.ui.team.join.TeamJoinCoachPromptViewModel_HiltModules;
import sport.mojo.android.ui.team.join.TeamJoinCodeFragment_GeneratedInjector;
import sport.mojo.android.ui.team.join.TeamJoinCodeViewModel_HiltModules;
import sport.mojo.android.ui.team.join.TeamJoinConfirmFragment_GeneratedInjector;
import sport.mojo.android.ui.team.join.TeamJoinConfirmViewModel_HiltModules;
import sport.mojo.android.ui.team.media.CourseMediaGalleryFragment_GeneratedInjector;
import sport.mojo.android.ui.team.media.CourseMediaGalleryViewModel_HiltModules;
import sport.mojo.android.ui.team.media.untagged.UntaggedMediaGalleryFragment_GeneratedInjector;
import sport.mojo.android.ui.team.media.untagged.UntaggedMediaGalleryViewModel_HiltModules;
import sport.mojo.android.ui.team.my.MyTeamsFragment_GeneratedInjector;
import sport.mojo.android.ui.team.my.MyTeamsViewModel_HiltModules;
import sport.mojo.android.ui.team.onboard.OnboardKidDetailsFragment_GeneratedInjector;
import sport.mojo.android.ui.team.onboard.OnboardKidDetailsViewModel_HiltModules;
import sport.mojo.android.ui.team.onboard.TeamOnboardKidPromptFragment_GeneratedInjector;
import sport.mojo.android.ui.team.onboard.TeamOnboardKidPromptViewModel_HiltModules;
import sport.mojo.android.ui.team.onboard.TeamOnboardKidSelectFragment_GeneratedInjector;
import sport.mojo.android.ui.team.onboard.TeamOnboardKidSelectViewModel_HiltModules;
import sport.mojo.android.ui.team.organization.add.AddOrganizationFragment_GeneratedInjector;
import sport.mojo.android.ui.team.organization.add.AddOrganizationViewModel_HiltModules;
import sport.mojo.android.ui.team.organization.code.OrgCodeRedemptionFragment_GeneratedInjector;
import sport.mojo.android.ui.team.organization.code.OrgCodeRedemptionViewModel_HiltModules;
import sport.mojo.android.ui.team.organization.search.OrganizationSearchFragment_GeneratedInjector;
import sport.mojo.android.ui.team.organization.search.OrganizationSearchViewModel_HiltModules;
import sport.mojo.android.ui.team.roster.create.RosterCreateKidFragment_GeneratedInjector;
import sport.mojo.android.ui.team.roster.create.RosterCreateKidViewModel_HiltModules;
import sport.mojo.android.ui.team.roster.list.RosterFragment_GeneratedInjector;
import sport.mojo.android.ui.team.roster.list.RosterViewModel_HiltModules;
import sport.mojo.android.ui.team.roster.profile.student.StudentProfileFragment_GeneratedInjector;
import sport.mojo.android.ui.team.roster.profile.student.StudentProfileViewModel_HiltModules;
import sport.mojo.android.ui.team.roster.profile.student.edit.EditStudentProfileFragment_GeneratedInjector;
import sport.mojo.android.ui.team.roster.profile.student.edit.EditStudentProfileViewModel_HiltModules;
import sport.mojo.android.ui.team.roster.profile.user.UserCourseMemberProfileFragment_GeneratedInjector;
import sport.mojo.android.ui.team.roster.profile.user.UserCourseMemberProfileViewModel_HiltModules;
import sport.mojo.android.ui.team.settings.TeamSettingsFragment_GeneratedInjector;
import sport.mojo.android.ui.team.settings.TeamSettingsViewModel_HiltModules;
import sport.mojo.android.ui.template.TemplateFragment_GeneratedInjector;
import sport.mojo.android.ui.template.TemplateViewModel_HiltModules;

/**
 * Holder for the whole graph: every builder module and component sits here as a static nested
 * type, so Dagger reads one place to build the tree. Adding a Hilt-injected activity, fragment or
 * service means adding its injector interface to the implements list of the component at the
 * matching level, or this graph offers no inject method for it. A Hilt view model also needs a
 * KeyModule entry in ActivityRetainedC and a BindsModule entry in ViewModelC.
 */
public final class MojoApplication_HiltComponents {
  /**
   * Private and empty, so the holder itself is never instantiated. Only the nested types matter,
   * and Dagger works from their annotations, not from any instance of this class.
   */
  private MojoApplication_HiltComponents() {}

  /**
   * Naming ServiceC in subcomponents makes it a child of any component that installs this module.
   * Only SingletonC installs it. A service graph can therefore reach every singleton binding, but
   * none from the activity-side branch, because ServiceC sits beside ActivityRetainedC rather than
   * under it.
   */
  @dagger.Module(
      subcomponents = MojoApplication_HiltComponents.ServiceC.class
  )
  abstract static interface ServiceCBuilderModule {
    /**
     * Maps Hilt's generic ServiceComponentBuilder to ServiceC.Builder, so code asking for the
     * generic type gets this builder. SingletonC implements ServiceComponentManager's builder
     * entry point, which is how the service component manager reaches this binding. Each build()
     * on the builder yields a new ServiceC, so every service instance gets its own service-scoped
     * objects.
     */
    @Binds
    ServiceComponentBuilder bind(MojoApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of the component that installs this module, which is
   * SingletonC. Retained graphs see all singleton bindings. Each retained graph's own scoped
   * objects are separate from those of any other activity's retained graph.
   */
  @dagger.Module(
      subcomponents = MojoApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract static interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's generic ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     * SingletonC implements the matching builder entry point, so the retained component manager
     * can fetch this builder from the singleton graph and build one retained component per
     * activity that needs it. It never references ActivityRetainedC directly.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MojoApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is a child of a retained component. An
   * activity graph can reach retained and singleton bindings, plus the activity bindings from its
   * own modules.
   */
  @dagger.Module(
      subcomponents = MojoApplication_HiltComponents.ActivityC.class
  )
  abstract static interface ActivityCBuilderModule {
    /**
     * Maps Hilt's generic ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC
     * implements ActivityComponentManager's builder entry point, so the activity component manager
     * asks the retained component, not the singleton one, for this builder. That ordering is why
     * the retained component must exist before an ActivityC can be made.
     */
    @Binds
    ActivityComponentBuilder bind(MojoApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, not its
   * child. View models can use retained and singleton bindings but not activity-scoped ones. This
   * keeps them from holding objects tied to an activity instance that is recreated while the
   * retained component lives on.
   */
  @dagger.Module(
      subcomponents = MojoApplication_HiltComponents.ViewModelC.class
  )
  abstract static interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's generic ViewModelComponentBuilder to ViewModelC.Builder. ActivityC implements
     * the view-model-factory creator entry point, through which Hilt's view model factory can
     * reach this builder. The factory then builds one ViewModelC per view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(MojoApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC hangs directly under an activity. Views injected this way
   * see activity, retained and singleton bindings, but nothing fragment-scoped.
   */
  @dagger.Module(
      subcomponents = MojoApplication_HiltComponents.ViewC.class
  )
  abstract static interface ViewCBuilderModule {
    /**
     * Maps Hilt's generic ViewComponentBuilder to ViewC.Builder. ActivityC implements
     * ViewComponentManager's builder entry point, so a view attached to an activity obtains this
     * builder from the activity graph.
     */
    @Binds
    ViewComponentBuilder bind(MojoApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of the activity component that hosts the
   * fragment. A fragment graph can inject activity-scoped objects and share them with its host
   * activity and sibling fragments.
   */
  @dagger.Module(
      subcomponents = MojoApplication_HiltComponents.FragmentC.class
  )
  abstract static interface FragmentCBuilderModule {
    /**
     * Maps Hilt's generic FragmentComponentBuilder to FragmentC.Builder. ActivityC implements
     * FragmentComponentManager's builder entry point, so the fragment component manager takes this
     * builder from the host activity's component. It therefore cannot run before that activity
     * component exists.
     */
    @Binds
    FragmentComponentBuilder bind(MojoApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC hangs under a fragment graph. That gives views
   * created inside a fragment access to fragment-scoped bindings that a plain ViewC cannot see.
   */
  @dagger.Module(
      subcomponents = MojoApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract static interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's generic ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC
     * implements the matching ViewComponentManager entry point, so a view inside a fragment takes
     * this builder from the fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MojoApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ActivityCreateViewModel_HiltModules.BindsModule.class,
          ActivityDetailsViewModel_HiltModules.BindsModule.class,
          ActivityDurationViewModel_HiltModules.BindsModule.class,
          AddOrganizationViewModel_HiltModules.BindsModule.class,
          AtHomeMaterialDetailsViewModel_HiltModules.BindsModule.class,
          AtHomeMaterialFilterViewModel_HiltModules.BindsModule.class,
          AtHomeMaterialListViewModel_HiltModules.BindsModule.class,
          AttendanceViewModel_HiltModules.BindsModule.class,
          ChatReactionViewModel_HiltModules.BindsModule.class,
          ChatTabViewModel_HiltModules.BindsModule.class,
          ChatUserProfileViewModel_HiltModules.BindsModule.class,
          ClaimAccountViewModel_HiltModules.BindsModule.class,
          ConciergeInformationViewModel_HiltModules.BindsModule.class,
          ContentSearchViewModel_HiltModules.BindsModule.class,
          CourseMediaGalleryViewModel_HiltModules.BindsModule.class,
          CustomChannelSettingsViewModel_HiltModules.BindsModule.class,
          EditEventViewModel_HiltModules.BindsModule.class,
          EditLocationViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EditScoreViewModel_HiltModules.BindsModule.class,
          EditStudentProfileViewModel_HiltModules.BindsModule.class,
          EquipmentViewModel_HiltModules.BindsModule.class,
          EventDetailsViewModel_HiltModules.BindsModule.class,
          EventMediaGalleryViewModel_HiltModules.BindsModule.class,
          EventPrintViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          ExternalSharedProfileSettingsViewModel_HiltModules.BindsModule.class,
          FanZoneMediaPlayerViewModel_HiltModules.BindsModule.class,
          FanZoneViewModel_HiltModules.BindsModule.class,
          FirstTimeClaimViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GenerateLessonViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ItemsDrawerViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          LaunchCameraViewModel_HiltModules.BindsModule.class,
          LessonEditViewModel_HiltModules.BindsModule.class,
          LessonTemplateDetailsViewModel_HiltModules.BindsModule.class,
          LessonTemplateFilterViewModel_HiltModules.BindsModule.class,
          LessonTemplateListViewModel_HiltModules.BindsModule.class,
          LiveStreamBroadcastSurveyViewModel_HiltModules.BindsModule.class,
          LiveStreamBroadcastViewModel_HiltModules.BindsModule.class,
          LiveStreamClipViewModel_HiltModules.BindsModule.class,
          LiveStreamGalleryViewModel_HiltModules.BindsModule.class,
          LiveStreamPlayerViewModel_HiltModules.BindsModule.class,
          LocationSearchViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MaterialFilterViewModel_HiltModules.BindsModule.class,
          MaterialListViewModel_HiltModules.BindsModule.class,
          MediaHeaderViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MySubscriptionViewModel_HiltModules.BindsModule.class,
          MyTeamsViewModel_HiltModules.BindsModule.class,
          NotifyTeamViewModel_HiltModules.BindsModule.class,
          OnboardCompleteViewModel_HiltModules.BindsModule.class,
          OnboardInviteViewModel_HiltModules.BindsModule.class,
          OnboardKidAddViewModel_HiltModules.BindsModule.class,
          OnboardKidDetailsViewModel_HiltModules.BindsModule.class,
          OnboardKidGoalsViewModel_HiltModules.BindsModule.class,
          OnboardNotificationsViewModel_HiltModules.BindsModule.class,
          OnboardOptionsViewModel_HiltModules.BindsModule.class,
          OnboardValuePropsViewModel_HiltModules.BindsModule.class,
          OrgCodeRedemptionViewModel_HiltModules.BindsModule.class,
          OrganizationSearchViewModel_HiltModules.BindsModule.class,
          PackOpenViewModel_HiltModules.BindsModule.class,
          PackPurchaseConfirmationViewModel_HiltModules.BindsModule.class,
          PaywallViewModel_HiltModules.BindsModule.class,
          PermissionSettingsDialogViewModel_HiltModules.BindsModule.class,
          PhotoConfirmViewModel_HiltModules.BindsModule.class,
          PlayerCardEditHomeViewModel_HiltModules.BindsModule.class,
          PlayerCardEditorViewModel_HiltModules.BindsModule.class,
          PlayerCardIntroViewModel_HiltModules.BindsModule.class,
          PlayerCardProcessingViewModel_HiltModules.BindsModule.class,
          PlayerCardRevealViewModel_HiltModules.BindsModule.class,
          PlayerCardViewerViewModel_HiltModules.BindsModule.class,
          PlayerHomeViewModel_HiltModules.BindsModule.class,
          PlayerSettingsViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          RateEventViewModel_HiltModules.BindsModule.class,
          ReactNativeViewModel_HiltModules.BindsModule.class,
          RecurrenceViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          ReviewMediaPlayerViewModel_HiltModules.BindsModule.class,
          RosterCreateKidViewModel_HiltModules.BindsModule.class,
          RosterViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          SelectLocationViewModel_HiltModules.BindsModule.class,
          SendbirdViewModel_HiltModules.BindsModule.class,
          SetActiveCourseViewModel_HiltModules.BindsModule.class,
          ShareProfileCreateIntroViewModel_HiltModules.BindsModule.class,
          ShareProfileCreateViewModel_HiltModules.BindsModule.class,
          ShareProfileFtueViewModel_HiltModules.BindsModule.class,
          ShareProfileRoutingViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          SharedProfileSettingsViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          StoreInsufficientCurrencyViewModel_HiltModules.BindsModule.class,
          StoreItemDetailsViewModel_HiltModules.BindsModule.class,
          StoreViewModel_HiltModules.BindsModule.class,
          StudentProfileViewModel_HiltModules.BindsModule.class,
          TeamCreateAddMySportViewModel_HiltModules.BindsModule.class,
          TeamCreateViewModel_HiltModules.BindsModule.class,
          TeamInviteViewModel_HiltModules.BindsModule.class,
          TeamJoinCoachPromptViewModel_HiltModules.BindsModule.class,
          TeamJoinCodeViewModel_HiltModules.BindsModule.class,
          TeamJoinConfirmViewModel_HiltModules.BindsModule.class,
          TeamOnboardKidPromptViewModel_HiltModules.BindsModule.class,
          TeamOnboardKidSelectViewModel_HiltModules.BindsModule.class,
          TeamSettingsViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class,
          TimelineEventEditViewModel_HiltModules.BindsModule.class,
          TimelineMediaItemEditViewModel_HiltModules.BindsModule.class,
          UntaggedMediaGalleryViewModel_HiltModules.BindsModule.class,
          UserCourseMemberProfileViewModel_HiltModules.BindsModule.class,
          VerifyAccountViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Empty because every setter and build() comes from ViewModelComponentBuilder. Among them is
    // the setter that hands in the view model's SavedStateHandle, which then becomes injectable
    // inside this graph.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty because the setter taking the View and build() both come from ViewComponentBuilder.
     * After the view is supplied, it is injectable within this graph.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, LiveStreamBroadcastActivity_GeneratedInjector, LiveStreamClipActivity_GeneratedInjector, LiveStreamPlayerActivity_GeneratedInjector, PaywallReactNativeActivity_GeneratedInjector, ShareProfileActivity_GeneratedInjector {
    // Empty because the activity setter and build() come from ActivityComponentBuilder. The
    // supplied activity instance becomes injectable within this graph and every fragment and view
    // graph beneath it.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCreateViewModel_HiltModules.KeyModule.class,
          ActivityDetailsViewModel_HiltModules.KeyModule.class,
          ActivityDurationViewModel_HiltModules.KeyModule.class,
          AddOrganizationViewModel_HiltModules.KeyModule.class,
          AtHomeMaterialDetailsViewModel_HiltModules.KeyModule.class,
          AtHomeMaterialFilterViewModel_HiltModules.KeyModule.class,
          AtHomeMaterialListViewModel_HiltModules.KeyModule.class,
          AttendanceViewModel_HiltModules.KeyModule.class,
          ChatReactionViewModel_HiltModules.KeyModule.class,
          ChatTabViewModel_HiltModules.KeyModule.class,
          ChatUserProfileViewModel_HiltModules.KeyModule.class,
          ClaimAccountViewModel_HiltModules.KeyModule.class,
          ConciergeInformationViewModel_HiltModules.KeyModule.class,
          ContentSearchViewModel_HiltModules.KeyModule.class,
          CourseMediaGalleryViewModel_HiltModules.KeyModule.class,
          CustomChannelSettingsViewModel_HiltModules.KeyModule.class,
          EditEventViewModel_HiltModules.KeyModule.class,
          EditLocationViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EditScoreViewModel_HiltModules.KeyModule.class,
          EditStudentProfileViewModel_HiltModules.KeyModule.class,
          EquipmentViewModel_HiltModules.KeyModule.class,
          EventDetailsViewModel_HiltModules.KeyModule.class,
          EventMediaGalleryViewModel_HiltModules.KeyModule.class,
          EventPrintViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          ExternalSharedProfileSettingsViewModel_HiltModules.KeyModule.class,
          FanZoneMediaPlayerViewModel_HiltModules.KeyModule.class,
          FanZoneViewModel_HiltModules.KeyModule.class,
          FirstTimeClaimViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GenerateLessonViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ItemsDrawerViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          LaunchCameraViewModel_HiltModules.KeyModule.class,
          LessonEditViewModel_HiltModules.KeyModule.class,
          LessonTemplateDetailsViewModel_HiltModules.KeyModule.class,
          LessonTemplateFilterViewModel_HiltModules.KeyModule.class,
          LessonTemplateListViewModel_HiltModules.KeyModule.class,
          LiveStreamBroadcastSurveyViewModel_HiltModules.KeyModule.class,
          LiveStreamBroadcastViewModel_HiltModules.KeyModule.class,
          LiveStreamClipViewModel_HiltModules.KeyModule.class,
          LiveStreamGalleryViewModel_HiltModules.KeyModule.class,
          LiveStreamPlayerViewModel_HiltModules.KeyModule.class,
          LocationSearchViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaterialFilterViewModel_HiltModules.KeyModule.class,
          MaterialListViewModel_HiltModules.KeyModule.class,
          MediaHeaderViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MySubscriptionViewModel_HiltModules.KeyModule.class,
          MyTeamsViewModel_HiltModules.KeyModule.class,
          NotifyTeamViewModel_HiltModules.KeyModule.class,
          OnboardCompleteViewModel_HiltModules.KeyModule.class,
          OnboardInviteViewModel_HiltModules.KeyModule.class,
          OnboardKidAddViewModel_HiltModules.KeyModule.class,
          OnboardKidDetailsViewModel_HiltModules.KeyModule.class,
          OnboardKidGoalsViewModel_HiltModules.KeyModule.class,
          OnboardNotificationsViewModel_HiltModules.KeyModule.class,
          OnboardOptionsViewModel_HiltModules.KeyModule.class,
          OnboardValuePropsViewModel_HiltModules.KeyModule.class,
          OrgCodeRedemptionViewModel_HiltModules.KeyModule.class,
          OrganizationSearchViewModel_HiltModules.KeyModule.class,
          PackOpenViewModel_HiltModules.KeyModule.class,
          PackPurchaseConfirmationViewModel_HiltModules.KeyModule.class,
          PaywallViewModel_HiltModules.KeyModule.class,
          PermissionSettingsDialogViewModel_HiltModules.KeyModule.class,
          PhotoConfirmViewModel_HiltModules.KeyModule.class,
          PlayerCardEditHomeViewModel_HiltModules.KeyModule.class,
          PlayerCardEditorViewModel_HiltModules.KeyModule.class,
          PlayerCardIntroViewModel_HiltModules.KeyModule.class,
          PlayerCardProcessingViewModel_HiltModules.KeyModule.class,
          PlayerCardRevealViewModel_HiltModules.KeyModule.class,
          PlayerCardViewerViewModel_HiltModules.KeyModule.class,
          PlayerHomeViewModel_HiltModules.KeyModule.class,
          PlayerSettingsViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          RateEventViewModel_HiltModules.KeyModule.class,
          ReactNativeViewModel_HiltModules.KeyModule.class,
          RecurrenceViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          ReviewMediaPlayerViewModel_HiltModules.KeyModule.class,
          RosterCreateKidViewModel_HiltModules.KeyModule.class,
          RosterViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          SelectLocationViewModel_HiltModules.KeyModule.class,
          SendbirdViewModel_HiltModules.KeyModule.class,
          SetActiveCourseViewModel_HiltModules.KeyModule.class,
          ShareProfileCreateIntroViewModel_HiltModules.KeyModule.class,
          ShareProfileCreateViewModel_HiltModules.KeyModule.class,
          ShareProfileFtueViewModel_HiltModules.KeyModule.class,
          ShareProfileRoutingViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          SharedProfileSettingsViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          StoreInsufficientCurrencyViewModel_HiltModules.KeyModule.class,
          StoreItemDetailsViewModel_HiltModules.KeyModule.class,
          StoreViewModel_HiltModules.KeyModule.class,
          StudentProfileViewModel_HiltModules.KeyModule.class,
          TeamCreateAddMySportViewModel_HiltModules.KeyModule.class,
          TeamCreateViewModel_HiltModules.KeyModule.class,
          TeamInviteViewModel_HiltModules.KeyModule.class,
          TeamJoinCoachPromptViewModel_HiltModules.KeyModule.class,
          TeamJoinCodeViewModel_HiltModules.KeyModule.class,
          TeamJoinConfirmViewModel_HiltModules.KeyModule.class,
          TeamOnboardKidPromptViewModel_HiltModules.KeyModule.class,
          TeamOnboardKidSelectViewModel_HiltModules.KeyModule.class,
          TeamSettingsViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class,
          TimelineEventEditViewModel_HiltModules.KeyModule.class,
          TimelineMediaItemEditViewModel_HiltModules.KeyModule.class,
          UntaggedMediaGalleryViewModel_HiltModules.KeyModule.class,
          UserCourseMemberProfileViewModel_HiltModules.KeyModule.class,
          VerifyAccountViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Empty because its setters and build() come from ActivityRetainedComponentBuilder. SingletonC
    // reaches this builder through the generic binding in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MojoFirebaseMessagingService_GeneratedInjector {
    /**
     * Empty because the service setter and build() come from ServiceComponentBuilder. Each service
     * instance builds its own ServiceC, so service-scoped objects are never shared between two
     * instances.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          TrueTimeModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MojoApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, InitializerEntryPoint, SharedItemAnalyticsReceiver_GeneratedInjector, SingletonComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ReactNativeFragment_GeneratedInjector, AtHomeMaterialFilterFragment_GeneratedInjector, AtHomeMaterialListFragment_GeneratedInjector, AtHomeMaterialDetailsFragment_GeneratedInjector, CustomChannelFragment_GeneratedInjector, CustomCreateChannelFragment_GeneratedInjector, CustomInviteUserFragment_GeneratedInjector, CustomChannelListFragment_GeneratedInjector, CustomMemberListFragment_GeneratedInjector, ChatReactionFragment_GeneratedInjector, CustomMessageSearchFragment_GeneratedInjector, CustomChannelSettingsFragment_GeneratedInjector, CustomChannelPushSettingFragment_GeneratedInjector, ChatUserProfileFragment_GeneratedInjector, ChatTabFragment_GeneratedInjector, AttendanceFragment_GeneratedInjector, EventDetailsFragment_GeneratedInjector, EquipmentFragment_GeneratedInjector, EditEventFragment_GeneratedInjector, EditScoreFragment_GeneratedInjector, NotifyTeamFragment_GeneratedInjector, RecurrenceFragment_GeneratedInjector, FanZoneFragment_GeneratedInjector, FanZoneMediaPlayerFragment_GeneratedInjector, ReviewMediaPlayerFragment_GeneratedInjector, ActivityCreateFragment_GeneratedInjector, ActivityDetailsFragment_GeneratedInjector, ActivityDurationFragment_GeneratedInjector, LessonEditFragment_GeneratedInjector, MaterialFilterFragment_GeneratedInjector, MaterialListFragment_GeneratedInjector, GenerateLessonFragment_GeneratedInjector, LessonTemplateDetailsFragment_GeneratedInjector, LessonTemplateFilterFragment_GeneratedInjector, LessonTemplateListFragment_GeneratedInjector, LiveStreamBroadcastFragment_GeneratedInjector, LiveStreamBroadcastSurveyFragment_GeneratedInjector, LiveStreamClipFragment_GeneratedInjector, LiveStreamGalleryFragment_GeneratedInjector, LiveStreamPlayerFragment_GeneratedInjector, EventMediaGalleryFragment_GeneratedInjector, EventPrintFragment_GeneratedInjector, RateEventFragment_GeneratedInjector, ScheduleFragment_GeneratedInjector, ExploreFragment_GeneratedInjector, PostFragment_GeneratedInjector, ContentSearchFragment_GeneratedInjector, HomeFragment_GeneratedInjector, MySubscriptionFragment_GeneratedInjector, PaywallFragment_GeneratedInjector, EditLocationFragment_GeneratedInjector, LocationSearchFragment_GeneratedInjector, SelectLocationFragment_GeneratedInjector, MediaHeaderFragment_GeneratedInjector, PhotoConfirmFragment_GeneratedInjector, PhotoPromptFragment_GeneratedInjector, MoreFragment_GeneratedInjector, PermissionSettingsDialogFragment_GeneratedInjector, PlayerSettingsFragment_GeneratedInjector, FirstTimeClaimFragment_GeneratedInjector, PackOpenFragment_GeneratedInjector, PlayerCardEditHomeFragment_GeneratedInjector, PlayerCardProcessingFragment_GeneratedInjector, PlayerCardRevealFragment_GeneratedInjector, PlayerCardViewerFragment_GeneratedInjector, PlayerCardEditorFragment_GeneratedInjector, ItemsDrawerFragment_GeneratedInjector, PlayerCardIntroFragment_GeneratedInjector, PackPurchaseConfirmationFragment_GeneratedInjector, StoreItemDetailsFragment_GeneratedInjector, StoreFragment_GeneratedInjector, StoreInsufficientCurrencyFragment_GeneratedInjector, PlayerHomeFragment_GeneratedInjector, ShareProfileCreateFragment_GeneratedInjector, ShareProfileCreateIntroFragment_GeneratedInjector, ShareProfileFtueFragment_GeneratedInjector, ShareProfileRoutingFragment_GeneratedInjector, ExternalSharedProfileSettingsFragment_GeneratedInjector, SharedProfileSettingsFragment_GeneratedInjector, TimelineEventEditFragment_GeneratedInjector, TimelineMediaItemEditFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector, ClaimAccountFragment_GeneratedInjector, ConciergeInformationFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector, LandingFragment_GeneratedInjector, OnboardCompleteFragment_GeneratedInjector, OnboardInviteFragment_GeneratedInjector, OnboardKidAddFragment_GeneratedInjector, OnboardNotificationsFragment_GeneratedInjector, OnboardOptionsFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, VerifyAccountFragment_GeneratedInjector, OnboardKidGoalsFragment_GeneratedInjector, OnboardValuePropsFragment_GeneratedInjector, OnboardValuePropsPageFragment_GeneratedInjector, ShareFragment_GeneratedInjector, SetActiveCourseFragment_GeneratedInjector, TeamCreateAddMySport_GeneratedInjector, TeamCreateFragment_GeneratedInjector, TeamCreatePageDurationFragment_GeneratedInjector, TeamCreatePageGradeFragment_GeneratedInjector, TeamCreatePageRosterFragment_GeneratedInjector, TeamCreatePageSkillFragment_GeneratedInjector, TeamCreatePageSubjectFragment_GeneratedInjector, TeamInviteFragment_GeneratedInjector, TeamJoinCoachPromptFragment_GeneratedInjector, TeamJoinCodeFragment_GeneratedInjector, TeamJoinConfirmFragment_GeneratedInjector, CourseMediaGalleryFragment_GeneratedInjector, UntaggedMediaGalleryFragment_GeneratedInjector, MyTeamsFragment_GeneratedInjector, OnboardKidDetailsFragment_GeneratedInjector, TeamOnboardKidPromptFragment_GeneratedInjector, TeamOnboardKidSelectFragment_GeneratedInjector, AddOrganizationFragment_GeneratedInjector, OrgCodeRedemptionFragment_GeneratedInjector, OrganizationSearchFragment_GeneratedInjector, RosterCreateKidFragment_GeneratedInjector, RosterFragment_GeneratedInjector, StudentProfileFragment_GeneratedInjector, EditStudentProfileFragment_GeneratedInjector, UserCourseMemberProfileFragment_GeneratedInjector, TeamSettingsFragment_GeneratedInjector, TemplateFragment_GeneratedInjector {
    // Empty because the fragment setter and build() come from FragmentComponentBuilder. Each
    // fragment instance gets its own FragmentC under its host activity's ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Empty because the view setter and build() come from ViewWithFragmentComponentBuilder. The
     * builder is obtained through FragmentC, so a fragment component must exist before a view
     * inside it can be given this graph.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
