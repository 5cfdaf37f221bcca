/*
 * A text-only category entry whose FactoryAdapter key is its text, so a null text gives a null
 * key.
 */
package zj.health.fjzl.pt.model;

import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemTextCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {
    public String text;

    public ListItemTextCategoryModel() {

    }

    public ListItemTextCategoryModel(String text) {
        this.text = text;
    }

    @Override
    public String getKey() {
        return text;
    }
}
