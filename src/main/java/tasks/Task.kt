package tasks

/** A named unit of work; applySettings runs it once and returns the delay until the next run, or -1 for none. */
abstract class Task(val name: String, val cancelable: Boolean) {
    abstract fun applySettings(): Long
}
