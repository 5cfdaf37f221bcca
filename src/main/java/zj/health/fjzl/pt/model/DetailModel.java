/*
 * A typed list row whose text can be shown as HTML.
 */
package zj.health.fjzl.pt.model;

import android.text.Html;
import android.text.Spanned;

import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;

public class DetailModel implements MultiTypeViewTypeListener {

    public int type;
    public String text;
    public Spanned htmlText;
    public int contentType;

    /**
     * Parses text with Html.fromHtml on the first call and caches it, so a later change to text is
     * not shown until htmlText is set back to null.
     */
    public Spanned getContent() {
        if (htmlText == null)
            htmlText = Html.fromHtml(text);
        return htmlText;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getType() {
        return type;
    }
}
