/*
 * Bundles one page of question rows with the doctor's statistics, as filled in by
 * DoctorQuestionAboutTask.parse.
 */
package zj.health.fjzl.pt.activitys.askonline.model;

import java.util.ArrayList;

public class DoctorAskOnlineModel {
    public ArrayList<ListItemQuestion> questionList;
    public DoctorAboutModel doctorAboutModel;
}
