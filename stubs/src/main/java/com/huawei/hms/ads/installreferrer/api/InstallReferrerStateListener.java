// Stand-in for the Huawei App Gallery install-referrer listener type (no registry serves it). The
// served Branch SDK names it in a class the JVM verifies when Branch starts a session; on a device
// without App Gallery it is never called.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
