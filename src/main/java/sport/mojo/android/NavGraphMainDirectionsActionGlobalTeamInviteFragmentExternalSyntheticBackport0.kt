package sport.mojo.android

/**
 * Empty synthetic backport holder; it has no members.
 */
class NavGraphMainDirectionsActionGlobalTeamInviteFragmentExternalSyntheticBackport0
