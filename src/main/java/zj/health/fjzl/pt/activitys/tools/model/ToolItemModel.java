package zj.health.fjzl.pt.activitys.tools.model;

/**
 * One entry of the tool list read from a &lt;main id= name= type=&gt; tag: type 0 is a section
 * title, any other type a tool that opens by its id.
 */
public class ToolItemModel {
    public int id;
    public String name;
    public int type;

    public ToolItemModel(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
