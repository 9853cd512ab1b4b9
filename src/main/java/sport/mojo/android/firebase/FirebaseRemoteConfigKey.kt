/*
 * Lists the remote config keys for video transform settings, each paired with a local default
 * value.
 */
package sport.mojo.android.firebase

enum class FirebaseRemoteConfigKey(val key: String, val defaultValue: Any) {
  //region Transform Video
  FAN_ZONE_TRANSFORM_VIDEO_FILE_EXTENSION("fan_zone_transform_video_file_extension", ".mp4"),
  FAN_ZONE_TRANSFORM_VIDEO_MIME_TYPE("fan_zone_transform_video_mime_type", "video/avc"),
  FAN_ZONE_TRANSFORM_VIDEO_BITRATE("fan_zone_transform_video_bitrate", 4_000_000),
  FAN_ZONE_TRANSFORM_VIDEO_I_FRAME_INTERVAL_SECONDS(
    "fan_zone_transform_video_i_frame_interval_seconds",
    10
  ),
  FAN_ZONE_TRANSFORM_VIDEO_MAX_WIDTH_HEIGHT("fan_zone_transform_video_max_width_height", 1280),
  //endregion

  ;

  companion object {
    /**
     * Builds a fresh map of every key string to its default on each access, for example
     * "fan_zone_transform_video_bitrate" to 4000000.
     */
    val map: Map<String, Any>
      get() = entries.associate { it.key to it.defaultValue }
  }
}
