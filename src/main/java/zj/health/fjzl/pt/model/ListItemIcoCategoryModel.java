/*
 * A list entry holding text, an int id and an icon drawable. No constructor sets the id or the
 * icon.
 */
package zj.health.fjzl.pt.model;

import android.graphics.drawable.Drawable;

public class ListItemIcoCategoryModel {
    public String text;
    public int id;
    public Drawable ico;

    public ListItemIcoCategoryModel() {

    }

    public ListItemIcoCategoryModel(String text) {
        this.text = text;
    }
}
