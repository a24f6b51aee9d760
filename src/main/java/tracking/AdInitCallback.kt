package tracking

/** Per ad id gate for AdManager.initCallback, called with (AdConfig, AdId): every id may load. */
class AdInitCallback : (Any?, Any?) -> Any? {
    /**
     * Returns true for every config and id, so no id is filtered out.
     */
    override fun invoke(config: Any?, adId: Any?): Any? = true
}
