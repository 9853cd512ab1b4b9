// Stand-in for Sendbird's Chat SDK (v4): the largest size of a thumbnail to make for a file message.
package com.sendbird.android.message;

public class ThumbnailSize {
    private final int maxWidth;
    private final int maxHeight;

    public ThumbnailSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public int getMaxWidth() { return maxWidth; }
    public int getMaxHeight() { return maxHeight; }
}
