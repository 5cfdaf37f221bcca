/*
 * Lists check indicators as rows with a name label, a color swatch and a selectable button.
 * createFactory wraps each inflated row in a ViewHolder. init labels the row from check_name and
 * unit, colors the swatch by row position from colorArray, and mirrors is_check in the button's
 * selected state.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemFigureMain;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

/**
 * listItem common is_check list
 */

public class ListItemFigureListAdapter extends FactoryAdapter<ListItemFigureMain>
{
    /**
     * Fifteen color strings in the #rrggbb form that Color.parseColor accepts. The modulus 15 in
     * init matches this length.
     */
    public static String[] colorArray = {"#07dce9", "#2fbf28","#ef5c5b" ,"#e3cd0f" ,
    "#5d41e7" ,"#e543d8", "#e9831f","#3de0b8","#e33d8b","#eeae00",
    "#03a0c7","#964de8","#68c839","#133ffc","#d65d1b"};

    public ListItemFigureListAdapter(final Context context)
    {
        super(context);
    }

    public ListItemFigureListAdapter(final Context context,
                                     final List<ListItemFigureMain> items)
    {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemFigureMain> createFactory(final View view)
    {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.list_item_indicators;
    }

    static class ViewHolder extends
            ViewHolderFactoryAdapter<ListItemFigureMain>
    {
        @InjectView(R.id.list_button)
        Button list_button;
        @InjectView(R.id.list_image)
        ImageView list_image;
        @InjectView(R.id.list_text)
        TextView list_text;

        public ViewHolder(final View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemFigureMain item, int position, FactoryAdapter<ListItemFigureMain> adapter) {

            // The unit is appended in parentheses only when it has non-blank text. Check name
            // "Glucose" with unit "mmol/L" reads "Glucose(mmol/L)", while a unit of only spaces
            // leaves just "Glucose".
            if(item.unit != null && item.unit.trim().length() != 0) {
                list_text.setText(item.check_name + "(" + item.unit + ")");
            } else {
                list_text.setText(item.check_name);
            }

            // Colors repeat every 15 rows: position 17 uses index 2, "#ef5c5b", the same as
            // position 2.
            list_image.setBackgroundColor(Color.parseColor(colorArray[position%15]));
            if(item.is_check) {
                list_button.setSelected(true);
            } else {
                list_button.setSelected(false);
            }
        }
    }
}
