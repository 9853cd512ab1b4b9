// Stand-in for Sendbird's UIKit (v3): whether a screen's data loaded.
package com.sendbird.uikit.model;

public enum ReadyStatus {
    READY,
    ERROR
}
