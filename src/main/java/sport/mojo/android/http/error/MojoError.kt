package sport.mojo.android.http.error

/**
 * The app's one error model lives in util.error; this name stays for the code that imports it from
 * here.
 */
typealias MojoError = sport.mojo.android.util.error.MojoError
