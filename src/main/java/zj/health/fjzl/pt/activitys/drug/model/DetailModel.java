/*
 * A drug detail row: type selects the row kind, and getContent renders text as HTML.
 */
package zj.health.fjzl.pt.activitys.drug.model;

import android.text.Html;
import android.text.Spanned;

import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;

public class DetailModel implements MultiTypeViewTypeListener {
	public String text;
	public int type;
	public int contentType;
	public Spanned htmlText;

	public Spanned getContent() {

		// Cached after the first call, so later changes to text are not reflected.
		if (htmlText == null) {
			htmlText = Html.fromHtml(text);
		}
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
