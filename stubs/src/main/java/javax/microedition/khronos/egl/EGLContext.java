// Stand-in for the device's EGL (javax.microedition.khronos.egl.EGLContext) on the host, which has
// no GPU. The framework's class binds native EGL in its static set-up, which Robolectric does not
// provide, so it fails with an Error that callers catching Exception never see (the image cropper's
// background load then dies silently). Here EGL reports itself unavailable with an exception, as on
// a device without an EGL driver; the cropper falls back to its default texture size. On a device
// the framework's own class is used.
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    public static EGL getEGL() {
        throw new UnsupportedOperationException("no EGL on this host");
    }

    public abstract GL getGL();
}
