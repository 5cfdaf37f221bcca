package zj.fjzlpt.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.fjzlpt.doctor.DZBL.Model.JYLISTModel;
import zj.fjzlpt.doctor.DZBL.Model.JYXQLISTModel;
import zj.fjzlpt.doctor.RemotePathology.Model.RPDetailModel;
import zj.fjzlpt.doctor.RemotePathology.Model.RemotePathologyModel;

/**
 * The models of the doctor screens parse answers with missing keys into what the screens can
 * show without a null check (org.json needs the Robolectric runtime).
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorModelsTest {

	@Test
	public void listAnswerWithoutHospitalsGivesEmptyListAndEmptyTexts() throws Exception {
		RemotePathologyModel model = new RemotePathologyModel(
				new JSONObject("{\"ret_code\":0,\"list_case\":[{\"case_id\":\"7\",\"name\":\"张三\"}]}"));

		assertEquals(1, model.list_case.size());
		assertEquals("7", model.list_case.get(0).case_id);
		// the row adapter compares case_status with equals, so it must not be null
		assertEquals("", model.list_case.get(0).case_status);
		assertTrue(model.list_hospital.isEmpty());
	}

	@Test
	public void detailAnswerWithoutApplyOrSlidesGivesEmptyParts() throws Exception {
		RPDetailModel model = new RPDetailModel(new JSONObject("{\"case_id\":3,\"patient\":{\"name\":\"李四\"}}"));

		assertEquals("李四", model.patient.name);
		// YXURLTask reads apply.apply_time and YXFragment lists list_slide
		assertEquals("", model.apply.apply_time);
		assertTrue(model.list_slide.isEmpty());
	}

	@Test
	public void labDetailsTravelAsTextAndParseBackIntoItems() throws Exception {
		JYLISTModel test = new JYLISTModel(new JSONObject(
				"{\"assay_no\":\"J1\",\"assay_name\":\"血常规\",\"details\":[{\"index_name\":\"WBC\",\"result\":\"12\",\"status\":\"偏高\"},{\"index_name\":\"RBC\"}]}"));

		// as JYXQActivity does with the "details" extra
		ArrayList<JYXQLISTModel> items = ParseUtil.parseList(null, new JSONArray(test.details), JYXQLISTModel.class);

		assertEquals(2, items.size());
		assertEquals("偏高", items.get(0).status);
		assertEquals("", items.get(1).status);
		assertEquals("", items.get(1).unit);
	}
}
