/*
 * Shows a fixed, built-in list of rescue drugs that the user can narrow by typing and open in
 * DrugDetailActivity. onCreate fills listData from the embedded JSON, wraps it in
 * ListItemDrugClassListAdapter and sets the list's click handler. Every edit in input runs the
 * adapter's Filter on the typed text. The list itself is never requested over the network, since
 * it comes from rescueString.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;

import butterknife.InjectView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class DrugRescueList extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    private ArrayList<DrugClassModel> listData;

    /**
     * JSON array of objects carrying only "id" and "name"; with no "relation_id" key, each parsed
     * DrugClassModel keeps relationId 0. The string is parsed again on every onCreate.
     */
    private static String rescueString = "[{\"id\":50,\"name\":\"\u80be\u4e0a\u817a\u7d20\"}, {\"id\":89376,\"name\":\"\u91cd\u9152\u77f3\u9178\u53bb\u7532\u80be\u4e0a\u817a\u7d20\"}, {\"id\":2528,\"name\":\"\u5f02\u4e19\u80be\u4e0a\u817a\u7d20\"}, {\"id\":1572,\"name\":\"\u591a\u5df4\u915a\u4e01\u80fa\"}, {\"id\":1531,\"name\":\"\u591a\u5df4\u80fa\"}, {\"id\":54601,\"name\":\"\u95f4\u7f9f\u80fa\"}, {\"id\":54483,\"name\":\"\u897f\u5730\u5170\"}, {\"id\":217,\"name\":\"\u80fa\u7898\u916e\"}, {\"id\":3446,\"name\":\"\u5229\u591a\u5361\u56e0\"}, {\"id\":54233,\"name\":\"\u5f02\u640f\u5b9a\"}, {\"id\":5368,\"name\":\"\u785d\u666e\u94a0\"}, {\"id\":1387,\"name\":\"\u785d\u9178\u7518\u6cb9\"}, {\"id\":3699,\"name\":\"\u786b\u9178\u9541\"}, {\"id\":54747,\"name\":\"\u78b3\u9178\u6c22\u94a0\"}, {\"id\":52050,\"name\":\"\u7532\u5f3a\u9f99\"}, {\"id\":52103,\"name\":\"\u827e\u53f8\u6d1b\u5c14\"}, {\"id\":1995,\"name\":\"\u544b\u585e\u7c73\"}, {\"id\":526,\"name\":\"\u963f\u6258\u54c1\"}, {\"id\":87982,\"name\":\"\u9499\u5242\"}, {\"id\":3548,\"name\":\"\u6d1b\u8d1d\u6797\"}, {\"id\":4098,\"name\":\"\u5c3c\u53ef\u5239\u7c73\"}, {\"id\":3758,\"name\":\"\u7518\u9732\u9187\"}, {\"id\":89224,\"name\":\"\u785d\u9178\u5f02\u5c71\u68a8\u916f\"}, {\"id\":6862,\"name\":\"\u4e4c\u62c9\u5730\u5c14\"}, {\"id\":53812,\"name\":\"\u5730\u897f\u6cee\"}, {\"id\":4471,\"name\":\"\u6c2f\u5316\u94be\"}, {\"id\":89228,\"name\":\"\u6c28\u8336\u78b1 \"}, {\"id\":50179,\"name\":\"\u4e19\u620a\u9178\u94a0\"}, {\"id\":88211,\"name\":\"\u6c22\u5316\u53ef\u7684\u677e\"}]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list);

        AppContext.getAppContext().getHttpClient().updateDebug("https://hospital-api.example/api/exec.htm");
        AppContext.getAppContext().getHttpClient().changeMode = false;

        BK.inject(this);
        new HeaderView(this).setTitle(R.string.drug_class_2);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.drug_search_tip);
        // input and list_view are used from here on, so they must already be assigned by the
        // injection call above.
        input.addTextChangedListener(textWatcher);

        // getData must run before the adapter is built, because the adapter is given listData; if
        // parsing fails, listData is still the empty list created at the start of getData.
        getData();

        adapter = new ListItemDrugClassListAdapter(DrugRescueList.this, listData);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The model is taken from the adapter at the clicked position, and its id and name
                // go to DrugDetailActivity as the "id" and "name" extras.
                final DrugClassModel model = adapter.getItem(arg2);
                Intent intent = new Intent(DrugRescueList.this, DrugDetailActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("name", model.name);
                startActivity(intent);
            }
        });
    }

    /**
     * Created in onCreate and shared with textWatcher, which asks it for its Filter on every edit.
     */
    private ListItemDrugClassListAdapter adapter;

    @InjectView(R.id.search_edit)
    EditText input;
    @InjectView(R.id.list_view)
    ListView list_view;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the whole current text, not just the change. Android's Filter does its
            // filtering off the UI thread and delivers the result afterwards, so the list updates
            // asynchronously.
            final Filter filter = adapter.getFilter();
            filter.filter(s);
        }
    };

    private ArrayList<DrugClassModel> getData() {
        // listData is replaced before parsing, so a JSONException leaves it empty while the method
        // returns null; onCreate ignores the return value and uses the field.
        listData = new ArrayList<DrugClassModel>();
        JSONArray listArray;
        try {
            listArray = new JSONArray(rescueString);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        int len = listArray.length();
        for (int i = 0; i < len; i++) {
            listData.add(new DrugClassModel(listArray.optJSONObject(i)));
        }
        return listData;
    }

    @Override
    public void search(String keyword) {
    }

    @Override
    public boolean verify(String toString) {
        return false;
    }
}
