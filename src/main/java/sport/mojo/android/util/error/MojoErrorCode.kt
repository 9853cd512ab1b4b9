package sport.mojo.android.util.error

import sport.mojo.android.http.error.MojoErrorCodes

/**
 * The known API error codes (their values are in [MojoErrorCodes]), grouped by area so a caller can
 * match one code or a whole area (`is MojoErrorCode.FanZone`).
 */
sealed class MojoErrorCode(val code: Int?) {

    object Unknown : MojoErrorCode(null)

    sealed class Lesson(code: Int) : MojoErrorCode(code) {
        object RebuildRequiresConfirmation : Lesson(MojoErrorCodes.Lesson.REBUILD_REQUIRES_CONFIRMATION)
    }

    sealed class Paywall(code: Int) : MojoErrorCode(code) {
        object CannotViewAtHomeMaterial : Paywall(MojoErrorCodes.Paywall.CANNOT_VIEW_AT_HOME_MATERIAL)
    }

    sealed class FanZone(code: Int) : MojoErrorCode(code) {
        object LiveStreamNotInProgress : FanZone(MojoErrorCodes.FanZone.LIVE_STREAM_NOT_IN_PROGRESS)
    }

    sealed class PlayerCard(code: Int) : MojoErrorCode(code) {
        sealed class Store(code: Int) : PlayerCard(code) {
            object InsufficientCurrencyUpsell : Store(MojoErrorCodes.PlayerCard.INSUFFICIENT_CURRENCY_UPSELL)
        }
    }

    companion object {
        /**
         * @return the code's [MojoErrorCode], or [Unknown] for null or a code not listed here.
         */
        fun getMojoErrorCode(code: Int?): MojoErrorCode = listOf(
            Lesson.RebuildRequiresConfirmation,
            Paywall.CannotViewAtHomeMaterial,
            FanZone.LiveStreamNotInProgress,
            PlayerCard.Store.InsufficientCurrencyUpsell,
        ).firstOrNull { code != null && it.code == code } ?: Unknown
    }
}
