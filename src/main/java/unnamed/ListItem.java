package unnamed;

/**
 * One card of the maintenance task list (TaskUtils.loadTaskCards, MultiTypeAdapter kind 1): the
 * operation (title), its content (subtitle), the details shown when expanded (description), the
 * list and repeat icons, the task_base row _id ("" for the "no records" card) and the card
 * background (red when overdue, orange when due soon). key (the de-duplication key) and taskName
 * (the task the edit dialog opens) are the row id; text (the delete question) is the title.
 */
public final class ListItem {
    public final String title;
    public final String subtitle;
    public final String description;
    public int listImageRes;
    public final int repeatImageRes;
    public final String id;
    public int backgroundRes;
    public boolean expanded;
    public final String key;
    public final String taskName;
    public final String text;

    public ListItem(String title, String subtitle, String description, int listImageRes, int repeatImageRes,
            String id, int backgroundRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.listImageRes = listImageRes;
        this.repeatImageRes = repeatImageRes;
        this.id = id;
        this.backgroundRes = backgroundRes;
        this.key = id;
        this.taskName = id;
        this.text = title;
    }
}
