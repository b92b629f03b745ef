package unnamed

/**
 * Which stored task TaskEditFragment2 edits: its row id as text; empty for a new task.
 */
object EditorState {
    @JvmField
    var editIndex: String = ""
}
