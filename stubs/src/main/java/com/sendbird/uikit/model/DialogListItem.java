// Stand-in for Sendbird's UIKit (v3): one entry of a list dialog: a string resource (also its key) and an icon.
package com.sendbird.uikit.model;

public class DialogListItem {
    private final int key;
    private final int icon;

    public DialogListItem(int key) {
        this(key, 0);
    }

    public DialogListItem(int key, int icon) {
        this.key = key;
        this.icon = icon;
    }

    public int getKey() { return key; }
    public int getIcon() { return icon; }
}
