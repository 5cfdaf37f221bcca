/*
 * Shows the members of one notice list, identified by id, and offers group actions from an options
 * panel that can be shown and hidden. onCreate fetches the members through NoticeUserListTask, and
 * onLoadFinish fills the items list that backs the adapter; sms and message later read that list
 * to build their recipients. A rename keeps the proposed name in tempName until success applies
 * it. The add-user and delete-user screens return through onActivityResult, which reloads the
 * list, and deleting the list hands off to NoticeListActivity.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListDeleteTask;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListMemberMessageTask;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListMemberSmsTask;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListUpdateNameTask;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.util.ActivityUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.dialog.EditDialog;

public class NoticeListUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>> implements
        EditDialog.OnDialogEditListener {
    private HeaderView header;

    /**
     * These three extras identify the list: id goes with every request, position is passed on to
     * child screens and to the list adapter, and name is the header title.
     */
    @InjectExtra("name")
    String name;
    @InjectExtra("id")
    long id;
    @InjectExtra("position")
    int position;
    /**
     * Holds the name submitted in the edit dialog until the update task reports success; the
     * visible name changes only at that point.
     */
    private String tempName;

    @InjectView(R.id.layout_contact_notice_users_options)
    View view;
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.list_empty_view)
    View empty;
    @InjectView(R.id.list_empty_text)
    TextView emptyview;
    private ListItemContactUnEnableAdapter adapter;
    /**
     * Null until the first load finishes, which is why sms and message check for null before use.
     */
    private ArrayList<ContactDB> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before view injection below, because injection looks up the views
        // inside it.
        setContentView(R.layout.layout_contact_notice_users);
        BI.restoreInstanceState(this, savedInstanceState);
        // Any saved state has already been restored above, and the header takes its title from
        // name.
        header = new HeaderView(this).goneRight(false).setTitle(name).setRightBackgroud(R.drawable.btn_header_more_selector);
        BK.inject(this);
        request();
    }

    private void request() {
        new NoticeUserListTask(this, this).setParams(id).requestIndex();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.header_right_small)
    public void options() {
        // Toggles the options panel: setGone with true hides it when it is visible, and false
        // shows it in every other state.
        if (view.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(view, true);
        } else {
            ViewUtils.setGone(view, false);
        }
    }

    @OnClick(R.id.layout_contact_notice_users_options_view)
    public void close() {
        ViewUtils.setGone(view, true);
    }

    private EditDialog editDialog;

    @OnClick(R.id.contact_update_name)
    public void create() {
        ViewUtils.setGone(view, true);
        // The dialog is built once and reused. Each time it opens it is prefilled with the current
        // name, and this activity is its listener, so text and valid below handle the result.
        if (editDialog == null) {
            editDialog = new EditDialog(this);
            editDialog.setTitle(R.string.contact_notice_add);
            editDialog.setDialogEditListener(this);
            editDialog.setEmptyToast(R.string.contact_notice_edit_empty);
            editDialog.setValidText(R.string.contact_notice_edit_valid);
        }
        editDialog.setText(name);
        editDialog.show();
    }

    @OnClick(R.id.contact_delete_group)
    public void delete() {
        ViewUtils.setGone(view, true);
        new NoticeListDeleteTask(this, this).setParams(id).requestIndex();
    }

    @OnClick(R.id.contact_add_user)
    public void add() {
        ViewUtils.setGone(view, true);
        Intent intent = new Intent(this, NoticeListAddUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        // Request code 1001 pairs with onActivityResult, which reloads the members only when the
        // child screen answers with result code 1002.
        startActivityForResult(intent, 1001);
    }

    @OnClick(R.id.contact_delete_user)
    public void deleteUser() {
        ViewUtils.setGone(view, true);
        Intent intent = new Intent(this, NoticeListDeleteUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        startActivityForResult(intent, 1001);
    }

    private EditDialog smsSend;

    @OnClick(R.id.contact_send_sms)
    public void sms() {
        // Catches both a list that has not loaded yet (null) and a list with no members, before
        // any dialog appears.
        if (items == null || items.isEmpty()) {
            Toaster.show(this, R.string.contact_group_user_empty);
            return;
        }
        if (smsSend == null) {
            smsSend = new EditDialog(this);
            smsSend.setTitle(R.string.contact_group_send_title);
            // This anonymous listener accepts any text and forwards it to sendS, so the rename
            // length rule in valid does not apply to this dialog.
            smsSend.setDialogEditListener(new EditDialog.OnDialogEditListener() {
                @Override
                public boolean valid(String text) {
                    return true;
                }

                @Override
                public void text(EditDialog dialog, String text) {
                    sendS(text);
                }
            });
            smsSend.setMin();
            smsSend.setHint(R.string.contact_group_send_sms_tip);
            smsSend.setEmptyToast(R.string.contact_group_send_sms_tip);
            smsSend.setValidText(R.string.contact_group_send_sms_tip);
        }
        smsSend.setText(null);
        smsSend.show();
    }

    public void sendS(String content) {
        // Only the SMS path sets the global NewsNeedUpdate flag; sendM leaves it unchanged.
        AppContext.NewsNeedUpdate = true;
        new NoticeListMemberSmsTask(this, this).setParams(listS(), content).requestIndex();
    }

    private JSONArray listM() {
        // Builds a flat array of member ids, one per loaded item in list order; for two members
        // with ids 7 and 9 the result is [7,9].
        JSONArray list = new JSONArray();
        int count = items.size();
        for (int i = 0; i < count; i++) {
            list.put(items.get(i).id);
        }
        return list;
    }

    public void sendM(String content) {
        new NoticeListMemberMessageTask(this, this).setParams(listM(), content).requestIndex();
    }

    private JSONArray listS() {
        // Each member becomes an object with user_id and user_phone. If put fails, the exception
        // is printed and the possibly partial object is still added, so the array length always
        // equals items.size().
        JSONArray list = new JSONArray();
        int count = items.size();
        for (int i = 0; i < count; i++) {
            JSONObject obj = new JSONObject();
            ContactDB item = items.get(i);
            try {
                obj.put("user_id", item.user_id);
                obj.put("user_phone", item.user_phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            list.put(obj);
        }
        return list;
    }

    private EditDialog messageSend;

    @OnClick(R.id.contact_send_message)
    public void message() {
        if (items == null || items.isEmpty()) {
            Toaster.show(this, R.string.contact_group_user_empty);
            return;
        }
        if (messageSend == null) {
            messageSend = new EditDialog(this);
            messageSend.setTitle(R.string.contact_group_send_title);
            messageSend.setDialogEditListener(new EditDialog.OnDialogEditListener() {
                @Override
                public boolean valid(String text) {
                    return true;
                }

                @Override
                public void text(EditDialog dialog, String text) {
                    sendM(text);
                }
            });
            messageSend.setMin();
            messageSend.setHint(R.string.contact_group_send_message_tip);
            messageSend.setEmptyToast(R.string.contact_group_send_message_tip);
            messageSend.setValidText(R.string.contact_group_send_message_tip);
        }
        messageSend.setText(null);
        messageSend.show();
    }

    @Override
    protected int loadResId() {
        return R.id.ico_pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }


    @Override
    public void show() {
        super.show();
        // Once the base class has shown the content, the empty placeholder is hidden.
        ViewUtils.setGone(empty, true);
    }


    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
    }


    @Override
    public void onLoadFinish(ArrayList<ListItemContactModel> t) {
        // The adapter is created once around items. Later loads clear and refill that same list
        // object, so after notifyDataSetChanged the adapter shows the new data without being
        // rebuilt.
        if (adapter == null) {
            items = new ArrayList<>();
            adapter = new ListItemContactUnEnableAdapter(this, items);
            listview.setAdapter(adapter);
        }
        items.clear();
        items.addAll(t);
        adapter.notifyDataSetChanged();
    }

    public void success() {
        // Static fields on ListItemContactNoticeAdapter carry the new name and this list's
        // position to that adapter, and the header is updated to match.
        ListItemContactNoticeAdapter.position = position;
        ListItemContactNoticeAdapter.name = tempName;
        name = tempName;
        header.setTitle(name);
    }

    public void deleteSuccess() {
        ActivityUtils.startActivity(this, NoticeListActivity.class, new ActivityUtils.OnIntentPutListener() {

            @Override
            public void put(Intent intent) {
                intent.putExtra("position", position);
            }
        });
    }

    @Override
    public void text(EditDialog dialog, String text) {
        // The new name is kept aside and sent together with id; name and the header change only in
        // success.
        tempName = text;
        new NoticeListUpdateNameTask(this, this).setParams(id, text).requestIndex();
    }

    @Override
    public boolean valid(String text) {
        // Accepts names shorter than 15 characters: a 14-character name passes and a 15-character
        // name is rejected.
        return text.length() < 15;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the member screens' request code with result 1002 triggers a reload; every other
        // result goes to the base class.
        if (requestCode == 1001 && resultCode == 1002) {
            request();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
