/*
 * Task whose applySettings passes its settings to the session to apply and acknowledge, returning
 * -1.
 */
package app.settings

import tasks.Task

class SettingsUpdateTask(name: String, val session:SettingsStore.Session, val settings:Settings) : Task(name, true) {
	val ackOnly:Boolean = false
	override fun applySettings():Long{
		session.applyAndAckSettings(ackOnly, settings)
		return -1
	}
}
