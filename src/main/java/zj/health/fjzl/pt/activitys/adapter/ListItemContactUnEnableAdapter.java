/*
 * Lists contacts under sticky letter headers and filters them by name text. Without a search,
 * getHeaderId groups rows by the first letter of name_letter, and each header shows that letter or
 * a department name. Once a non-empty search text is published, every row shares header 0 and the
 * header shows the search text. ContactLetterFilter copies the full list into mOriginalValues on
 * its first run and always filters from that copy. publishResults then swaps in the result list
 * and sets the search state that the header methods read.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.db.ContactDB;

public class ListItemContactUnEnableAdapter extends FactoryAdapter<ContactDB> implements StickyListHeadersAdapter,
																				  Filterable
{
	/**
	 * Guards the copies of mOriginalValues, because Android runs performFiltering on a worker
	 * thread.
	 */
	private final Object mLock = new Object();
	private       ContactLetterFilter mFilter;
	/**
	 * The full list, taken from items on the first filter run. Later filters always start from it,
	 * so changes made to items after that run never reach the filter.
	 */
	private       ArrayList<ContactDB> mOriginalValues;
	/**
	 * Static, so the last search text is shared by every instance and outlives the adapter.
	 */
	private static CharSequence        sreachText;
	/**
	 * True while a non-empty search text is applied; it switches all rows to the single
	 * search-text header.
	 */
	private        boolean             disShow;

	public ListItemContactUnEnableAdapter(Context context, List<ContactDB> contacts)
	{
		super(context, contacts);
	}

	/**
	 * Returns false for every position, so no row takes clicks or selection.
	 */
	@Override
	public boolean isEnabled(int position)
	{
		return false;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent)
	{
		HeaderViewHolder holder;
		// Reuses convertView and the holder kept in its tag, and inflates a new header only when
		// no view is given.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
			holder = (HeaderViewHolder) convertView.getTag();
		if (disShow)
			holder.set(sreachText);
		else
			holder.init(getItem(position));
		return convertView;
	}

	@Override
	public long getHeaderId(int position)
	{
		// While a search is applied, every row returns 0, so one header covers the whole result.
		if (disShow)
			return 0;
		final ContactDB item = getItem(position);
		// Header ids are character codes. A name_letter of "Li" gives 'L', which is 76, and an
		// empty or null one gives '#', which is 35, so rows with the same first character share a
		// header.
		return TextUtils.isEmpty(item.name_letter) ? '#' : item.name_letter.charAt(0);
	}

	@Override
	public Filter getFilter()
	{
		if (mFilter == null)
			mFilter = new ContactLetterFilter();
		return mFilter;
	}

	@SuppressLint("DefaultLocale")
	private class ContactLetterFilter extends Filter
	{
		@Override
		protected FilterResults performFiltering(CharSequence prefix)
		{
			final FilterResults results = new FilterResults();
			// Only the first run copies items; the lock keeps that copy apart from the reads
			// below.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<>(items);
				}
			}
			// A null or empty text returns a copy of the whole list.
			if (prefix == null || prefix.length() == 0) {
				final ArrayList<ContactDB> list;
				synchronized (mLock) {
					list = new ArrayList<>(mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			}
			else {
				// Matching ignores case using the default locale and looks for the text anywhere
				// in the name. A contact is kept only if its resid is also 0, so "an" keeps both
				// "Zhang" and "Anna" when each has resid 0.
				final String prefixString = prefix.toString().toLowerCase();
				final ArrayList<ContactDB> values;
				synchronized (mLock) {
					values = new ArrayList<>(mOriginalValues);
				}
				final int count = values.size();
				final ArrayList<ContactDB> newValues = new ArrayList<>();
				for (int i = 0; i < count; i++) {
					final ContactDB value = values.get(i);
					final String valueText = value.name.toLowerCase();
					if (valueText.contains(prefixString) && value.resid == 0)
						newValues.add(value);
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results)
		{
			// Both values are set before notifying, so the redraw reads the new header mode.
			sreachText = constraint;
			disShow = constraint != null && constraint.length() > 0;
			items = (List<ContactDB>) results.values;
			// An empty result calls notifyDataSetInvalidated instead of notifyDataSetChanged.
			if (results.count > 0)
				notifyDataSetChanged();
			else
				notifyDataSetInvalidated();
		}
	}

	static class HeaderViewHolder
	{
		@InjectView(R.id.list_title)
		TextView text;

		public HeaderViewHolder(View v)
		{
			BK.inject(this, v);
		}

		public void set(CharSequence t)
		{
			text.setText(t);
		}

		public void init(ContactDB contact)
		{
			// Contacts of type 0 show the first letter of name_letter, or "#" when it is empty;
			// other types show dapt_name.
			text.setText(contact.getType() == 0 ? TextUtils.isEmpty(contact.name_letter) ? "#" : String.valueOf(contact
					.name_letter.charAt(0)) : contact.dapt_name);
		}
	}

	static class ViewHolder implements ViewHolderFactory<ContactDB>
	{
		@InjectView(R.id.list_item_contact_photo)
		NetworkedCacheableImageView photo;
		@InjectView(R.id.list_item_contact_name)
		TextView name;
		@InjectView(R.id.list_item_contact_dept)
		TextView dept;

		public ViewHolder(View v)
		{
			BK.inject(this, v);
		}

		@Override
		public void init(ContactDB item, int position, FactoryAdapter<ContactDB> factoryAdapter)
		{
			this.name.setText(item.name);
			// A department name made only of blanks shows the dept_empty text instead.
			if (item.dapt_name.trim().length() > 0)
				this.dept.setText(item.dapt_name);
			else
				this.dept.setText(R.string.dept_empty);
			// Loads item.photo at a target size of 60 by 60, showing ico_user_photo_60 until the
			// image arrives.
			this.photo.loadImage(item.photo, new PicassoBitmapOptions(this.photo).placeholder(R.drawable
							.ico_user_photo_60).setTargetHeight(60)
																				 .setTargetWidth(60), null);
		}
	}

	@Override
	protected ViewHolderFactory<ContactDB> createFactory(View view)
	{
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.list_item_contact_3;
	}
}
