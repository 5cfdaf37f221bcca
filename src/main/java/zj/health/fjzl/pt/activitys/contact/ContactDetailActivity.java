/*
 * Shows one contact's details and lets the user call, text, invite, message, add or delete them.
 * After the layout is set, init() does one of two things: for type 0 it fills the views from the
 * passed ContactDB and requests details through ContactDetailTask; otherwise it requests details
 * by id. The ContactDetailModel result is handled in onLoadFinish, which stores it in model and
 * decides which of the register, send and add/delete buttons apply. The handlers prefer model once
 * it has loaded and fall back to contactmodel before that.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.contact.task.ContactDetailTask;
import zj.health.fjzl.pt.activitys.contact.task.ContactUserAddTask;
import zj.health.fjzl.pt.activitys.contact.task.ContactUserDeleteTask;
import zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ContactDetailModel;
import zj.health.fjzl.pt.services.SyncService;
import zj.health.fjzl.pt.util.BitmapUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.Utils;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.dialog.EditDialog;

public class ContactDetailActivity extends BaseLoadingActivity<ContactDetailModel> implements EditDialog.OnDialogEditListener {

	@InjectView(R.id.contact_detail_login)
	TextView login;
	@InjectView(R.id.contact_detail_name)
	TextView name;
	@InjectView(R.id.contact_detail_dept)
	TextView dept;
	@InjectView(R.id.contact_detail_mobile)
	TextView mobile;
    @InjectView(R.id.contact_detail_tel)
    TextView tel;

	/**
	 * contactmodel is optional as an extra, but init reads it whenever type is 0, so callers
	 * passing type 0 must also pass "contact".
	 */
	@InjectExtra("contact")
	@Optional
	ContactDB contactmodel;
	@InjectExtra("type")
	int type;
	@InjectExtra("id")
	@Optional
	long id;
	
	@InjectView(R.id.contact_detail_mobile_layout)
	View view;
    @InjectView(R.id.contact_detail_photo)
	NetworkedCacheableImageView img;
	@InjectView(R.id.contact_detail_register)
	TextView register;
	@InjectView(R.id.contact_detail_send)
	ImageButton send;
	@InjectView(R.id.contact_detail_add_delete)
	ImageButton andOrdelete;

	private EditDialog editDialog;
	/**
	 * isDelete selects doa's branch: true opens the delete confirmation, false adds the contact.
	 */
	private boolean isDelete;
	private ContactDetailModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contact_detail);
        BK.inject(this);
		BI.restoreInstanceState(this, savedInstanceState);
		init();
	}

    private void init(){
		// Type 0 arrives with a ContactDB, so its fields are shown at once and isDelete starts as
		// true. The request by contactmodel.id then replaces these values.
		if(type == 0){
			login.setText(contactmodel.job_num);
			name.setText(contactmodel.name);
			dept.setText(TextUtils.isEmpty(contactmodel.dapt_name) ? getString(R.string.dept_empty): contactmodel.dapt_name);
			// The mobile line starts as a placeholder, and onLoadFinish fills it only when
			// is_leader is "1".
			mobile.setText(R.string.list_empty);
			tel.setText(contactmodel.user_tel);
			ViewUtils.setGone(andOrdelete, false);
			isDelete = true;
            // The photo is loaded at 80 by 80 and passed through getCircleBitmap; onLoadFinish
            // reloads it at 84 by 84.
            img.loadImage(contactmodel.photo, new PicassoBitmapOptions(img).setTargetHeight(80).setTargetWidth(80).setTransformation(new PicassoBitmapOptions.Transformation() {

                @Override
                public Bitmap transform(Bitmap source) {
                    return BitmapUtils.getCircleBitmap(source);
                }

                @Override
                public String key() {
                    return "_circle";
                }
            }),null);
			new ContactDetailTask(this, this).setParams(contactmodel.id).requestIndex();
		}
		else{
			// Other types look the contact up by the id extra alone, with 1 as a second parameter.
			// Until that load finishes, model and contactmodel may both be null.
			new ContactDetailTask(this, this).setParams(id, 1).requestIndex();
		}
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {		
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@OnClick(R.id.header_left_small)
	public void back(){
		finish();
	}

	@OnClick(R.id.contact_detail_mobile_call)
	public void lcall(){
		// The mobile number is used only when is_leader is "1", matching what onLoadFinish
		// displays. Otherwise, and before loading, a toast is shown instead.
		if(model != null && "1".equals(model.is_leader)){
			Utils.call(this, model.phone);
		}
		else{
			Toaster.show(this, R.string.leader_empty);
		}
	}

	@OnClick(R.id.contact_detail_mobile_sms)
	public void scall(){
		if(model != null && "1".equals(model.is_leader)){
			Utils.sendSms(this, model.phone, null);
		}
		else{
			Toaster.show(this, R.string.leader_empty);
		}
	}

	@OnClick(R.id.contact_detail_tel_call)
	public void ltel(){
		// Before loading, the number comes from contactmodel.user_tel; afterwards model.cornet is
		// used. With neither object present there is nothing to dial.
		if(model == null && contactmodel == null) return;
		Utils.call(this, model == null?contactmodel.user_tel:model.cornet);
	}

	@OnClick(R.id.contact_detail_tel_sms)
	public void stel(){
		if(model == null && contactmodel == null) return;
		Utils.sendSms(this, model == null?contactmodel.user_tel:model.cornet, null);
	}

	@OnClick(R.id.contact_detail_register)
	public void reigster(){
		if(model == null && contactmodel == null) return;
		// Texts the same number that ltel dials, prefilled with the register invitation text.
		Utils.sendSms(this, model == null?contactmodel.user_tel:model.cornet, getString(R.string.contact_user_register));
	}

	@OnClick(R.id.contact_detail_add_delete)
	public void doa(){
		if(isDelete){// 删除
			// The dialog is built only once, so its message keeps the name as it was on first
			// opening: contactmodel.name if model had not loaded yet.
			if(editDialog == null){
				editDialog = new EditDialog(this);
				editDialog.setTitle(R.string.contact_friends_delete_title);
				editDialog.setDialogEditListener(this);
				editDialog.setMessage(getString(R.string.contact_friends_delete, model == null ? contactmodel.name:model.name));
			}
			// Clearing the input each time stops text from an earlier opening from reappearing.
			editDialog.setText(null);
			editDialog.show();
		}
		else{// 添加
			new ContactUserAddTask(this, this).setParams(model == null?contactmodel.id:model.accept_id).requestIndex();
		}
	}
	
	@OnClick(R.id.contact_detail_send)
	public void send(){
		Intent intent = new Intent(this, NewsInstantMessagingTalkActivity.class);
		// The chat screen receives accept_id as "target" and the name as "name", so model must
		// already be loaded here.
		intent.putExtra("target", model.accept_id);
		intent.putExtra("name", model.name);
		startActivity(intent);
	}

    @Override
	public void onLoadFinish(ContactDetailModel t) {
		this.model = t;
		// Contacts opened with type 0 are treated as existing contacts; forcing state "1" selects
		// the delete-and-send branch below.
		if(type == 0){
			// 通讯录的
			model.state = "1";
		}
		
			if("1".equals(t.is_leader)){
				mobile.setText(t.phone);
			}
			else{
				mobile.setText(R.string.leader_empty);
			}
			login.setText(t.job_number);
			name.setText(t.name);
			dept.setText(t.dept_name);
			// This second call overwrites the previous line, substituting the dept_empty text when
			// the department name is empty.
			dept.setText(TextUtils.isEmpty(t.dept_name) ? getString(R.string.dept_empty):t.dept_name);
			tel.setText(t.cornet);
			img.loadImage(t.photo, new PicassoBitmapOptions(img).setTargetHeight(84).setTargetWidth(84).setTransformation(new PicassoBitmapOptions.Transformation() {

	            @Override
	            public Bitmap transform(Bitmap source) {
	                return BitmapUtils.getCircleBitmap(source);
	            }

	            @Override
	            public String key() {
	                return "_circle";
	            }
	        }),null);

			// State "0" leaves only register, so the contact can be invited by SMS. State "1"
			// enables delete and send. Any other value switches to the add icon and sets isDelete
			// to false.
			if("0".equals(t.state)){
				ViewUtils.setGone(andOrdelete, true);
				ViewUtils.setGone(send, true);
				ViewUtils.setGone(register, false);
			}
			else if("1".equals(t.state)){
				isDelete = true;
				ViewUtils.setGone(andOrdelete, false);
				ViewUtils.setGone(send, false);
				ViewUtils.setGone(register, true);
			}
			else{
				isDelete = false;// 不能删除必须显示添加
				ViewUtils.setGone(andOrdelete, false);
				andOrdelete.setImageResource(R.drawable.btn_contact_add_selector);
				ViewUtils.setGone(register, true);
				ViewUtils.setGone(send, true);
			}		
	}

	public void add(){
		SyncService.updateContact(this);
		// Result codes 1001 for add and 1002 for delete let the caller tell the two outcomes
		// apart.
		setResult(1001);
		finish();
	}

	public void delete(){
		SyncService.updateContact(this);
		setResult(1002);
		finish();
	}

	@Override
	public boolean valid(String value) {
		return false;
	}

	@Override
	public void text(EditDialog dialog, String text) {
		// Confirming the dialog deletes regardless of the entered text, using model.accept_id once
		// loaded or contactmodel.id before that.
		new ContactUserDeleteTask(this, this).setParams(model == null ? contactmodel.id : model.accept_id).requestIndex();
	}
}
