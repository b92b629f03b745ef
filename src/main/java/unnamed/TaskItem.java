package unnamed;

/**
 * One card of the done-tasks list (TaskRecord.buildTaskList, MultiTypeAdapter kind 2): the
 * operation (title), its content (subtitle), the repeat condition shown when expanded
 * (description), the icon and the task_base row _id ("" for the "no records" card). taskName (the
 * task the edit dialog opens) is the row id; time (the delete question) is the title.
 */
public final class TaskItem {
    public final String title;
    public final String subtitle;
    public final String description;
    public final int imageRes;
    public final String id;
    public boolean expanded;
    public final String taskName;
    public final String time;

    public TaskItem(String title, String subtitle, String description, int imageRes, String id) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageRes = imageRes;
        this.id = id;
        this.taskName = id;
        this.time = title;
    }
}
