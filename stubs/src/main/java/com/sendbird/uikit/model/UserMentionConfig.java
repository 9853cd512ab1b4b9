// Stand-in for Sendbird's UIKit (v3): limits of user mentions in the message input.
package com.sendbird.uikit.model;

public class UserMentionConfig {
    private final int maxMentionCount;
    private final int maxSuggestionCount;

    private UserMentionConfig(Builder builder) {
        this.maxMentionCount = builder.maxMentionCount;
        this.maxSuggestionCount = builder.maxSuggestionCount;
    }

    public int getMaxMentionCount() { return maxMentionCount; }
    public int getMaxSuggestionCount() { return maxSuggestionCount; }

    public static class Builder {
        private int maxMentionCount = 10;
        private int maxSuggestionCount = 15;

        public Builder setMaxMentionCount(int maxMentionCount) {
            this.maxMentionCount = maxMentionCount;
            return this;
        }

        public Builder setMaxSuggestionCount(int maxSuggestionCount) {
            this.maxSuggestionCount = maxSuggestionCount;
            return this;
        }

        public UserMentionConfig build() { return new UserMentionConfig(this); }
    }
}
