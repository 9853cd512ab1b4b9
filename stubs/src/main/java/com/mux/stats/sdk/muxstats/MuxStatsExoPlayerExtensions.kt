// Stand-in for Mux Data for ExoPlayer (com.mux.stats.sdk.muxstats): Kotlin entry point that starts
// monitoring a player under the given Mux environment.
package com.mux.stats.sdk.muxstats

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerData

fun ExoPlayer.monitorWithMuxData(
    context: Context,
    envKey: String,
    playerView: View? = null,
    data: CustomerData = CustomerData(),
): MuxStatsExoPlayer {
    data.customerPlayerData.environmentKey = envKey
    return MuxStatsExoPlayer(context, this, "ExoPlayer", data).apply { setPlayerView(playerView) }
}
