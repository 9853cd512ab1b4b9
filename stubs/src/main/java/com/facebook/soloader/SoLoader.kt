// Stand-in for Facebook's SoLoader (React Native's native-library loader). The served library
// unpacks .so files from the installed APK's native library folder, which a JVM host has neither of;
// React Native itself is a stand-in here and loads nothing native, so init has nothing to prepare.
package com.facebook.soloader

import android.content.Context

object SoLoader {

    @JvmStatic
    fun init(context: Context, nativeExopackage: Boolean) {
    }
}
