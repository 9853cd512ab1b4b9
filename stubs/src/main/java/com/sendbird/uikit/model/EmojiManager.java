// Stand-in for Sendbird's UIKit (v3): the reaction emojis UIKit offers, by key.
package com.sendbird.uikit.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    /** Key to the character shown for it. */
    private final Map<String, String> emojis = new LinkedHashMap<>();

    private EmojiManager() {
        emojis.put("sendbird_emoji_thumbsup", "\uD83D\uDC4D");
        emojis.put("sendbird_emoji_heart_eyes", "\uD83D\uDE0D");
        emojis.put("sendbird_emoji_laughing", "\uD83D\uDE06");
    }

    public static EmojiManager getInstance() { return INSTANCE; }

    /** The emoji's image (an app asset, emoji/<key>.png), or null for an unknown key. */
    public String getEmojiUrl(String key) {
        return emojis.containsKey(key) ? "file:///android_asset/emoji/" + key + ".png" : null;
    }

    /** The character shown for the key, or the key itself when unknown. */
    public String getEmojiText(String key) {
        String text = emojis.get(key);
        return text != null ? text : key;
    }
}
