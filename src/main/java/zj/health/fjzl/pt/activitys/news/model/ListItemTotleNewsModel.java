/*
 * One row of a combined news list. The fields start as empty strings and zeros, so a row only
 * partly filled still shows no nulls.
 */
package zj.health.fjzl.pt.activitys.news.model;

import android.text.SpannableString;

import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;

public class ListItemTotleNewsModel implements MultiTypeViewTypeListener {
    public int resId;
    public String title;
    public int count = 0;
    public SpannableString content = new SpannableString("");
    public String date = "";
    public long target = 0;
    public String photo_path = "";
    public String type = "";
    public String sys_type = "";
    public long id = 0;                         // id

    @Override
    public int getType() {
        // A row whose resId is 0 gets view type 0 and any other resId gets type 1, so setting an
        // icon resource changes the layout used.
        return resId == 0 ? 0 : 1;
    }
}
