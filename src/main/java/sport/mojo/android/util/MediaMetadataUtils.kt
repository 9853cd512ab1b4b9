package sport.mojo.android.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.exifinterface.media.ExifInterface
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The [MediaMetadata] for images and videos.
 */
object MediaMetadataUtils {

  /**
   * Exif writes the date part with colons and carries no zone or offset.
   */
  private const val DATE_TIME_FORMAT_EXIF = "yyyy:MM:dd HH:mm:ss"
  /**
   * The quoted 'Z' is matched as literal text and not parsed as an offset, so the parsed value has
   * no zone until UTC is attached below.
   */
  private const val DATE_TIME_FORMAT_MEDIA_METADATA_RETRIEVER = "yyyyMMdd'T'HHmmss.SSS'Z'"
  private const val VIDEO_THUMBNAIL_FILE_EXTENSION = ".jpg"
  /**
   * JPEG quality on Bitmap.compress's 0 to 100 scale.
   */
  private const val VIDEO_THUMBNAIL_QUALITY = 85

  /**
   * DateTimeFormatter instances are immutable, so these shared formatters serve every call.
   */
  private val exifDateTimeFormatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_EXIF)
  private val mediaMetadataRetrieverDateTimeFormatter = DateTimeFormatter.ofPattern(
      DATE_TIME_FORMAT_MEDIA_METADATA_RETRIEVER)

  /**
   * The data and metadata for a media file (image or video) identified by its [uri].
   * The [size] element is the image or video size in bytes.
   * The [mimeType] element is the standard MIME type of the image or video.
   * The [width] and [height] elements are the width and height of the image or video in pixels.
   * The [timestamp] element is the timestamp of the image or video in ISO 8601 format.
   * Video metadata also includes the following elements:
   * The [thumbnail] element is the thumbnail [Uri] of a video and is optional.
   * The [duration] element is the video duration in seconds and is optional.
   */
  class MediaMetadata(val uri: String,
                      val size: Long,
                      val mimeType: String,
                      val width: Int?,
                      val height: Int?,
                      val timestamp: String?,
                      val thumbnail: String?,
                      val duration: Long?) : Parcelable {

    /**
     * Converts this [MediaMetadata] to a [ReadableMap] instance.
     */
    fun toReadableMap(): ReadableMap {
      val map = Arguments.createMap()
      map.putString(URI, uri)
      // The map takes no Long, so the byte size is sent as a Double; it stays exact up to 2^53.
      map.putDouble(SIZE, size.toDouble())
      map.putString(MIME_TYPE, mimeType)

      // Add optional metadata if it is available.
      width?.let {
        map.putInt(WIDTH, width)
      }
      height?.let {
        map.putInt(HEIGHT, height)
      }
      timestamp?.let {
        map.putString(TIMESTAMP, timestamp)
      }
      thumbnail?.let {
        map.putString(THUMBNAIL, thumbnail)
      }
      duration?.let {
        map.putDouble(DURATION, duration.toDouble())
      }

      return map
    }

    /**
     * Converts this [MediaMetadata] to a [Bundle] instance.
     */
    fun toBundle(): Bundle {
      // Size and duration are stored as Double here as well, so both forms give the same keys and
      // value types.
      val bundle = Bundle()
      bundle.putString(URI, uri)
      bundle.putDouble(SIZE, size.toDouble())
      bundle.putString(MIME_TYPE, mimeType)

      // Add optional metadata if it is available.
      width?.let {
        bundle.putInt(WIDTH, width)
      }
      height?.let {
        bundle.putInt(HEIGHT, height)
      }
      timestamp?.let {
        bundle.putString(TIMESTAMP, timestamp)
      }
      thumbnail?.let {
        bundle.putString(THUMBNAIL, thumbnail)
      }
      duration?.let {
        bundle.putDouble(DURATION, duration.toDouble())
      }

      return bundle
    }

    override fun describeContents(): Int {
      return 0
    }

    // The write order here must match the read order in createFromParcel exactly. Each nullable
    // number is written as a 0 or 1 flag, and its value follows only after a 1.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(uri)
      parcel.writeLong(size)
      parcel.writeString(mimeType)

      // Optional values.
      if (width == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(width)
      }

      if (height == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(height)
      }

      // writeString accepts null and readString returns it, so these two strings need no presence
      // flag.
      parcel.writeString(timestamp)
      parcel.writeString(thumbnail)

      if (duration == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(duration)
      }
    }

    /**
     * The [Parcelable.Creator] for [MediaMetadata].
     */
    class Creator : Parcelable.Creator<MediaMetadata> {
      override fun createFromParcel(parcel: Parcel): MediaMetadata {
        // Kotlin evaluates the arguments left to right, so the reads follow the write order. The
        // !! checks hold because uri and mimeType are non-null properties when written.
        return MediaMetadata(parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
            if (parcel.readInt() == 0) {
              null
            } else {
              parcel.readInt()
            }, if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readInt()
        }, parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readLong()
        })
      }

      override fun newArray(size: Int): Array<MediaMetadata?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      private const val URI = "uri"
      private const val SIZE = "size"
      private const val MIME_TYPE = "mimeType"
      private const val WIDTH = "width"
      private const val HEIGHT = "height"
      private const val TIMESTAMP = "timestamp"
      private const val THUMBNAIL = "thumbnail"
      private const val DURATION = "duration"

      @JvmField
      val CREATOR: Parcelable.Creator<MediaMetadata> = Creator()
    }
  }

  /**
   * Returns the [MediaMetadata] for image and video media.
   * Use the [ImageUtils.getDecodedBitmapOptions] and
   * [BitmapFactory.Options] class to get the image's width and height without having to decode
   * it.
   * Use the [MediaMetadataRetriever] class to get the video's duration, timestamp and thumbnail frame.
   * Media with an unknown MIME type or one that is neither image nor video are skipped.
   */
  fun getMediaMetadata(context: Context, uris: List<Uri>): List<MediaMetadata> {
    val mediaMetadataList = mutableListOf<MediaMetadata>()

    for (uri in uris) {
      // A URI whose MIME type cannot be found adds no entry to the result.
      when (val mimeType = MimeUtils.getMimeType(context, uri)) {
        null -> continue
        else -> {
          when {
            // A type containing neither prefix adds no entry, so the result can be shorter than
            // uris.
            mimeType.contains(MimeUtils.MIME_TYPE_PREFIX_IMAGE) ->
              mediaMetadataList += getImageData(context, uri, mimeType)
            mimeType.contains(MimeUtils.MIME_TYPE_PREFIX_VIDEO) ->
              mediaMetadataList += getVideoData(context, uri, mimeType)
          }
        }
      }
    }

    return mediaMetadataList
  }

  /**
   * Returns the [MediaMetadata] for the image media identified by [uri] and [mimeType].
   */
  private fun getImageData(context: Context, uri: Uri, mimeType: String): MediaMetadata {
    // Get the image file size.
    val size = FileUtils.getFileSize(context, uri)

    // These remain null when the stream cannot be opened or the Exif tag is absent.
    var width: Int? = null
    var height: Int? = null
    var timestamp: String? = null

    // Get the image Width and Height without decoding the bitmap.
    context.contentResolver.openInputStream(uri)?.use {
      val bitmapOptions = ImageUtils.getDecodedBitmapOptions(it)
      width = bitmapOptions.outWidth
      height = bitmapOptions.outHeight

      // Same stream is used for opening exif interface.
      val exif = ExifInterface(it)
      // A value not in the "yyyy:MM:dd HH:mm:ss" form makes the parse throw, and the exception
      // propagates out of getMediaMetadata.
      timestamp = exif.getAttribute(ExifInterface.TAG_DATETIME)?.let { exifDateTimeStamp ->
        convertExifDateTimeToIsoFormat(exifDateTimeStamp)
      }
    }

    return MediaMetadata(
        uri.toString(),
        size,
        mimeType,
        width,
        height,
        timestamp,
        null,
        null
    )
  }

  /**
   * Returns the [MediaMetadata] for the video media identified by [uri] and [mimeType].
   */
  private fun getVideoData(context: Context, uri: Uri, mimeType: String): MediaMetadata {
    // Get the video file size.
    val size = FileUtils.getFileSize(context, uri)

    val retriever = MediaMetadataRetriever()
    try {
    // setDataSource throws IllegalArgumentException when the source cannot be read.
    retriever.setDataSource(context, uri)

    // The duration is reported in milliseconds.
    val duration: Long? = retriever.extractMetadata(
        MediaMetadataRetriever.METADATA_KEY_DURATION)?.run {
      // Truncates toward zero, so 90500 ms becomes 90 s.
      TimeUnit.MILLISECONDS.toSeconds(this.toLong())
    }
    val timestamp: String? = retriever.extractMetadata(
        MediaMetadataRetriever.METADATA_KEY_DATE)?.run {
      // The result always carries the "Z" offset, because the retriever value is read as UTC.
      convertMediaMetadataRetrieverDateToIsoFormat(this)
    }

    // Width and height come only from the extracted frame, so they stay null when no frame is
    // available.
    var width: Int? = null
    var height: Int? = null
    // Get a representative frame of the video.
    val bitmap = retriever.frameAtTime

    // Store the thumbnail if it was possible to get one.
    val thumbnail: String? = if (bitmap != null) {
      // Create temporary thumbnail file.
      val thumbnailFile = File.createTempFile(
          UUID.randomUUID().toString(), VIDEO_THUMBNAIL_FILE_EXTENSION, context.cacheDir)
      // Write the thumbnail bitmap to the temporary file.
      FileOutputStream(thumbnailFile).use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, VIDEO_THUMBNAIL_QUALITY, out)
      }

      // These are the dimensions of the decoded frame bitmap.
      width = bitmap.width
      height = bitmap.height

      Uri.fromFile(thumbnailFile).toString()
    } else {
      null
    }


    return MediaMetadata(
        uri.toString(),
        size,
        mimeType,
        width,
        height,
        timestamp,
        thumbnail,
        duration
    )
    } finally {
      // Release the resources held by the retriever.
      retriever.release()
    }
  }

  /**
   * Converts the Exif [exifDateTimeStamp] date and time [String] to ISO 8601 format.
   * This conversion consists of a conversion of the datetime [String] to a [LocalDateTime] instance;
   * a conversion of the [LocalDateTime] to a [ZonedDateTime] instance in UTC; and finally the conversion of
   * the [ZonedDateTime] to an ISO 8601 format [String].
   */
  private fun convertExifDateTimeToIsoFormat(exifDateTimeStamp: String): String {
    // Convert datetime String to LocalDateTime instance
    val exifLocalDateTime = LocalDateTime.from(exifDateTimeFormatter.parse(exifDateTimeStamp))
    // Convert LocalDateTime to OffSetDateTime instance.
    val offsetDateTime = DateTimeUtils.toOffsetDateTime(exifLocalDateTime)
    // Convert the photo metadata OffsetDateTime to a ZonedDateTime with ZoneId "Z"
    val zonedDateTime = offsetDateTime.atZoneSameInstant(ZoneOffset.UTC)
    // Convert the photo metadata ZonedDateTime, that has ZoneId "Z", to ISO 8601 format String.
    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(zonedDateTime)
  }

  /**
   * Converts the [mediaMetadataRetrieverDateTimeStamp] date and time [String], which is
   * returned by [MediaMetadataRetriever], to ISO 8601 format.
   * This conversion consists of a conversion of the datetime [String] to a [LocalDateTime] instance;
   * a conversion of the [LocalDateTime] to an [OffsetDateTime] instance in UTC; and finally the conversion of
   * the [OffsetDateTime] to an ISO 8601 format [String].
   * The format of 'mediaMetadataRetrieverDateTimeStamp' is expected to be "yyyyMMdd'T'HHmmss.SSS'Z'".
   */
  private fun convertMediaMetadataRetrieverDateToIsoFormat(mediaMetadataRetrieverDateTimeStamp: String): String {
    // MediaMetadataRetriever returns a date String of the format "yyyyMMdd'T'HHmmss.SSS'Z'".
    // Convert datetime String to an OffSetDateTime instance.
    val offsetDateTime =
        LocalDateTime.from(mediaMetadataRetrieverDateTimeFormatter.parse(mediaMetadataRetrieverDateTimeStamp))
          .atOffset(ZoneOffset.UTC)

    // Convert the "date" element OffsetDateTime to ISO 8601 format String.
    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(offsetDateTime)
  }
}
