// Stand-in for Sendbird's Chat SDK (v4): what a file message is sent with.
package com.sendbird.android.params;

import com.sendbird.android.message.BaseFileMessage;
import com.sendbird.android.message.ThumbnailSize;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import java.io.File;
import java.util.List;

public class FileMessageCreateParams extends BaseMessageCreateParams {
    /** A local file to send; not serialized. */
    private transient File file;
    private String fileUrl;
    private String fileName;
    private Integer fileSize;
    private String mimeType;
    private List<ThumbnailSize> thumbnailSizes;

    public FileMessageCreateParams() {}

    /** Params that send the file of [message] again, or [file] in its place when given. */
    public FileMessageCreateParams(BaseFileMessage message, File file) {
        JsonObject json = message.toJson();
        JsonElement fileJson = json.get("file");
        JsonObject root = fileJson instanceof JsonObject ? (JsonObject) fileJson : json;
        this.file = file;
        if (file == null) this.fileUrl = stringOrNull(root, "url");
        this.fileName = stringOrNull(root, "name");
        JsonElement size = root.get("size");
        this.fileSize = size != null && size.isJsonPrimitive() ? size.getAsInt() : null;
        this.mimeType = stringOrNull(root, "type");
        setData(message.getData());
        setCustomType(message.getCustomType());
    }

    private static String stringOrNull(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public Integer getFileSize() { return fileSize; }
    public void setFileSize(Integer fileSize) { this.fileSize = fileSize; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public List<ThumbnailSize> getThumbnailSizes() { return thumbnailSizes; }
    public void setThumbnailSizes(List<ThumbnailSize> thumbnailSizes) { this.thumbnailSizes = thumbnailSizes; }
}
