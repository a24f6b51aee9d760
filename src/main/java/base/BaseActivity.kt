package base

/** The screens' name for [app.flow.BaseActivity]. */
open class BaseActivity : app.flow.BaseActivity()
