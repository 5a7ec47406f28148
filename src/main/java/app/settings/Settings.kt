package app.settings

/** HTTP/2 settings: a value for each setting id (0 to 9) that has been set. */
class Settings {
    private var set = 0
    private val values = IntArray(COUNT)

    fun isSet(id: Int): Boolean = set and (1 shl id) != 0

    operator fun get(id: Int): Int = values[id]

    /** Sets id to value; ids outside 0 to 9 are ignored, as HTTP/2 says unknown settings are. */
    operator fun set(id: Int, value: Int): Settings {
        if (id in 0 until COUNT) {
            set = set or (1 shl id)
            values[id] = value
        }
        return this
    }

    /** Takes every setting that other has set. */
    fun merge(other: Settings) {
        for (id in 0 until COUNT) if (other.isSet(id)) set(id, other[id])
    }

    companion object {
        const val COUNT = 10
    }
}
