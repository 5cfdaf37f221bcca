/*
 * Loads one drug's details from "api.drug.detail" and turns them into label and value rows for
 * DetailFragment. setClass adds the drug id to the request, requestIndex sends it, parse flattens
 * the "drug" object into DetailModel pairs, and result hands the list to the target fragment.
 * Paging is not used: requestNext does nothing and hasMore is false.
 */
package zj.health.fjzl.pt.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.drug.DetailFragment;
import zj.health.fjzl.pt.activitys.drug.model.DetailModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class DrugDetailTask extends
		RequestCallBackAdapter<ArrayList<DetailModel>> implements
		ListPagerRequestListener {
	private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

	public DrugDetailTask(Activity activity, Object object) {
		super(activity, object);
		this.appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.drug.detail");

	}

	public DrugDetailTask setClass(long id) {
		this.appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		this.appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArrayList<DetailModel> t) {
		// The target must be a DetailFragment; any other type fails with ClassCastException.
		DetailFragment f = (DetailFragment) getTarget();
		f.onLoadFinish(t);

	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject json)
			throws AppPaserException {
		// A response without "drug" still yields every row, with empty values, because the helper
		// checks obj for null.
		JSONObject jsonObject = json.optJSONObject("drug");
		ArrayList<DetailModel> models =new ArrayList<DetailModel>();
		// Fields are added in this fixed order, so the eight fields give 16 rows: label, value,
		// label, value, and so on.
		parse(R.string.medicine_detail_name, jsonObject, "common_name",models);
		parse(R.string.medicine_detail_forensic_classification,
				jsonObject, "forensic_classification",models);
		parse(R.string.medicine_detail_component, jsonObject, "component",models);
		parse(R.string.medicine_detail_dosage, jsonObject, "dosage",models);
		parse(R.string.medicine_detail_indication, jsonObject, "indication",models);
		parse(R.string.medicine_detail_contraindications, jsonObject,
				"contraindications",models);
		parse(R.string.medicine_detail_precautions, jsonObject,
				"precautions",models);
		parse(R.string.medicine_detail_adverse_reactions, jsonObject,
				"adverse_reactions",models);
		
		return models;
	}

	private void parse(int resid, JSONObject obj, String text,
			ArrayList<DetailModel> models) {
		// With no activity, the label string can't be read, so the pair is dropped; in that case
		// parse returns an empty list.
		if (this.mActivity != null) {
			DetailModel model0 = new DetailModel();
			model0.text = this.mActivity.getString(resid);

			models.add(model0);
			DetailModel model = new DetailModel();
			// Labels keep the default type 0 and values get type 1, so getType tells the two row
			// kinds apart.
			model.type = 1;
			model.text = obj == null ? "" : obj.optString(text);
			models.add(model);	
			
		}
	}

}
