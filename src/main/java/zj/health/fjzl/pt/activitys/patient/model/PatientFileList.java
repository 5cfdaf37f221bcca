/*
 * Groups one list of PatientSuifangModel with three lists of PatientFileModel. No constructor sets
 * them, so all four start null.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import java.util.ArrayList;

public class PatientFileList {

    public ArrayList<PatientSuifangModel> follow_datas;
    public ArrayList<PatientFileModel> medio_datas;
    public ArrayList<PatientFileModel> photo_datas;
    public ArrayList<PatientFileModel> remark_datas;

}
