/*
 * Builds the tool menu from an XML resource and opens a tool screen when an item is tapped.
 * parsePoly turns each "main" element of the resource into a ToolItemModel. onCreate stores that
 * list in list1 and then hands it to a ToolAdapter-backed ListView. The click listener uses the id
 * of the tapped model to pick the target activity, and for some ids it adds an int extra under the
 * key "tpye".
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.tools.adapter.ToolAdapter;
import zj.health.fjzl.pt.activitys.tools.model.ToolItemModel;
import zj.health.fjzl.pt.base.BaseActivity;

public class ToolMainActivity extends BaseActivity {

    /**
     * Starts empty and is replaced in onCreate by the parsed list. The adapter and the click
     * listener both read this same list, so rows and click targets stay in step.
     */
    ArrayList<ToolItemModel> list1 = new ArrayList<ToolItemModel>();

    /**
     * Static and free of activity state, so any Context with the resource can call it. It returns
     * a new list in document order and never returns null; on a parse or I/O error it returns
     * whatever was collected before the failure.
     */
    public static ArrayList<ToolItemModel> parsePoly(Context c, int resid) {
        ArrayList<ToolItemModel> mAreaList = new ArrayList<ToolItemModel>();
        XmlResourceParser parser = null;
        try {
            parser = c.getResources().getXml(resid);
            // Walks pull-parser events until END_DOCUMENT. Only START_TAG events are inspected, so
            // text, end tags and other elements are skipped.
            for (int next = parser.next(); next != XmlResourceParser.END_DOCUMENT; next = parser.next()) {
                if (next == XmlResourceParser.START_TAG) {
                    String element = parser.getName();
                    // Only elements named exactly "main" become items; an element of another name
                    // adds nothing, even if it has the same attributes.
                    if (element.equals("main")) {
                        // A missing or unparsable id or type becomes -1. A missing name becomes
                        // null. For example, <main name="x"/> yields id -1, name "x", type -1, and
                        // that row does nothing when tapped because -1 hits the default case.
                        int id = parser.getAttributeIntValue(null, "id", -1);
                        String name = parser.getAttributeValue(null, "name");
                        int type = parser.getAttributeIntValue(null, "type", -1);
                        mAreaList.add(new ToolItemModel(id, name, type));
                    }
                }
            }
        }
        catch (XmlPullParserException e) {
            // Errors are only printed, not rethrown, so the screen still opens with a partial or
            // empty list.
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // The close runs on success and on error. The null check covers the case where getXml
            // itself threw before parser was set.
            if (parser != null) {
                parser.close();
            }
        }
        return mAreaList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview_no_search);
        new HeaderView(this).setTitle(R.string.user_info_tool);
        // Parsing must finish before initListView, because the adapter is built from list1 and
        // would otherwise get the empty initial list.
        list1 = parsePoly(this, R.xml.arrays);
        initListView();
    }

    private void initListView() {

        // The adapter and the listener get the same list1 instance, so the position passed to
        // onItemClick indexes the row that was drawn.
        ToolAdapter adapter = new ToolAdapter(ToolMainActivity.this, list1);
        ListView list = (ListView) findViewById(R.id.list_view);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Dispatch uses the item's id attribute, not its row position, so the XML entries
                // can be reordered as long as each keeps its id. The type attribute is parsed but
                // not read here.
                switch (list1.get(position).id) {
                    case 0:
                        Intent i_BMP = new Intent(ToolMainActivity.this, ToolBMP.class);
                        startActivity(i_BMP);
                        break;
                    case 1:
                        Intent i_BMPpeople = new Intent(ToolMainActivity.this, ToolBMPPeople.class);
                        startActivity(i_BMPpeople);
                        break;
                    case 2:
                        Intent i_Na = new Intent(ToolMainActivity.this, ToolNa.class);
                        startActivity(i_Na);
                        break;
                    case 3:
                        Intent i_India = new Intent(ToolMainActivity.this, ToolGestationaWeeks.class);
                        startActivity(i_India);
                        break;
                    case 4:
                        Intent i_Do = new Intent(ToolMainActivity.this, ToolXuJiNongDu.class);
                        startActivity(i_Do);
                        break;
                    case 5:
                        Intent i_acid_base = new Intent(ToolMainActivity.this, ToolJiSuHuanSuan.class);
                        startActivity(i_acid_base);
                        break;
                    case 6:
                        Intent i_septic = new Intent(ToolMainActivity.this, ToolShenshuai.class);
                        startActivity(i_septic);
                        break;
                    case 7:
                        Intent i_shengsk = new Intent(ToolMainActivity.this, ToolYunFu.class);
                        startActivity(i_shengsk);
                        break;
                    case 8:
                        Intent i_bfzg = new Intent(ToolMainActivity.this, ToolFuBu.class);
                        startActivity(i_bfzg);
                        break;
                    case 9:
                        Intent i_xiaxiaohua = new Intent(ToolMainActivity.this, ToolXiaXiaohua.class);
                        startActivity(i_xiaxiaohua);
                        break;
                    case 10:
                        Intent i_shuye = new Intent(ToolMainActivity.this, ToolShuye.class);
                        startActivity(i_shuye);
                        break;
                    case 11:
                        Intent i_jcxh = new Intent(ToolMainActivity.this, ToolJichunenghao.class);
                        startActivity(i_jcxh);
                        break;
                    // Ids 12, 13, 17 to 24, 26 and 27 all open ToolMeibo, told apart only by the
                    // "tpye" extra, which runs from 1 to 12 in that id order. For example, id 17
                    // sends 3 and id 26 sends 11. A new ToolMeibo entry needs a value the target
                    // handles.
                    case 12:
                        Intent i_danggui_nan = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        // The key is the literal string "tpye", and the target activity must read
                        // this same string to see the value.
                        i_danggui_nan.putExtra("tpye", 1);
                        startActivity(i_danggui_nan);
                        break;
                    case 13:
                        Intent i_danggui_nv = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_danggui_nv.putExtra("tpye", 2);
                        startActivity(i_danggui_nv);
                        break;
                    case 14:
                        Intent i_zuoxinshi = new Intent(ToolMainActivity.this, ToolZuoxinshi.class);
                        startActivity(i_zuoxinshi);
                        break;
                    // Ids 15 and 28 to 33 open ToolFeishunying with "tpye" values 1 to 7 in that
                    // order, so id 15 sends 1 and id 33 sends 7.
                    case 15:
                        Intent i_feishunying_nan = new Intent(ToolMainActivity.this, ToolFeishunying.class);
                        i_feishunying_nan.putExtra("tpye", 1);
                        startActivity(i_feishunying_nan);
                        break;
                    case 16:
                        Intent i_xuejiang = new Intent(ToolMainActivity.this, ToolXuejiang.class);
                        startActivity(i_xuejiang);
                        break;
                    case 17:
                        Intent i_shuzhuang = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_shuzhuang.putExtra("tpye", 3);
                        startActivity(i_shuzhuang);
                        break;
                    case 18:
                        Intent i_erding = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_erding.putExtra("tpye", 4);
                        startActivity(i_erding);
                        break;
                    case 19:
                        Intent i_chexing = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_chexing.putExtra("tpye", 5);
                        startActivity(i_chexing);
                        break;
                    case 20:
                        Intent i_baoxin = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_baoxin.putExtra("tpye", 6);
                        startActivity(i_baoxin);
                        break;
                    case 21:
                        Intent i_zhongsheng = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_zhongsheng.putExtra("tpye", 7);
                        startActivity(i_zhongsheng);
                        break;
                    case 22:
                        Intent i_diswen = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_diswen.putExtra("tpye", 8);
                        startActivity(i_diswen);
                        break;
                    case 23:
                        Intent i_fframfen = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_fframfen.putExtra("tpye", 9);
                        startActivity(i_fframfen);
                        break;
                    case 24:
                        Intent i_hawganlin = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_hawganlin.putExtra("tpye", 10);
                        startActivity(i_hawganlin);
                        break;
                    case 25:
                        Intent i_xiaoer = new Intent(ToolMainActivity.this, ToolXiaoer.class);
                        startActivity(i_xiaoer);
                        break;
                    case 26:
                        Intent i_siwanggl = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_siwanggl.putExtra("tpye", 11);
                        startActivity(i_siwanggl);
                        break;
                    case 27:
                        Intent i_zhoushuxing = new Intent(ToolMainActivity.this, ToolMeibo.class);
                        i_zhoushuxing.putExtra("tpye", 12);
                        startActivity(i_zhoushuxing);
                        break;
                    case 28:
                        Intent i_pomingshu = new Intent(ToolMainActivity.this, ToolFeishunying.class);
                        i_pomingshu.putExtra("tpye", 2);
                        startActivity(i_pomingshu);
                        break;
                    case 29:
                        Intent i_hanttou = new Intent(ToolMainActivity.this, ToolFeishunying.class);
                        i_hanttou.putExtra("tpye", 3);
                        startActivity(i_hanttou);
                        break;
                    case 30:
                        Intent i_fx = new Intent(ToolMainActivity.this, ToolFeishunying.class);
                        i_fx.putExtra("tpye", 4);
                        startActivity(i_fx);
                        break;
                    case 31:
                        Intent i_zhikong = new Intent(ToolMainActivity.this, ToolFeishunying.class);
                        i_zhikong.putExtra("tpye", 5);
                        startActivity(i_zhikong);
                        break;
                    case 32:
                        Intent i_maofeng = new Intent(ToolMainActivity.this, ToolFeishunying.class);
                        i_maofeng.putExtra("tpye", 6);
                        startActivity(i_maofeng);
                        break;
                    case 33:
                        Intent i_bfgzh = new Intent(ToolMainActivity.this, ToolFeishunying.class);
                        i_bfgzh.putExtra("tpye", 7);
                        startActivity(i_bfgzh);
                        break;
                    // Ids 34 and 35 share ToolDina and differ only in the "tpye" extra, 1 and 2.
                    case 34:
                        Intent i_dina_nan = new Intent(ToolMainActivity.this, ToolDina.class);
                        i_dina_nan.putExtra("tpye", 1);
                        startActivity(i_dina_nan);
                        break;
                    case 35:
                        Intent i_dina_nv = new Intent(ToolMainActivity.this, ToolDina.class);
                        i_dina_nv.putExtra("tpye", 2);
                        startActivity(i_dina_nv);
                        break;
                    // From here on, each id opens its own activity with no extras.
                    case 36:
                        Intent i_ertong = new Intent(ToolMainActivity.this, ToolErtong.class);
                        startActivity(i_ertong);
                        break;
                    case 37:
                        Intent i_ernlingertong = new Intent(ToolMainActivity.this, ToolErtongjichu.class);
                        startActivity(i_ernlingertong);
                        break;
                    case 38:
                        Intent i_xinfan = new Intent(ToolMainActivity.this, ToolXinFan.class);
                        startActivity(i_xinfan);
                        break;
                    case 39:
                        Intent i_tanghua = new Intent(ToolMainActivity.this, ToolTanghua.class);
                        startActivity(i_tanghua);
                        break;
                    case 40:
                        Intent i_chuangshang = new Intent(ToolMainActivity.this, ToolChuangshang.class);
                        startActivity(i_chuangshang);
                        break;
                    case 41:
                        Intent i_yidao = new Intent(ToolMainActivity.this, ToolYidao.class);
                        startActivity(i_yidao);
                        break;
                    case 42:
                        Intent i_ganyinghua = new Intent(ToolMainActivity.this, ToolGanyinghua.class);
                        startActivity(i_ganyinghua);
                        break;
                    case 43:
                        Intent i_gwgf = new Intent(ToolMainActivity.this, ToolShaoShang.class);
                        startActivity(i_gwgf);
                        break;
                    // Any id not listed, including the -1 that parsePoly gives for a missing id,
                    // is ignored and the tap has no effect.
                    default:
                        break;
                }
            }
        });
    }
}
