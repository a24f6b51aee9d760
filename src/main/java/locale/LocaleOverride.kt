package locale

import java.util.Locale

/** The locale the app forces over the system one (set at start-up, read before onCreate). */
object LocaleOverride {
    /**
     * JvmStatic gives Java callers static get and set methods.
     */
    @JvmStatic
    var locale: Locale? = null
}
