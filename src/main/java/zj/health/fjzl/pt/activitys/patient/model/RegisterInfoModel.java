/*
 * Holds registration fields without any JSON parsing; a new instance has zero ids and null
 * strings.
 */
package zj.health.fjzl.pt.activitys.patient.model;

public class RegisterInfoModel {

    public long zyyyId;
    public String gh_type;
    public String gh_time;
    public long faculty_id;
    public String schedul_type;
    public String name;
    public String sex;
    public String treate_card;
    public String phone;
}
