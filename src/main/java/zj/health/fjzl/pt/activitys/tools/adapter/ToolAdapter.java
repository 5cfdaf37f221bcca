/*
 * Feeds a list of ToolItemModel entries to a list view, drawing entries of type 0 as section
 * headers and all others as plain text rows, each showing the entry's name.
 */
package zj.health.fjzl.pt.activitys.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.tools.model.ToolItemModel;

public class ToolAdapter extends BaseAdapter {
    private Context context = null;
    private List<ToolItemModel> list = null;
    
    public ToolAdapter(Context c,List<ToolItemModel> list) {
	context = c;
	this.list = list;
    }
    
    @Override
    public int getCount() {
	return list.size();
    }

    @Override
    public Object getItem(int position) {
	return list.get(position);
    }

    @Override
    public long getItemId(int position) {
	// The position doubles as the id, so an id matches the same item only while the list is
	// unchanged.
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	// A new row is inflated on every call instead of reusing convertView, so a header layout is
	// never handed to a text item or the reverse.
	if(list.get(position).type == 0) {
		convertView = LayoutInflater.from(context).inflate(R.layout.list_item_sticky_header, null);	
		TextView text1=(TextView)convertView.findViewById(R.id.list_title);
		text1.setText(list.get(position).name);
	}else {
		convertView = LayoutInflater.from(context).inflate(R.layout.list_item_single_text, null);
		TextView text1=(TextView)convertView.findViewById(R.id.list_text);
		text1.setText(list.get(position).name);
	}
	return convertView;
    }
}
