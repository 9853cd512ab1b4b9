package sport.mojo.android.analytics

/**
 * The Athena analytics service MojoAnalytics holds a reference to; the app calls none of its
 * members.
 */
interface AthenaService
