/*
 * Contract for list loaders: requestIndex starts from the first page and requestNext continues.
 * Paging fragments read hasMore to decide on further loads.
 */
package zj.health.fjzl.pt.ui;

/**
 * List loader interface
 * 
 */
public interface ListPagerRequestListener {
	void requestIndex();

	void requestNext();

	boolean hasMore();
}
