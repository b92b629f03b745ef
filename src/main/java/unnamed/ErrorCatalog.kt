package unnamed

/**
 * Descriptions of diagnostic trouble codes, keyed by code (upper case), for the error records of a
 * trip. Filled by ErrorCatalogLoader under [lock].
 */
object ErrorCatalog {
    @JvmField
    val lock = Any()

    @JvmField
    val descriptions = HashMap<String, String>()

    /** The description of [code] ("P0300", "B2C03-12" ...), "" when the catalog has none. */
    @JvmStatic
    fun describe(code: String): String {
        val key = code.trim().uppercase()
        synchronized(lock) {
            descriptions[key]?.let { return it }
            // A code with a failure-type suffix falls back to its base code.
            val base = key.substringBefore('-')
            return descriptions[base] ?: ""
        }
    }
}
