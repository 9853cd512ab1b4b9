/*
 * Builds a request holding only the two scores and sends it for the current event, passing every
 * result state to UpdateScoreCollector.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import sport.mojo.android.api.model.ScoreUpdate
import sport.mojo.android.api.model.UpdateFanZoneRequest

suspend fun LiveStreamBroadcastViewModel.updateScoreTask(
    myTeamScore: Int,
    opponentScore: Int
) {

    val request = UpdateFanZoneRequest(
        ScoreUpdate(
            myTeamScore,
            opponentScore
        ),
        null,
        null
    )
    fanZoneRepository.updateFanZone(
        args.eventId,
        request
    ).collect(UpdateScoreCollector(this))
}
