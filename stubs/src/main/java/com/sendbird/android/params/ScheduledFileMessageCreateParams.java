// Stand-in for Sendbird's Chat SDK (v4): what a file message to be sent later is scheduled with.
package com.sendbird.android.params;

public class ScheduledFileMessageCreateParams extends FileMessageCreateParams {
    private long scheduledAt;

    public ScheduledFileMessageCreateParams(long scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public long getScheduledAt() { return scheduledAt; }
    public void setScheduledAt(long scheduledAt) { this.scheduledAt = scheduledAt; }
}
