package app.settings

/** The settings that the peer has sent, and how many of its settings frames were acknowledged. */
class SettingsStore {
    var peerSettings = Settings()
        private set
    var acks = 0
        private set

    inner class Session {
        /** Acknowledges a settings frame; unless ackOnly, its settings are merged into peerSettings first. */
        fun applyAndAckSettings(ackOnly: Boolean, settings: Settings) {
            synchronized(this@SettingsStore) {
                if (!ackOnly) {
                    val merged = Settings()
                    merged.merge(peerSettings)
                    merged.merge(settings)
                    peerSettings = merged
                }
                acks++
            }
        }
    }
}
