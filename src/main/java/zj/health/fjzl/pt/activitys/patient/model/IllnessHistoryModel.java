/*
 * Declares an empty type with no fields and no constructors of its own.
 */
package zj.health.fjzl.pt.activitys.patient.model;

public class IllnessHistoryModel {
}
