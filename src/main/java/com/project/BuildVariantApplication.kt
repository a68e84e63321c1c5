package com.project

import android.app.Application

/**
 * The application base of the build variant (prod). The prod variant adds nothing of its own;
 * EvroVikApplication extends it and calls only what Application has.
 */
open class BuildVariantApplication : Application()
