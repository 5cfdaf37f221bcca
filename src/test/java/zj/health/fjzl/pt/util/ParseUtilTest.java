package zj.health.fjzl.pt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.fjzl.pt.model.PatientLockQuestionModel;

/**
 * Tasks hand parseList the answer's optJSONArray, which is null when the key is missing, and some
 * keep its result in a static that starts out null (AppContext.question_list).
 */
@RunWith(RobolectricTestRunner.class)
public class ParseUtilTest {

	@Test
	public void nullArrayAddsNothingAndNullListBecomesEmptyList() {
		ArrayList<PatientLockQuestionModel> kept = new ArrayList<PatientLockQuestionModel>();
		kept.add(new PatientLockQuestionModel());

		assertSame(kept, ParseUtil.parseList(kept, null, PatientLockQuestionModel.class));
		assertEquals(1, kept.size());

		ArrayList<PatientLockQuestionModel> created = ParseUtil.parseList(null, null,
				PatientLockQuestionModel.class);
		assertTrue(created.isEmpty());
	}

	@Test
	public void eachObjectOfTheArrayIsAppendedThroughItsJsonConstructor() throws Exception {
		ArrayList<PatientLockQuestionModel> list = ParseUtil.parseList(null,
				new JSONArray("[{\"id\":3,\"question\":\"母亲的名字\"},\"not an object\",{\"id\":5}]"),
				PatientLockQuestionModel.class);

		assertEquals(2, list.size());
		assertEquals(3, list.get(0).id);
		assertEquals("母亲的名字", list.get(0).question);
		assertEquals(5, list.get(1).id);
	}
}
