/*
 * Callback contract with three no-argument events: onScroll, onLeft and onRight.
 */
package zj.health.fjzl.pt.activitys.patient.shouxie;

public interface OnScrollListener1 {
	void onScroll();

	void onLeft();

	void onRight();
}
